/*
 * Declares the abstract binding for the mouse-wheel settings layout: it holds the inertia switch
 * item, the sensitivity item and the toolbar, plus a bindable MouseWheelSettingsViewModel that
 * subclasses set. The static inflate and bind overloads without a component argument pass
 * DataBindingUtil's default component to the overloads that take one, which then inflate or bind
 * this layout.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalrodor.rewasd.R;

public abstract class FragmentEmulatorSettingsControlMouseWheelBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.zalrodor.rewasd.views.ClickableSwitchItem inertiaSettings;
    @NonNull
    public final com.zalrodor.rewasd.views.ClickableItem sensitivity;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by getViewModel; assigning it is left to subclass implementations of setViewModel.
     */
    @Bindable
    protected com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel mViewModel;

    protected FragmentEmulatorSettingsControlMouseWheelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrodor.rewasd.views.ClickableSwitchItem inertiaSettings
        , com.zalrodor.rewasd.views.ClickableItem sensitivity
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount is passed through, setting how many observer slots the base class
        // reserves.
        super(_bindingComponent, _root, _localFieldCount);
        this.inertiaSettings = inertiaSettings;
        this.sensitivity = sensitivity;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel);
    @Nullable
    public com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEmulatorSettingsControlMouseWheelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, since the overload that takes an explicit component
        // is deprecated.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlMouseWheelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // Inflates the wheel settings layout into root, attaching it only when attachToRoot is
        // true.
        return androidx.databinding.ViewDataBinding.<FragmentEmulatorSettingsControlMouseWheelBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_mouse_wheel, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEmulatorSettingsControlMouseWheelBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlMouseWheelBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentEmulatorSettingsControlMouseWheelBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_mouse_wheel, null, false, component);
    }
    @NonNull
    public static FragmentEmulatorSettingsControlMouseWheelBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsControlMouseWheelBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // Binds an already inflated view of this layout and casts the result to this binding type.
        return (FragmentEmulatorSettingsControlMouseWheelBinding)bind(component, view, R.layout.fragment_emulator_settings_control_mouse_wheel);
    }
}
