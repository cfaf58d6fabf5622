/*
 * Holds typed references to the views of the second constellation summary layout, which adds
 * fields for total, friend, lucky colour and lucky number. inflate builds the layout and hands it
 * to bind, and bind looks up each child by id once and keeps it in a final field. Callers then
 * reach the views directly instead of searching again. The layout's root must be a LinearLayout.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.appwidget_constellation_constellation_summary2.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetConstellationConstellationSummary2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeImg;
  public final TextView summary;
  public final TextView infoTv;
  public final TextView allPerTv;
  public final TextView friendTv;
  public final TextView luckyColorTv;
  public final TextView luckyNumTv;

  private AppwidgetConstellationConstellationSummary2Binding(LinearLayout rootView, ImageView closeImg, TextView summary, TextView infoTv, TextView allPerTv, TextView friendTv, TextView luckyColorTv, TextView luckyNumTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.summary = summary;
    this.infoTv = infoTv;
    this.allPerTv = allPerTv;
    this.friendTv = friendTv;
    this.luckyColorTv = luckyColorTv;
    this.luckyNumTv = luckyNumTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag calls addView on it.
   */
  public static AppwidgetConstellationConstellationSummary2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // leaving the actual adding to the step below.
    View root = inflater.inflate(R.layout.appwidget_constellation_constellation_summary2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast throws ClassCastException if the layout root is not a LinearLayout; an id missing
   * from the layout leaves its field null, since findViewById returns null for it.
   */
  public static AppwidgetConstellationConstellationSummary2Binding bind(View rootView) {
    // Arguments follow the constructor's order; swapping two TextView lookups still compiles but
    // binds the wrong views.
    return new AppwidgetConstellationConstellationSummary2Binding((LinearLayout) rootView,
        rootView.findViewById(R.id.close_img),
        rootView.findViewById(R.id.summary),
        rootView.findViewById(R.id.info_tv),
        rootView.findViewById(R.id.all_per_tv),
        rootView.findViewById(R.id.friend_tv),
        rootView.findViewById(R.id.lucky_color_tv),
        rootView.findViewById(R.id.lucky_num_tv));
  }
}
