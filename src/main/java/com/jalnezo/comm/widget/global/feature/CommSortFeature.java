/*
 * Adds one group under key comm_sort: asc stores Boolean true and desc stores false. A
 * FeatureCheckedListener built with this and 3 is set as the group's listener.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class CommSortFeature extends RadioGroupFeature {
    public CommSortFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("排序", "comm_sort", new FeatureCheckedListener(this, 3),
                new int[]{R.id.asc, R.id.desc}, new Object[]{true, false},
                "升序", "降序");
    }
}
