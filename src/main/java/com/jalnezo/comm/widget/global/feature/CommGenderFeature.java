/*
 * Adds one group under key gender_type: boy_rb stores Boolean false and girl_rb stores true. A
 * FeatureCheckedListener built with this and 2 is set as the group's listener.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class CommGenderFeature extends RadioGroupFeature {
    public CommGenderFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("性别", "gender_type", new FeatureCheckedListener(this, 2),
                new int[]{R.id.boy_rb, R.id.girl_rb}, new Object[]{false, true},
                "男", "女");
    }
}
