/*
 * Registers whether the target date is solar or lunar, stored as the string "solar" or "lunar"
 * under one key.
 */
package com.jalnezo.widget.time.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class TargetDateFeature extends RadioGroupFeature {
    /**
     * Shared by the constructor and handleChecked so both refer to the same stored entry.
     */
    private static final String KEY = "target_date";

    public TargetDateFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("目标日期", KEY, new FeatureCheckedListener(this, 16),
                new int[]{R.id.solar_rb, R.id.lunar_rb}, new Object[]{"solar", "lunar"},
                "公历", "农历");
    }

    /** Stores the checked choice under its key. */
    public static void handleChecked(TargetDateFeature feature, RadioGroup group, int checkId) {
        // checkId is passed on unchanged together with KEY.
        feature.notifyChecked(KEY, checkId);
    }
}
