package com.jalnezo.comm.widget.global.base.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A style option of a widget, shown through its view binding. The style is the widget's store,
 * the SharedPreferences that BaseBindingFragment.widgetStore gives.
 */
public abstract class AbsVBFeature<VB extends ViewBinding> {
    /**
     * Both getView and getContext read from this binding's root view.
     */
    protected final VB vb;
    private final SharedPreferences style;

    protected AbsVBFeature(VB vb, SharedPreferences style) {
        this.vb = vb;
        this.style = style;
    }

    public Context getContext() {
        return vb.getRoot().getContext();
    }

    public View getView() {
        return vb.getRoot();
    }

    public SharedPreferences getStyle() {
        return style;
    }

    /**
     * Shows the value stored in style and listens for choices; calling it again undoes a choice
     * that was not stored.
     */
    public abstract void onInit(SharedPreferences style);

    /**
     * Stores a Boolean, Integer or String value under key.
     */
    public void notifyStyle(String key, Object value) {
        // Any other type goes to putString. A null value there removes the key, and a non-String
        // value throws ClassCastException.
        SharedPreferences.Editor editor = style.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else {
            editor.putString(key, (String) value);
        }
        // apply writes to disk asynchronously, but readers of style in this process see the value
        // at once.
        editor.apply();
    }

    /**
     * notifyStyle, posted to the main thread.
     */
    public void postNotifyStyle(String key, Object value) {
        // The write runs later, so a read made right after this call returns the old value.
        new Handler(Looper.getMainLooper()).post(() -> notifyStyle(key, value));
    }
}
