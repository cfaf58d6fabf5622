/*
 * Builds and shows an AlertDialog through chained setters that all write into one
 * AlertDialog.Builder, then styles the two buttons once the dialog exists. The first button is the
 * builder's negative button and the second is its positive one. Their click handlers look up the
 * clicked Button through the dialog field, which only show sets. So show must run before dismiss,
 * and the two style setters take effect only when called before show.
 */
package com.jalnezo.comm.widget.global.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.raccoon.dialogwidget.R;

/**
 * The app's alert dialog: a title, a message, a text field shown on request, and two buttons
 * (first on the left, secondly on the right), each drawn outlined (STROKE) or filled (SOLID).
 */
public class CommAlertDialog {

    public enum BtnStyle { STROKE, SOLID }

    public interface OnBtnClickListener {
        void onClick(CommAlertDialog dialog, View view);
    }

    private final AlertDialog.Builder builder;
    private final EditText editText;
    private BtnStyle firstBtnStyle = BtnStyle.STROKE;
    private BtnStyle secondlyBtnStyle = BtnStyle.SOLID;
    private AlertDialog dialog;

    public CommAlertDialog(Context context, boolean cancelable) {
        builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        editText = new EditText(context);
    }

    public CommAlertDialog setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public CommAlertDialog setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    public CommAlertDialog showEditText(boolean show) {
        // Passing false sets no custom view, so the EditText made in the constructor stays
        // detached but keeps any hint or typed text.
        builder.setView(show ? editText : null);
        return this;
    }

    public CommAlertDialog setEditTextHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public EditText getEditText() {
        return editText;
    }

    public CommAlertDialog setFirstBtnStyle(BtnStyle style) {
        firstBtnStyle = style;
        return this;
    }

    public CommAlertDialog setFirstBtn(int textId, OnBtnClickListener listener) {
        // which is AlertDialog.BUTTON_NEGATIVE here, so the listener gets the same Button that
        // show styled. AlertDialog dismisses itself after such a click.
        builder.setNegativeButton(textId, (d, which) -> listener.onClick(this, dialog.getButton(which)));
        return this;
    }

    public CommAlertDialog setSecondlyBtnStyle(BtnStyle style) {
        secondlyBtnStyle = style;
        return this;
    }

    public CommAlertDialog setSecondlyBtn(int textId, OnBtnClickListener listener) {
        builder.setPositiveButton(textId, (d, which) -> listener.onClick(this, dialog.getButton(which)));
        return this;
    }

    public void show() {
        // The dialog's buttons exist only after it is shown, so the styling has to follow
        // builder.show().
        dialog = builder.show();
        style(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), firstBtnStyle);
        style(dialog.getButton(AlertDialog.BUTTON_POSITIVE), secondlyBtnStyle);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private static void style(Button button, BtnStyle style) {
        int color = button.getContext().getColor(R.color.green_800);
        GradientDrawable background = new GradientDrawable();
        // The radius is 8 dp in pixels: at density 2.0 that is 16 px.
        background.setCornerRadius(8 * button.getResources().getDisplayMetrics().density);
        if (style == BtnStyle.SOLID) {
            background.setColor(color);
            button.setTextColor(Color.WHITE);
        } else {
            // The outline width is 2 raw pixels, not scaled by density.
            background.setStroke(2, color);
            button.setTextColor(color);
        }
        button.setBackground(background);
    }
}
