/*
 * Registers the brand panel choice, default or custom, stored as a boolean under one key shared
 * with handleCheckedChange.
 */
package com.jalnezo.widget.system.panel.feat;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class BrandPanelCustomFeature extends RadioGroupFeature {
    private static final String KEY = "brand_panel_custom";

    public BrandPanelCustomFeature(Context context, SharedPreferences style) {
        super(context, style);
        // The order here is reversed from most show and hide features: the first button, def_rb,
        // maps to false and custom_rb to true.
        addGroup("品牌面板", KEY, new FeatureCheckListener(this, 14),
                new int[]{R.id.def_rb, R.id.custom_rb}, new Object[]{false, true},
                "默认", "自定义");
    }

    /** Stores the checked choice under its key. */
    public static void handleCheckedChange(BrandPanelCustomFeature feature, RadioGroup group, int checkId) {
        // checkId goes to notifyChecked unchanged, keyed by the same KEY as the group above.
        feature.notifyChecked(KEY, checkId);
    }
}
