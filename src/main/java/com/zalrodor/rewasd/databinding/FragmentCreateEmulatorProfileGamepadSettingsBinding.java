/*
 * Gives typed access to the gamepad settings layout and to the GamepadUiSetting it shows. Every
 * static inflate and bind method ends in a ViewDataBinding helper with the same layout resource,
 * so the object returned is the concrete subclass tied to that layout. Callers then pass a setting
 * through setSetting, which the subclass implements and which feeds the sensors list. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadUiSetting;

public abstract class FragmentCreateEmulatorProfileGamepadSettingsBinding extends ViewDataBinding {
  /**
   * Has no binding expression; the subclass finds it by its id.
   */
  @NonNull
  public final TextView sensorsHeader;

  @NonNull
  public final RecyclerView sensorsList;

  /**
   * Holds the last value given to setSetting. The subclass reads it on each rebind, and getSetting
   * returns it as is, so it stays null until a setting is supplied.
   */
  @Bindable
  protected GamepadUiSetting mSetting;

  /**
   * Receives views that are already located in the inflated layout. _localFieldCount is the number
   * of observables the subclass watches, and the shown subclass passes 0.
   */
  protected FragmentCreateEmulatorProfileGamepadSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sensorsHeader, RecyclerView sensorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorsHeader = sensorsHeader;
    this.sensorsList = sensorsList;
  }

  public abstract void setSetting(@Nullable GamepadUiSetting Setting);

  @Nullable
  public GamepadUiSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static FragmentCreateEmulatorProfileGamepadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new root to root as well as returning it.
    return FragmentCreateEmulatorProfileGamepadSettingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEmulatorProfileGamepadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_gamepad_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateEmulatorProfileGamepadSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return FragmentCreateEmulatorProfileGamepadSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the root view itself.
    return ViewDataBinding.<FragmentCreateEmulatorProfileGamepadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_gamepad_settings, null, false, component);
  }

  public static FragmentCreateEmulatorProfileGamepadSettingsBinding bind(@NonNull View view) {
    return FragmentCreateEmulatorProfileGamepadSettingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this same layout resource.
    return (FragmentCreateEmulatorProfileGamepadSettingsBinding)bind(component, view, R.layout.fragment_create_emulator_profile_gamepad_settings);
  }
}
