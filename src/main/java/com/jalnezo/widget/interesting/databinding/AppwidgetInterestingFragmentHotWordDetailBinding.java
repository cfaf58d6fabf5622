/*
 * Holds typed references to the hot word detail layout: the back and hide images, the word, its
 * pinyin, explanation, derivation and example texts, and the word-sex text with its background
 * image and the show count. inflate builds the layout and passes it to bind, which finds each
 * child by id once and stores it in a final field. The layout's root must be a LinearLayout.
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
 * View binding for R.layout.appwidget_interesting_fragment_hot_word_detail.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetInterestingFragmentHotWordDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView backImg;
  public final ImageView hideImg;
  public final TextView wordTv;
  public final TextView pinyinTv;
  public final TextView explanation;
  public final TextView derivationTv;
  public final TextView exampleTv;
  public final TextView wordSexTv;
  /**
   * Unlike the texts around it this is an ImageView, so the lookup must hit an image view in the
   * layout or the assignment fails at runtime.
   */
  public final ImageView wordSexBgImg;
  public final TextView showNumTv;

  private AppwidgetInterestingFragmentHotWordDetailBinding(LinearLayout rootView, ImageView backImg, ImageView hideImg, TextView wordTv, TextView pinyinTv, TextView explanation, TextView derivationTv, TextView exampleTv, TextView wordSexTv, ImageView wordSexBgImg, TextView showNumTv) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.hideImg = hideImg;
    this.wordTv = wordTv;
    this.pinyinTv = pinyinTv;
    this.explanation = explanation;
    this.derivationTv = derivationTv;
    this.exampleTv = exampleTv;
    this.wordSexTv = wordSexTv;
    this.wordSexBgImg = wordSexBgImg;
    this.showNumTv = showNumTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A true attachToParent calls addView on parent, so parent must then be non-null.
   */
  public static AppwidgetInterestingFragmentHotWordDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach false applies parent's layout params and leaves adding
    // to the check below.
    View root = inflater.inflate(R.layout.appwidget_interesting_fragment_hot_word_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast fails with ClassCastException if the root is not a LinearLayout; ids missing from the
   * layout leave their fields null.
   */
  public static AppwidgetInterestingFragmentHotWordDetailBinding bind(View rootView) {
    // Three ImageView and seven TextView lookups are interleaved in constructor order; moving one
    // shifts it onto the wrong field or fails the cast.
    return new AppwidgetInterestingFragmentHotWordDetailBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.back_img),
        rootView.findViewById(R.id.hide_img),
        rootView.findViewById(R.id.word_tv),
        rootView.findViewById(R.id.pinyin_tv),
        rootView.findViewById(R.id.explanation),
        rootView.findViewById(R.id.derivation_tv),
        rootView.findViewById(R.id.example_tv),
        rootView.findViewById(R.id.word_sex_tv),
        rootView.findViewById(R.id.word_sex_bg_img),
        rootView.findViewById(R.id.show_num_tv));
  }
}
