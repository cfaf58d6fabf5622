package com.jalnezo.comm.widget.sdk.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * What a widget screen is started with: where it came from, the widget's ids and its extras.
 * It travels inside the Android intent that SDKFunctionActivity.launchFragment makes.
 */
public class CyIntent implements Serializable {
    public String from;
    public int systemWidgetId;
    public long widgetSerialId;
    /**
     * Values must be Serializable so the whole CyIntent can travel as one intent extra.
     */
    public final HashMap<String, Serializable> extras = new HashMap<>();

    public CyIntent putExtra(String key, Serializable value) {
        extras.put(key, value);
        return this;
    }

    /**
     * The extra under key when it is of the given type, else def.
     */
    public <T> T get(T def, Class<T> type, String key) {
        // A missing key, a stored null or a value of another type all give def. Pass boxed types:
        // int.class matches nothing.
        Object value = extras.get(key);
        return type.isInstance(value) ? type.cast(value) : def;
    }
}
