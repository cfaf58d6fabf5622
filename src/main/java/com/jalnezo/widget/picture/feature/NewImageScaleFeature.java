/*
 * Registers the picture scale choice under "picture_scale", storing an ImageView scale type as its
 * ordinal int.
 */
package com.jalnezo.widget.picture.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.ImageView;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class NewImageScaleFeature extends RadioGroupFeature {
    public NewImageScaleFeature(Context context, SharedPreferences style) {
        super(context, style);
        // The stored numbers are ScaleType ordinals, so reading back means ScaleType.values()[n];
        // they depend on the enum's order, not on fixed constants.
        addGroup("图片缩放", "picture_scale", new FeatureCheckedListener(this, 10),
                new int[]{R.id.fit_center_rb, R.id.center_crop_rb}, new Object[]{ImageView.ScaleType.FIT_CENTER.ordinal(), ImageView.ScaleType.CENTER_CROP.ordinal()},
                "完整", "裁剪");
    }
}
