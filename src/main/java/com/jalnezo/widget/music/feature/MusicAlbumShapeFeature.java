/*
 * Registers the album cover shape choice under "music_album_shape_type", storing a string value
 * rather than an index.
 */
package com.jalnezo.widget.music.feature;

import android.content.Context;
import android.content.SharedPreferences;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.base.feature.RadioGroupFeature;

import unnamed.FeatureCheckedListener;

public class MusicAlbumShapeFeature extends RadioGroupFeature {
    public MusicAlbumShapeFeature(Context context, SharedPreferences style) {
        super(context, style);
        // normal_rb maps to "circle" and square_rb to "r_rect"; ids, values and labels pair by
        // index.
        addGroup("专辑封面形状", "music_album_shape_type", new FeatureCheckedListener(this, 7),
                new int[]{R.id.normal_rb, R.id.square_rb}, new Object[]{"circle", "r_rect"},
                "圆形", "圆角矩形");
    }
}
