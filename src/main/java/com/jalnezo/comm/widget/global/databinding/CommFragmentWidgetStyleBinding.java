/*
 * Wraps the style screen layout: a ScrollView root holding the LinearLayout that
 * WidgetStyleFragment fills with feature views. inflate builds the tree, and bind casts the root
 * and finds the container by id.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.comm_fragment_widget_style.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class CommFragmentWidgetStyleBinding implements ViewBinding {
  private final ScrollView rootView;

  public final LinearLayout featureContainer;

  private CommFragmentWidgetStyleBinding(ScrollView rootView, LinearLayout featureContainer) {
    this.rootView = rootView;
    this.featureContainer = featureContainer;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static CommFragmentWidgetStyleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached and adds the root itself when asked, so a null parent is allowed only
    // when attachToParent is false.
    View root = inflater.inflate(R.layout.comm_fragment_widget_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommFragmentWidgetStyleBinding bind(View rootView) {
    // The cast throws ClassCastException if the layout's root is not a ScrollView, and a missing
    // feature_container id leaves the field null.
    return new CommFragmentWidgetStyleBinding((ScrollView) rootView,
        rootView.findViewById(R.id.feature_container));
  }
}
