/*
 * Exposes the sensors header and list of the control pad settings layout and holds two bindable
 * variables, a ControlPadUiSetting and a CreateEmulatorProfileControlPadSettingsViewModel.
 * Instances come from the static inflate overloads, which inflate
 * fragment_create_emulator_profile_controlpad_settings, or from bind on a view that is already
 * inflated. Overloads without a component use DataBindingUtil.getDefaultComponent(). The setters
 * are left to the subclass, which decides which variables trigger a rebind.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.ControlPadUiSetting;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileControlPadSettingsViewModel;

public abstract class FragmentCreateEmulatorProfileControlpadSettingsBinding extends ViewDataBinding {
    @NonNull
    public final TextView sensorsHeader;
    @NonNull
    public final RecyclerView sensorsList;

    /**
     * Supplies the sensor list that the subclass binds into sensorsList.
     */
    @Bindable
    protected ControlPadUiSetting mSetting;
    /**
     * Returned by getViewModel; FragmentCreateEmulatorProfileControlpadSettingsBindingImpl only
     * stores it.
     */
    @Bindable
    protected CreateEmulatorProfileControlPadSettingsViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass registers;
     * FragmentCreateEmulatorProfileControlpadSettingsBindingImpl passes 0.
     */
    protected FragmentCreateEmulatorProfileControlpadSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView sensorsHeader, RecyclerView sensorsList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sensorsHeader = sensorsHeader;
        this.sensorsList = sensorsList;
    }

    /**
     * In FragmentCreateEmulatorProfileControlpadSettingsBindingImpl this marks the sensor list
     * dirty and requests a rebind.
     */
    public abstract void setSetting(@Nullable ControlPadUiSetting setting);

    @Nullable
    public ControlPadUiSetting getSetting() {
        return mSetting;
    }

    public abstract void setViewModel(@Nullable CreateEmulatorProfileControlPadSettingsViewModel viewModel);

    @Nullable
    public CreateEmulatorProfileControlPadSettingsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
     * inflated tree.
     */
    @NonNull
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateEmulatorProfileControlpadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_controlpad_settings, root, attachToRoot, component);
    }

    /**
     * No parent and no attaching, so the caller places the returned root.
     */
    @NonNull
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreateEmulatorProfileControlpadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_controlpad_settings, null, false, component);
    }

    /**
     * Wraps an existing view tree of this layout instead of inflating a new one.
     */
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreateEmulatorProfileControlpadSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreateEmulatorProfileControlpadSettingsBinding) bind(component, view, R.layout.fragment_create_emulator_profile_controlpad_settings);
    }
}
