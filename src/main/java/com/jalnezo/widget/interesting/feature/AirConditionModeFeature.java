/*
 * Registers the air conditioner mode choice, cooling or heating, stored as the strings "cool" and
 * "heat" under one key.
 */
package com.jalnezo.widget.interesting.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class AirConditionModeFeature extends RadioGroupFeature {
    /**
     * Shared by the constructor and handleCheckedChange so both address the same stored entry.
     */
    private static final String KEY = "air_condition_mode";

    public AirConditionModeFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("空调模式", KEY, new FeatureCheckListener(this, 8),
                new int[]{R.id.cool_rb, R.id.heat_rb}, new Object[]{"cool", "heat"},
                "制冷", "制热");
    }

    /** Stores the checked choice under its key. */
    public static void handleCheckedChange(AirConditionModeFeature feature, RadioGroup group, int checkId) {
        // checkId goes to notifyChecked as it comes, paired with the same key the constructor
        // registered.
        feature.notifyChecked(KEY, checkId);
    }
}
