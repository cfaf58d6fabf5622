/*
 * Registers whether the author line is shown, stored as a boolean under "author_show".
 */
package com.jalnezo.widget.sentence.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class AuthorShowFeature extends RadioGroupFeature {
    public AuthorShowFeature(Context context, SharedPreferences style) {
        super(context, style);
        // R.id.show maps to true and R.id.hide to false; the three lists pair by index.
        addGroup("显示作者", "author_show", new FeatureCheckListener(this, 12),
                new int[]{R.id.show, R.id.hide}, new Object[]{true, false},
                "显示", "隐藏");
    }
}
