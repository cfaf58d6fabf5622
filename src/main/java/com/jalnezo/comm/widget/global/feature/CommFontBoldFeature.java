/*
 * Adds one group under key font_bold: def_rb stores false and bold_rb stores true, as Booleans.
 * With nothing stored, the null value equals no tag, so neither button starts checked.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class CommFontBoldFeature extends RadioGroupFeature {
    public CommFontBoldFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("字体粗细", "font_bold", new FeatureCheckListener(this, 0),
                new int[]{R.id.def_rb, R.id.bold_rb}, new Object[]{false, true},
                "默认", "加粗");
    }
}
