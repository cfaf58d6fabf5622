/*
 * Holds two radio groups in one feature: the sort direction under "comm_sort" and the field to
 * sort by under "sort_field".
 */
package com.jalnezo.widget.time.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;
import unnamed.FeatureCheckedListener;

public class ListTimeSortFeature extends RadioGroupFeature {
    public ListTimeSortFeature(Context context, SharedPreferences style) {
        super(context, style);
        // asc maps to true and desc to false, so a stored true means ascending.
        addGroup("排序方向", "comm_sort", new FeatureCheckListener(this, 15),
                new int[]{R.id.asc, R.id.desc}, new Object[]{true, false},
                "升序", "降序");
        // A second addGroup call adds another group with its own key; its values are the strings
        // "count" and "create_time".
        addGroup("排序字段", "sort_field", new FeatureCheckedListener(this, 15),
                new int[]{R.id.count, R.id.create_time}, new Object[]{"count", "create_time"},
                "次数", "创建时间");
    }
}
