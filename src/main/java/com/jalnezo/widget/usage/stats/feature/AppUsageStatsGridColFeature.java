/*
 * Registers the app usage grid's column count, one or two, stored as an int under "grid_col".
 */
package com.jalnezo.widget.usage.stats.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class AppUsageStatsGridColFeature extends RadioGroupFeature {
    public AppUsageStatsGridColFeature(Context context, SharedPreferences style) {
        super(context, style);
        // The id suffix is one less than the value: grid_col_rb_0 maps to 1 and grid_col_rb_1 to
        // 2.
        addGroup("网格列数", "grid_col", new FeatureCheckListener(this, 17),
                new int[]{R.id.grid_col_rb_0, R.id.grid_col_rb_1}, new Object[]{1, 2},
                "1 列", "2 列");
    }
}
