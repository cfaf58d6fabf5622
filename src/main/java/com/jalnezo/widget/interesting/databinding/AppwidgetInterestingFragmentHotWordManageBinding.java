/*
 * Holds typed references to the hot word management layout: an appcompat Toolbar, a RecyclerView,
 * a detail info text and an empty view text. inflate builds the layout and passes it to bind,
 * which finds each child by id once. The layout's root must be a LinearLayout.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.appwidget_interesting_fragment_hot_word_manage.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetInterestingFragmentHotWordManageBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the androidx appcompat Toolbar, so the layout must use that class rather than the
   * platform Toolbar for the cast to succeed.
   */
  public final Toolbar toolbar;
  public final RecyclerView recyclerView;
  public final TextView detailInfoTv;
  public final TextView emptyView;

  private AppwidgetInterestingFragmentHotWordManageBinding(LinearLayout rootView, Toolbar toolbar, RecyclerView recyclerView, TextView detailInfoTv, TextView emptyView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.detailInfoTv = detailInfoTv;
    this.emptyView = emptyView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it then receives the view
   * through addView.
   */
  public static AppwidgetInterestingFragmentHotWordManageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent and attach false sets layout params from parent without adding the
    // view yet.
    View root = inflater.inflate(R.layout.appwidget_interesting_fragment_hot_word_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a LinearLayout throws ClassCastException; an id missing from the layout
   * leaves its field null.
   */
  public static AppwidgetInterestingFragmentHotWordManageBinding bind(View rootView) {
    return new AppwidgetInterestingFragmentHotWordManageBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.toolbar),
        rootView.findViewById(R.id.recycler_view),
        rootView.findViewById(R.id.detail_info_tv),
        rootView.findViewById(R.id.empty_view));
  }
}
