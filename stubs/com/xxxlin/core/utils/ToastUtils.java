package com.xxxlin.core.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the xxxlin core library's toast helper, which no registry serves: init keeps the
 * application context and show makes a short toast.
 */
public final class ToastUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void show(String text) {
        Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
    }
}
