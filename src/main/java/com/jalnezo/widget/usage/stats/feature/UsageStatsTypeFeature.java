/*
 * Builds one two-choice radio group under the key stats_single_app: the one-app button stores true
 * and the all-apps button false, the ids, values and labels lining up by position.
 */
package com.jalnezo.widget.usage.stats.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class UsageStatsTypeFeature extends RadioGroupFeature {
    public UsageStatsTypeFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("统计范围", "stats_single_app", new FeatureCheckedListener(this, 18),
                new int[]{R.id.btn_one_app, R.id.btn_all_app}, new Object[]{true, false},
                "单个应用", "全部应用");
    }
}
