/*
 * Base for screens hosted by SDKFunctionActivity: onCreateView sets extras, widgetStore and vb in
 * that order, and onInit runs from onViewCreated, so subclasses can rely on all three.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.jalnezo.comm.widget.sdk.activity.SDKFunctionActivity;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import java.lang.reflect.ParameterizedType;

/**
 * A widget screen: inflates its view binding VB through VB's static inflate(LayoutInflater,
 * ViewGroup, boolean), reads the CyIntent the activity was started with, and calls onInit once
 * the view exists.
 */
public abstract class BaseBindingFragment<VB extends ViewBinding> extends Fragment {
    protected VB vb;
    protected CyIntent extras;
    /** The widget's own store, named from its serial id. */
    protected SharedPreferences widgetStore;

    protected abstract void onInit();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null when the activity lacks EXTRA_CY_INTENT, in which case the next line throws.
        extras = (CyIntent) requireActivity().getIntent().getSerializableExtra(SDKFunctionActivity.EXTRA_CY_INTENT);
        // Serial id 3 opens the store "widget_3", the name the tests read back.
        widgetStore = requireContext().getSharedPreferences("widget_" + extras.widgetSerialId, Context.MODE_PRIVATE);
        // Reads the first type argument of the concrete screen's direct superclass, so a screen
        // must extend this class with a concrete binding type itself.
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // inflate is static, hence the null receiver; false leaves attaching the root to the
            // fragment framework.
            vb = (VB) type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(type + " has no inflate(LayoutInflater, ViewGroup, boolean)", e);
        }
        return vb.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onInit();
    }

    public int getSystemWidgetId() {
        return extras.systemWidgetId;
    }

    public long getWidgetSerialId() {
        return extras.widgetSerialId;
    }
}
