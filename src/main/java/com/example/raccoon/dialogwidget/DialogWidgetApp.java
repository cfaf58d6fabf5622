package com.example.raccoon.dialogwidget;

import android.app.Application;
import android.content.Context;

import com.xxxlin.core.utils.ToastUtils;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import unnamed.RxErrorReporter;

/**
 * The application: hands its context to the stores and to ToastUtils, and sends RxJava's
 * undeliverable errors to RxErrorReporter.
 */
public class DialogWidgetApp extends Application {
    /**
     * Set in onCreate. Until then getContext returns null.
     */
    private static DialogWidgetApp instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtils.init(this);
        // This handler is process-wide. A later setErrorHandler call anywhere replaces it.
        RxJavaPlugins.setErrorHandler(RxErrorReporter::reportError);
    }
}
