package com.jalnezo.comm.widget.global.base.feature;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jalnezo.comm.widget.global.databinding.CommFeatureRadioGroupBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature shown as titled radio groups. Each button carries its choice's stored value as its
 * tag, which is how the stored value is shown again.
 */
public abstract class RadioGroupFeature extends AbsVBFeature<CommFeatureRadioGroupBinding> {

    /**
     * The group keeps its listener so show() can detach it and then reattach it around a
     * programmatic check.
     */
    private record Group(RadioGroup radioGroup, String key, RadioGroup.OnCheckedChangeListener listener) {
    }

    private final List<Group> groups = new ArrayList<>();

    protected RadioGroupFeature(Context context, SharedPreferences style) {
        super(CommFeatureRadioGroupBinding.inflate(LayoutInflater.from(context), null, false), style);
    }

    /**
     * Adds a group titled title whose button i has ids[i], says labels[i] and stands for
     * values[i] under key; the listener stores the choices.
     */
    protected void addGroup(String title, String key, RadioGroup.OnCheckedChangeListener listener,
                            int[] ids, Object[] values, String... labels) {
        // The first group fills the feature's own binding. Each later group inflates another title
        // and group block and appends it under the root, so blocks stack in call order.
        CommFeatureRadioGroupBinding binding = groups.isEmpty() ? vb
                : CommFeatureRadioGroupBinding.inflate(LayoutInflater.from(getContext()), vb.getRoot(), true);
        binding.titleTv.setText(title);
        // values and labels must be at least as long as ids, or this throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < ids.length; i++) {
            RadioButton button = new RadioButton(getContext());
            button.setId(ids[i]);
            button.setTag(values[i]);
            button.setText(labels[i]);
            binding.radioGroup.addView(button);
        }
        Group group = new Group(binding.radioGroup, key, listener);
        groups.add(group);
        show(group);
    }

    @Override
    public void onInit(SharedPreferences style) {
        groups.forEach(this::show);
    }

    /**
     * Stores under key the value of this feature's button checkedId; other ids store nothing.
     */
    protected void notifyChecked(String key, int checkedId) {
        // The search covers the whole feature view, so an id from any of this feature's groups is
        // found.
        View button = getView().findViewById(checkedId);
        if (button != null) {
            notifyStyle(key, button.getTag());
        }
    }

    private void show(Group group) {
        // getAll is used because a key may hold a Boolean, an Integer or a String, depending on
        // the feature.
        Object stored = getStyle().getAll().get(group.key());
        int checkedId = View.NO_ID;
        for (int i = 0; i < group.radioGroup().getChildCount(); i++) {
            View button = group.radioGroup().getChildAt(i);
            // A missing key matches no tag, so checkedId stays NO_ID and the group is cleared. If
            // two tags are equal, the last button wins.
            if (button.getTag().equals(stored)) {
                checkedId = button.getId();
            }
        }
        // Without detaching first, check() would fire the listener and store back the value that
        // was just read.
        group.radioGroup().setOnCheckedChangeListener(null);
        group.radioGroup().check(checkedId);
        group.radioGroup().setOnCheckedChangeListener(group.listener());
    }
}
