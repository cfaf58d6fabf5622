/*
 * Builds one radio group for the weather source under weather_server; unlike the boolean groups it
 * stores the strings "dw" or "seniverse", paired by position with the button ids.
 */
package com.jalnezo.widget.weather.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class WeatherServerFeature extends RadioGroupFeature {
    public WeatherServerFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("天气来源", "weather_server", new FeatureCheckListener(this, 19),
                new int[]{R.id.dw_btn, R.id.seniverse_btn}, new Object[]{"dw", "seniverse"},
                "DW", "心知天气");
    }
}
