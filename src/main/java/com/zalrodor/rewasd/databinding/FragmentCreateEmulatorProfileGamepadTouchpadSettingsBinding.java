/*
 * Gives typed access to the touchpad settings layout and to the GamepadTouchpadUiSetting it
 * presents. The inflate overloads and both bind methods route to ViewDataBinding with one layout
 * resource, so the object returned is the concrete subclass for that layout. After that,
 * setSetting, which the subclass implements, is the way data reaches the sensors list. Variants
 * without a component use DataBindingUtil.getDefaultComponent().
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
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadTouchpadUiSetting;

public abstract class FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding extends ViewDataBinding {
  /**
   * Holds no expression; the subclass looks it up by id.
   */
  @NonNull
  public final TextView sensorsHeader;

  @NonNull
  public final RecyclerView sensorsList;

  /**
   * Stores whatever setSetting last received, possibly null. The subclass reads it when rebinding,
   * and getSetting hands it back unchanged.
   */
  @Bindable
  protected GamepadTouchpadUiSetting mSetting;

  /**
   * Views arrive already resolved from the inflated layout. _localFieldCount counts the
   * observables the subclass tracks, which is 0 for the shown subclass.
   */
  protected FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView sensorsHeader, RecyclerView sensorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sensorsHeader = sensorsHeader;
    this.sensorsList = sensorsList;
  }

  public abstract void setSetting(@Nullable GamepadTouchpadUiSetting Setting);

  @Nullable
  public GamepadTouchpadUiSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, LayoutInflater also adds the inflated root to root.
    return FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_gamepad_touchpad_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Creates the view tree with no parent and no attachment, so placing it is left to the caller.
    return ViewDataBinding.<FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_gamepad_touchpad_settings, null, false, component);
  }

  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding bind(@NonNull View view) {
    return FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from this layout resource; otherwise the cast fails.
    return (FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding)bind(component, view, R.layout.fragment_create_emulator_profile_gamepad_touchpad_settings);
  }
}
