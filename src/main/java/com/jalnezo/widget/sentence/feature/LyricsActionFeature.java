/*
 * Registers what a tap on the lyrics does, stored as an int under "lyrics_action".
 */
package com.jalnezo.widget.sentence.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class LyricsActionFeature extends RadioGroupFeature {
    public LyricsActionFeature(Context context, SharedPreferences style) {
        super(context, style);
        // R.id.refresh maps to 0 and R.id.manager to 1; ids, values and labels pair by index.
        addGroup("歌词点击", "lyrics_action", new FeatureCheckedListener(this, 13),
                new int[]{R.id.refresh, R.id.manager}, new Object[]{0, 1},
                "刷新", "管理");
    }
}
