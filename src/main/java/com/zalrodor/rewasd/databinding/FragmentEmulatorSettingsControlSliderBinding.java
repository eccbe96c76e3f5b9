/*
 * Declares the typed view fields and the view-model slot for the slider settings layout, along
 * with static entry points that inflate or bind that layout. inflate loads the layout resource and
 * returns the binding made for it, while bind attaches to a view tree already inflated from that
 * layout. The overloads without a component use the default component from DataBindingUtil, and a
 * concrete subclass supplies setViewModel.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Subclasses pass in the views already mapped and cast. These fields are final and stay the same
 * for the binding's lifetime.
 */
public abstract class FragmentEmulatorSettingsControlSliderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.AutoCompleteTextView behaviorDropdown;
    @NonNull
    public final android.widget.CheckBox keepValueOnRelease;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText timeInput;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout timeLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout typeLayout;
    @Bindable
    protected com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel mViewModel;

    protected FragmentEmulatorSettingsControlSliderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.AutoCompleteTextView behaviorDropdown
        , android.widget.CheckBox keepValueOnRelease
        , com.google.android.material.textfield.TextInputEditText timeInput
        , com.google.android.material.textfield.TextInputLayout timeLayout
        , androidx.appcompat.widget.Toolbar toolbar
        , com.google.android.material.textfield.TextInputLayout typeLayout
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the slider subclass
        // passes 3.
        super(_bindingComponent, _root, _localFieldCount);
        this.behaviorDropdown = behaviorDropdown;
        this.keepValueOnRelease = keepValueOnRelease;
        this.timeInput = timeInput;
        this.timeLayout = timeLayout;
        this.toolbar = toolbar;
        this.typeLayout = typeLayout;
    }

    public abstract void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel ViewModel);

    @Nullable
    public com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root. When root is null, the view
     * is inflated without a parent.
     */
    @NonNull
    public static FragmentEmulatorSettingsControlSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmulatorSettingsControlSliderBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_slider, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach the result anywhere.
     */
    @NonNull
    public static FragmentEmulatorSettingsControlSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEmulatorSettingsControlSliderBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_slider, null, false, component);
    }
    /**
     * Binds a view that was already inflated from fragment_emulator_settings_control_slider, using
     * the default component.
     */
    @NonNull
    public static FragmentEmulatorSettingsControlSliderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id tells the base class which binding to create for the view, and the result is
     * cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlSliderBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEmulatorSettingsControlSliderBinding)bind(component, view, R.layout.fragment_emulator_settings_control_slider);
    }
}
