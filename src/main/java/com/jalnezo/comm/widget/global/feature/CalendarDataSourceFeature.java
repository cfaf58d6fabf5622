/*
 * Adds one radio group under key calendar_data_source whose two buttons store the strings "mfr"
 * and "android". A FeatureCheckedListener built with this feature and 0 becomes the group's
 * checked-change listener, and a stored string matching a tag is checked during construction.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class CalendarDataSourceFeature extends RadioGroupFeature {
    public CalendarDataSourceFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("日历数据源", "calendar_data_source", new FeatureCheckedListener(this, 0),
                new int[]{R.id.manufacturer_btn, R.id.android_btn}, new Object[]{"mfr", "android"},
                "厂商", "安卓");
    }
}
