/*
 * Builds one two-choice radio group under the key is_app_head: the app icon button stores true and
 * the custom head button false, the ids, values and labels lining up by position.
 */
package com.jalnezo.widget.usage.stats.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class ShowHeadTypeFeature extends RadioGroupFeature {
    public ShowHeadTypeFeature(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("头像类型", "is_app_head", new FeatureCheckListener(this, 18),
                new int[]{R.id.rb_app_icon, R.id.rb_custom_head}, new Object[]{true, false},
                "应用图标", "自定义头像");
    }
}
