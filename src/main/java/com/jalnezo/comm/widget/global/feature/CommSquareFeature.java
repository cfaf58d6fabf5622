/*
 * Adds one group under key shape_type: normal_rb stores false and square_rb stores true. The
 * vipOnly flag is kept as passed in, and WidgetStyleFragment passes true.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class CommSquareFeature extends RadioGroupFeature {
    /** Only a paid account may store this choice. */
    public final boolean vipOnly;

    public CommSquareFeature(Context context, SharedPreferences style, boolean vipOnly) {
        super(context, style);
        // Assigned before addGroup, so the field already holds its value when addGroup installs
        // the listener and checks the stored choice.
        this.vipOnly = vipOnly;
        addGroup("组件形状", "shape_type", new FeatureCheckListener(this, 2),
                new int[]{R.id.normal_rb, R.id.square_rb}, new Object[]{false, true},
                "普通", "正方形");
    }
}
