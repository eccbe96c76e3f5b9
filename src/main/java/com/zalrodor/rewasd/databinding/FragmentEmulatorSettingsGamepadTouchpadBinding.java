/*
 * Base type for the binding of the gamepad-with-touchpad settings screen. It exposes an LED view
 * type dropdown, its TextInputLayout and a vibration ClickableItem, plus a bindable
 * GamepadTouchpadSettingsViewModel. It has no ABXY or D-pad controls. Its static inflate and bind
 * factories resolve to fragment_emulator_settings_gamepad_touchpad and fill in
 * DataBindingUtil.getDefaultComponent() when no component is passed. A subclass implements
 * setViewModel and decides how the views are updated.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsGamepadTouchpadBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView ledViewTypeDropdown;

  @NonNull
  public final TextInputLayout ledViewTypeLayout;

  @NonNull
  public final ClickableItem vibrationIntensity;

  @Bindable
  protected GamepadTouchpadSettingsViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will use. The three views are stored exactly as given.
   */
  protected FragmentEmulatorSettingsGamepadTouchpadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView ledViewTypeDropdown,
      TextInputLayout ledViewTypeLayout, ClickableItem vibrationIntensity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ledViewTypeDropdown = ledViewTypeDropdown;
    this.ledViewTypeLayout = ledViewTypeLayout;
    this.vibrationIntensity = vibrationIntensity;
  }

  /**
   * Accepts null. Implementations store the value in mViewModel and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable GamepadTouchpadSettingsViewModel viewModel);

  /**
   * Returns null until a view model has been set.
   */
  @Nullable
  public GamepadTouchpadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the new layout is added to root. Otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsGamepadTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_gamepad_touchpad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without any parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<FragmentEmulatorSettingsGamepadTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_gamepad_touchpad, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_emulator_settings_gamepad_touchpad layout.
   */
  public static FragmentEmulatorSettingsGamepadTouchpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsGamepadTouchpadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding for this view belongs to the touchpad settings layout.
    return (FragmentEmulatorSettingsGamepadTouchpadBinding)bind(component, view, R.layout.fragment_emulator_settings_gamepad_touchpad);
  }
}
