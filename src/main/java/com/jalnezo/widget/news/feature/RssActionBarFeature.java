/*
 * Registers a show or hide choice for the RSS action bar under "rss_show_action_bar", stored as a
 * boolean.
 */
package com.jalnezo.widget.news.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class RssActionBarFeature extends RadioGroupFeature {
    public RssActionBarFeature(Context context, SharedPreferences style) {
        super(context, style);
        // show_rb maps to true and hide_rb to false; the three lists pair by index.
        addGroup("操作栏", "rss_show_action_bar", new FeatureCheckedListener(this, 8),
                new int[]{R.id.show_rb, R.id.hide_rb}, new Object[]{true, false},
                "显示", "隐藏");
    }
}
