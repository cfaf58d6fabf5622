/*
 * Registers the app usage layout size under "layout_size": normal maps to 0 and small to 1.
 */
package com.jalnezo.widget.usage.stats.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class AppUsageLayoutSizeFeature extends RadioGroupFeature {
    public AppUsageLayoutSizeFeature(Context context, SharedPreferences style) {
        super(context, style);
        // Ids, values and labels line up by index, so size_small pairs with 1.
        addGroup("布局大小", "layout_size", new FeatureCheckedListener(this, 17),
                new int[]{R.id.size_normal, R.id.size_small}, new Object[]{0, 1},
                "正常", "小");
    }
}
