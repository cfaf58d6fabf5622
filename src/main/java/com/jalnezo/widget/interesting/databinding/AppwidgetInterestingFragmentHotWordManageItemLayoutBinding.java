/*
 * Holds typed references to one row of the hot word management list: the word, pinyin,
 * explanation, word-sex and hide texts. inflate builds the row and passes it to bind, which finds
 * each text once so the row's views can be reused without new lookups. The row's root must be a
 * LinearLayout.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.appwidget_interesting_fragment_hot_word_manage_item_layout.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetInterestingFragmentHotWordManageItemLayoutBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView wordTv;
  public final TextView pinyinTv;
  public final TextView explanationTv;
  public final TextView wordsexTv;
  public final TextView hideTv;

  private AppwidgetInterestingFragmentHotWordManageItemLayoutBinding(LinearLayout rootView, TextView wordTv, TextView pinyinTv, TextView explanationTv, TextView wordsexTv, TextView hideTv) {
    this.rootView = rootView;
    this.wordTv = wordTv;
    this.pinyinTv = pinyinTv;
    this.explanationTv = explanationTv;
    this.wordsexTv = wordsexTv;
    this.hideTv = hideTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  public static AppwidgetInterestingFragmentHotWordManageItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false gives the row layout params from parent; a list
    // adapter would pass false and let the list add the row.
    View root = inflater.inflate(R.layout.appwidget_interesting_fragment_hot_word_manage_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast throws ClassCastException for a non-LinearLayout root, and ids absent from the row
   * leave their fields null.
   */
  public static AppwidgetInterestingFragmentHotWordManageItemLayoutBinding bind(View rootView) {
    // All five lookups are TextViews, so swapping two still compiles but binds the wrong text;
    // keep them in constructor order.
    return new AppwidgetInterestingFragmentHotWordManageItemLayoutBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.word_tv),
        rootView.findViewById(R.id.pinyin_tv),
        rootView.findViewById(R.id.explanation_tv),
        rootView.findViewById(R.id.wordsex_tv),
        rootView.findViewById(R.id.hide_tv));
  }
}
