/*
 * Holds typed references to the to-do list screen: a ListView and the text shown as its empty
 * view. inflate builds the layout and passes it to bind, which finds both children by id once.
 * Unlike the other bindings, the root here must be a FrameLayout.
 */
package com.jalnezo.widget.todo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.example.raccoon.dialogwidget.R;

/**
 * View binding for R.layout.appwidget_todo_fragment_todo_list.
 * Shaped as a generated one, written by hand: no binding generator runs here.
 */
public final class AppwidgetTodoFragmentTodoListBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ListView listView;
  public final TextView emptyView;

  private AppwidgetTodoFragmentTodoListBinding(FrameLayout rootView, ListView listView, TextView emptyView) {
    this.rootView = rootView;
    this.listView = listView;
    this.emptyView = emptyView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent receives the view through addView, so it must not be null.
   */
  public static AppwidgetTodoFragmentTodoListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attach false takes layout params from parent and leaves adding to
    // the check below.
    View root = inflater.inflate(R.layout.appwidget_todo_fragment_todo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a FrameLayout throws ClassCastException; an id missing from the layout
   * leaves its field null.
   */
  public static AppwidgetTodoFragmentTodoListBinding bind(View rootView) {
    return new AppwidgetTodoFragmentTodoListBinding((FrameLayout) rootView,
        rootView.findViewById(R.id.list_view),
        rootView.findViewById(R.id.empty_view));
  }
}
