/*
 * Offers counts 1 to 5 under key quick_col as Integers, with colNums as the button ids in value
 * order. A stored 2 checks num_2, and an absent key leaves none checked. A FeatureCheckListener
 * built with this and 5 is set as the group's listener.
 */
package com.jalnezo.widget.app.box.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class GridColNumFeature extends RadioGroupFeature {
    /** The radio ids, in order: the one checked at position i stands for i + 1. */
    public final int[] colNums = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5};

    public GridColNumFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("网格列数", "quick_col", new FeatureCheckListener(this, 5),
                colNums, new Object[]{1, 2, 3, 4, 5},
                "1", "2", "3", "4", "5");
    }
}
