/*
 * Adds one group under key text_gravity whose buttons store the Gravity.LEFT, CENTER and RIGHT
 * ints, boxed as Integers and written with putInt. A stored int equal to Gravity.CENTER checks
 * text_gravity_center.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class CommTextGravityFeature extends RadioGroupFeature {
    public CommTextGravityFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("文字对齐", "text_gravity", new FeatureCheckedListener(this, 4),
                new int[]{R.id.text_gravity_left, R.id.text_gravity_center, R.id.text_gravity_right}, new Object[]{Gravity.LEFT, Gravity.CENTER, Gravity.RIGHT},
                "左", "中", "右");
    }
}
