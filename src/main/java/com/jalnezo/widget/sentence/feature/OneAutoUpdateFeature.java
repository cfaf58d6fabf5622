/*
 * Registers the update mode, automatic or on click, stored as a boolean under "auto_update".
 */
package com.jalnezo.widget.sentence.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class OneAutoUpdateFeature extends RadioGroupFeature {
    public OneAutoUpdateFeature(Context context, SharedPreferences style) {
        super(context, style);
        // auto_rb maps to true and click_rb to false, so false stands for updating on click.
        addGroup("更新方式", "auto_update", new FeatureCheckListener(this, 13),
                new int[]{R.id.auto_rb, R.id.click_rb}, new Object[]{true, false},
                "自动", "点击");
    }
}
