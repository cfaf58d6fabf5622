/*
 * Registers the author text alignment under "author_gravity", storing an android.view.Gravity
 * constant.
 */
package com.jalnezo.widget.sentence.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class AuthorGravityFeature extends RadioGroupFeature {
    public AuthorGravityFeature(Context context, SharedPreferences style) {
        super(context, style);
        // The values are Gravity flags; CENTER combines horizontal and vertical centring, unlike
        // LEFT and RIGHT, which set only the horizontal side.
        addGroup("作者对齐", "author_gravity", new FeatureCheckedListener(this, 12),
                new int[]{R.id.left, R.id.center, R.id.right}, new Object[]{Gravity.LEFT, Gravity.CENTER, Gravity.RIGHT},
                "左", "中", "右");
    }
}
