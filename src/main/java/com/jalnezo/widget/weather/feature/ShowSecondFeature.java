/*
 * Builds one show-or-hide radio group storing true or false under show_second, and gives a static
 * hook that passes a checked button id back to that group.
 */
package com.jalnezo.widget.weather.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class ShowSecondFeature extends RadioGroupFeature {
    /**
     * Shared by addGroup and handleChecked, so the notified key is always the one registered.
     */
    private static final String KEY = "show_second";

    public ShowSecondFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("显示秒", KEY, new FeatureCheckedListener(this, 19),
                new int[]{R.id.show_rb, R.id.hide_rb}, new Object[]{true, false},
                "显示", "隐藏");
    }

    /** Stores the checked choice under its key. */
    public static void handleChecked(ShowSecondFeature feature, int checkedId) {
        feature.notifyChecked(KEY, checkedId);
    }
}
