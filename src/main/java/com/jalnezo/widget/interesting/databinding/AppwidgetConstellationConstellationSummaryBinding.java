/*
 * Holds typed references to the constellation summary layout's close image, summary text and info
 * text. inflate builds the layout and passes it to bind, which looks up each child by id once. The
 * layout's root must be a LinearLayout.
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
 * View binding for R.layout.appwidget_constellation_constellation_summary.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetConstellationConstellationSummaryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView closeImg;
  public final TextView summary;
  public final TextView infoTv;

  private AppwidgetConstellationConstellationSummaryBinding(LinearLayout rootView, ImageView closeImg, TextView summary, TextView infoTv) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.summary = summary;
    this.infoTv = infoTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then given the view through
   * addView.
   */
  public static AppwidgetConstellationConstellationSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false gives the view layout params from parent without
    // adding it yet.
    View root = inflater.inflate(R.layout.appwidget_constellation_constellation_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException here, and an id absent from the
   * layout leaves its field null.
   */
  public static AppwidgetConstellationConstellationSummaryBinding bind(View rootView) {
    return new AppwidgetConstellationConstellationSummaryBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.close_img),
        rootView.findViewById(R.id.summary),
        rootView.findViewById(R.id.info_tv));
  }
}
