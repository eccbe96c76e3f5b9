/*
 * Declares the binding for the description editor layout: the text field, its surrounding input
 * layout, and two bindable inputs, a current shift number and a DescriptionSetting. A concrete
 * subclass implements the setters that schedule view updates. Callers get an instance through the
 * static inflate or bind methods, which all resolve against the view_config_edit_description
 * layout.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.DescriptionSetting;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ViewConfigEditDescriptionBinding extends ViewDataBinding {

    @Bindable
    protected Integer mCurrentShift;
    @Bindable
    protected DescriptionSetting mSetting;

    public final TextInputEditText inputIp;
    public final TextInputLayout ipLayout;

    public Integer getCurrentShift() {
        return mCurrentShift;
    }

    public DescriptionSetting getSetting() {
        return mSetting;
    }

    /**
     * Subclasses call this with the views already located. localFieldCount tells the base class
     * how many observable fields it tracks.
     */
    protected ViewConfigEditDescriptionBinding(Object bindingComponent, View root, int localFieldCount,
                                               TextInputEditText inputIp, TextInputLayout ipLayout) {
        super(bindingComponent, root, localFieldCount);
        this.inputIp = inputIp;
        this.ipLayout = ipLayout;
    }

    public abstract void setCurrentShift(@Nullable Integer CurrentShift);

    public abstract void setSetting(@Nullable DescriptionSetting Setting);

    @NonNull
    public static ViewConfigEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConfigEditDescriptionBinding>inflateInternal(inflater, R.layout.view_config_edit_description, root, attachToRoot, component);
    }

    @NonNull
    public static ViewConfigEditDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditDescriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent, so the inflated root gets no parent layout parameters and stays
        // detached.
        return ViewDataBinding.<ViewConfigEditDescriptionBinding>inflateInternal(inflater, R.layout.view_config_edit_description, null, false, component);
    }

    public static ViewConfigEditDescriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from the description layout.
        return (ViewConfigEditDescriptionBinding)bind(component, view, R.layout.view_config_edit_description);
    }
}
