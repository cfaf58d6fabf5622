/*
 * Sets up a radio choice of one to five rows for the quick start grid, stored under the key
 * "quick_row".
 */
package com.jalnezo.widget.quick.start.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class GridQuickRowNumFeature extends RadioGroupFeature {
    /** The radio ids, in order: the one checked at position i stands for i + 1. */
    public final int[] rowNums = new int[]{R.id.num_1, R.id.num_2, R.id.num_3, R.id.num_4, R.id.num_5};

    public GridQuickRowNumFeature(Context context, SharedPreferences style) {
        super(context, style);
        // Ids, values and labels line up by index, so num_2 pairs with value 2; the public rowNums
        // array is the same one passed here.
        addGroup("快捷启动行数", "quick_row", new FeatureCheckedListener(this, 11),
                rowNums, new Object[]{1, 2, 3, 4, 5},
                "1", "2", "3", "4", "5");
    }
}
