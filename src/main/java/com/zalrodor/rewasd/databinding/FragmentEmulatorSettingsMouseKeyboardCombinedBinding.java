/*
 * Declares the binding for the combined mouse and keyboard settings layout: eleven view references
 * fixed at construction, the bound MouseKeyboardCombinedSettingsViewModel, and static factories
 * that inflate the layout or attach to an existing view tree. Each factory routes to a
 * ViewDataBinding helper with this layout's id and casts the result to this type. That cast only
 * holds if the layout produces a binding of this class. Writing the view model is left abstract
 * for the concrete binding, while reading it is done here.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.zalrodor.rewasd.views.ClickableSwitchItem;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsMouseKeyboardCombinedBinding extends ViewDataBinding {

    /**
     * View references are public and final, assigned once in the constructor and never replaced
     * afterwards.
     */
    @NonNull
    public final ClickableItem acceleration;

    @NonNull
    public final MaterialSwitch accelerationSwitch;

    @NonNull
    public final AutoCompleteTextView behaviorDropdown;

    @NonNull
    public final ClickableSwitchItem inertiaSettings;

    @NonNull
    public final ClickableItem scrollSensitivity;

    @NonNull
    public final ClickableItem sensitivity;

    @NonNull
    public final ClickableItem smartShift;

    @NonNull
    public final MaterialSwitch smartShiftSwitch;

    @NonNull
    public final ClickableItem swapMouseAndKeyboard;

    @NonNull
    public final MaterialSwitch swapMouseAndKeyboardSwitch;

    @NonNull
    public final TextInputLayout typeLayout;

    /**
     * Only subclasses can write this, since it is protected and setViewModel here is abstract; it
     * stays null until a view model is set.
     */
    @Bindable
    protected MouseKeyboardCombinedSettingsViewModel mViewModel;

    /**
     * Arguments follow field order one to one; _localFieldCount goes to ViewDataBinding to size
     * its slots for observed fields.
     */
    protected FragmentEmulatorSettingsMouseKeyboardCombinedBinding(Object _bindingComponent, View _root,
                                                                   int _localFieldCount,
                                                                   ClickableItem acceleration,
                                                                   MaterialSwitch accelerationSwitch,
                                                                   AutoCompleteTextView behaviorDropdown,
                                                                   ClickableSwitchItem inertiaSettings,
                                                                   ClickableItem scrollSensitivity,
                                                                   ClickableItem sensitivity,
                                                                   ClickableItem smartShift,
                                                                   MaterialSwitch smartShiftSwitch,
                                                                   ClickableItem swapMouseAndKeyboard,
                                                                   MaterialSwitch swapMouseAndKeyboardSwitch,
                                                                   TextInputLayout typeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceleration = acceleration;
        this.accelerationSwitch = accelerationSwitch;
        this.behaviorDropdown = behaviorDropdown;
        this.inertiaSettings = inertiaSettings;
        this.scrollSensitivity = scrollSensitivity;
        this.sensitivity = sensitivity;
        this.smartShift = smartShift;
        this.smartShiftSwitch = smartShiftSwitch;
        this.swapMouseAndKeyboard = swapMouseAndKeyboard;
        this.swapMouseAndKeyboardSwitch = swapMouseAndKeyboardSwitch;
        this.typeLayout = typeLayout;
    }

    /**
     * No body here, so callers get the behaviour of whatever concrete binding inflate or bind
     * returned.
     */
    public abstract void setViewModel(@Nullable MouseKeyboardCombinedSettingsViewModel viewModel);

    @Nullable
    public MouseKeyboardCombinedSettingsViewModel getViewModel() {
        // Returns the stored reference as is, with no lookup or copy.
        return mViewModel;
    }

    @NonNull
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root,
                                                                              boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable ViewGroup root,
                                                                              boolean attachToRoot,
                                                                              @Nullable Object component) {
        // root and attachToRoot keep their usual LayoutInflater meaning; the cast assumes this
        // layout id maps to a binding of this type.
        return (FragmentEmulatorSettingsMouseKeyboardCombinedBinding) inflateInternal(
                inflater,
                R.layout.fragment_emulator_settings_mouse_keyboard_combined,
                root,
                attachToRoot,
                component);
    }

    @NonNull
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form with no parent and no attaching, using the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding inflate(@NonNull LayoutInflater inflater,
                                                                              @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is returned unattached and
        // without parent layout parameters.
        return (FragmentEmulatorSettingsMouseKeyboardCombinedBinding) inflateInternal(
                inflater,
                R.layout.fragment_emulator_settings_mouse_keyboard_combined,
                null,
                false,
                component);
    }

    @NonNull
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding bind(@NonNull View view) {
        // Meant for a view tree already inflated from this layout, rather than inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEmulatorSettingsMouseKeyboardCombinedBinding bind(@NonNull View view,
                                                                           @Nullable Object component) {
        // Passes the layout id so the helper can pick the binding class for it; the cast then
        // assumes that class is this one.
        return (FragmentEmulatorSettingsMouseKeyboardCombinedBinding) bind(
                component,
                view,
                R.layout.fragment_emulator_settings_mouse_keyboard_combined);
    }
}
