/*
 * Offers two icon shapes under key app_shape, storing "circle" for normal_rb and "square" for
 * square_rb. handleChecked passes a checked id to notifyChecked, which stores that button's tag.
 * An id not found in this feature's view stores nothing.
 */
package com.jalnezo.widget.app.box.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class AppShapeFeature extends RadioGroupFeature {
    private static final String KEY = "app_shape";

    public AppShapeFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("应用图标形状", KEY, new FeatureCheckedListener(this, 5),
                new int[]{R.id.normal_rb, R.id.square_rb}, new Object[]{"circle", "square"},
                "圆形", "方形");
    }

    /** Stores the checked choice under its key. */
    public static void handleChecked(AppShapeFeature feature, int checkedId) {
        feature.notifyChecked(KEY, checkedId);
    }
}
