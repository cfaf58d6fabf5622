/*
 * Offers two layouts under key app_list_show_type, storing the strings "list" and "grid".
 * handleCheckedChange is a static entry point that ignores group and passes the checked id to
 * notifyChecked. notifyChecked stores the tag of the matching button in this feature's view; an id
 * not found there stores nothing.
 */
package com.jalnezo.widget.app.box.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckListener;

public class AppListShowTypeFeatureView extends RadioGroupFeature {
    private static final String KEY = "app_list_show_type";

    public AppListShowTypeFeatureView(Context context, SharedPreferences style) {
        super(context, style);
        addGroup("应用列表样式", KEY, new FeatureCheckListener(this, 4),
                new int[]{R.id.list_rb, R.id.grid_rb}, new Object[]{"list", "grid"},
                "列表", "网格");
    }

    /** Stores the checked choice under its key. */
    public static void handleCheckedChange(AppListShowTypeFeatureView feature, RadioGroup group, int checkId) {
        feature.notifyChecked(KEY, checkId);
    }
}
