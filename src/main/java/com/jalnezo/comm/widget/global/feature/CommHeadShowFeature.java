/*
 * Adds one group under key show_head. Unlike the bold option, the first button, show_rb, stores
 * true and hide_rb stores false, so a stored true checks show_rb.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class CommHeadShowFeature extends RadioGroupFeature {
    public CommHeadShowFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("头部显示", "show_head", new FeatureCheckListener(this, 1),
                new int[]{R.id.show_rb, R.id.hide_rb}, new Object[]{true, false},
                "显示", "隐藏");
    }
}
