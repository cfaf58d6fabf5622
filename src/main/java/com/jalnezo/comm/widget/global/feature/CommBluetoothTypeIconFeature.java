/*
 * Adds one group under key bluetooth_type_icon whose three buttons store the Integers 0, 1 and 2
 * through putInt. A stored 1 matches the tag of icon_type_1 and checks it, and an absent key
 * checks none.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class CommBluetoothTypeIconFeature extends RadioGroupFeature {
    public CommBluetoothTypeIconFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("蓝牙图标", "bluetooth_type_icon", new FeatureCheckedListener(this, 1),
                new int[]{R.id.icon_type_0, R.id.icon_type_1, R.id.icon_type_2}, new Object[]{0, 1, 2},
                "图标一", "图标二", "图标三");
    }
}
