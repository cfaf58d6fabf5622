/*
 * Registers the RSS preview mode under "rss_preview_mode", stored as a boolean rather than a mode
 * name.
 */
package com.jalnezo.widget.news.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class RssPreviewFeature extends RadioGroupFeature {
    public RssPreviewFeature(Context context, SharedPreferences style) {
        super(context, style);
        // default_rb maps to true and inner_rb to false, so false marks the built-in preview.
        addGroup("预览方式", "rss_preview_mode", new FeatureCheckedListener(this, 9),
                new int[]{R.id.default_rb, R.id.inner_rb}, new Object[]{true, false},
                "默认", "内置");
    }
}
