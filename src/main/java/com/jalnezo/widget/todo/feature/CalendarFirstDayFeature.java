package com.jalnezo.widget.todo.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class CalendarFirstDayFeature extends RadioGroupFeature {
    public CalendarFirstDayFeature(Context context, SharedPreferences style) {
        super(context, style);
        // Registers the first day of the week under "calendar_first_day", stored as the string
        // "monday" or "sunday".
        addGroup("每周第一天", "calendar_first_day", new FeatureCheckListener(this, 16),
                new int[]{R.id.monday_btn, R.id.sunday_btn}, new Object[]{"monday", "sunday"},
                "周一", "周日");
    }
}
