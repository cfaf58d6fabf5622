/*
 * Registers whether the RSS view loads pictures, stored as a boolean under "rss_load_picture".
 */
package com.jalnezo.widget.news.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class RssLoadImgFeature extends RadioGroupFeature {
    public RssLoadImgFeature(Context context, SharedPreferences style) {
        super(context, style);
        // rb_load maps to true and rb_not_load to false; ids, values and labels pair by index.
        addGroup("加载图片", "rss_load_picture", new FeatureCheckListener(this, 9),
                new int[]{R.id.rb_load, R.id.rb_not_load}, new Object[]{true, false},
                "加载", "不加载");
    }
}
