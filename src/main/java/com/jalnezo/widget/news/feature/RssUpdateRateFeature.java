/*
 * Registers the RSS update rate under "rss_update_rate" as an int.
 */
package com.jalnezo.widget.news.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class RssUpdateRateFeature extends RadioGroupFeature {
    public RssUpdateRateFeature(Context context, SharedPreferences style) {
        super(context, style);
        // The three rates map to 0, 1 and 2, while rb_manual maps to -1, so code reading the value
        // must treat -1 apart from the rates.
        addGroup("更新频率", "rss_update_rate", new FeatureCheckListener(this, 10),
                new int[]{R.id.rb_0, R.id.rb_1, R.id.rb_2, R.id.rb_manual}, new Object[]{0, 1, 2, -1},
                "低", "中", "高", "手动");
    }
}
