/*
 * Wraps one inflated titled radio group layout. inflate builds the view tree, and bind finds the
 * title TextView and the RadioGroup inside it, keeping both as fields next to the root.
 * RadioGroupFeature uses the first binding as its own view, and it inflates each later group into
 * that root.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.comm_feature_radio_group.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class CommFeatureRadioGroupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView titleTv;
  public final RadioGroup radioGroup;

  private CommFeatureRadioGroupBinding(LinearLayout rootView, TextView titleTv, RadioGroup radioGroup) {
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.radioGroup = radioGroup;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommFeatureRadioGroupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so parent only supplies layout params.
    // The add happens below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.comm_feature_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFeatureRadioGroupBinding bind(View rootView) {
    // The cast throws ClassCastException if the layout's root is not a LinearLayout, and a missing
    // id leaves its field null.
    return new CommFeatureRadioGroupBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.title_tv),
        rootView.findViewById(R.id.radio_group));
  }
}
