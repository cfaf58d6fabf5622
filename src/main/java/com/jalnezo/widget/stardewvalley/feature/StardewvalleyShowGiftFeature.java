/*
 * Registers whether gifts are shown, stored as a boolean under one key that both members below
 * use.
 */
package com.jalnezo.widget.stardewvalley.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class StardewvalleyShowGiftFeature extends RadioGroupFeature {
    /**
     * Shared by the constructor and handleChecked so the checked id lands on the entry addGroup
     * registered.
     */
    private static final String KEY = "stardewvalley_show_gift";

    public StardewvalleyShowGiftFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("显示礼物", KEY, new FeatureCheckedListener(this, 14),
                new int[]{R.id.show_rb, R.id.hide_rb}, new Object[]{true, false},
                "显示", "隐藏");
    }

    /** Stores the checked choice under its key. */
    public static void handleChecked(StardewvalleyShowGiftFeature feature, int checkedId) {
        // checkedId goes to notifyChecked unchanged, paired with KEY.
        feature.notifyChecked(KEY, checkedId);
    }
}
