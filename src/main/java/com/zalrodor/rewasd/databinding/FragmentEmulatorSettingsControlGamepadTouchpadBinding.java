/*
 * Declares the typed view holder for the gamepad touchpad settings layout: it exposes the
 * separate-click row, its switch and the toolbar as final fields, and it keeps the
 * GamepadTouchpadSettingsViewModel for a subclass to bind. The static inflate and bind methods
 * create or attach an instance for fragment_emulator_settings_control_gamepad_touchpad, using the
 * default binding component unless one is given.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentEmulatorSettingsControlGamepadTouchpadBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem separateClick;

  @NonNull
  public final MaterialSwitch separateClickSwitch;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected GamepadTouchpadSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass tracks; the three
   * views are assigned once here and never change.
   */
  protected FragmentEmulatorSettingsControlGamepadTouchpadBinding(Object _bindingComponent,
      View _root, int _localFieldCount, ClickableItem separateClick,
      MaterialSwitch separateClickSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separateClick = separateClick;
    this.separateClickSwitch = separateClickSwitch;
    this.toolbar = toolbar;
  }

  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component; attachToRoot decides whether the new view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsControlGamepadTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_gamepad_touchpad, root, attachToRoot, component);
  }

  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentEmulatorSettingsControlGamepadTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_gamepad_touchpad, null, false, component);
  }

  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsControlGamepadTouchpadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for an existing view that was inflated from this layout.
    return (FragmentEmulatorSettingsControlGamepadTouchpadBinding)bind(component, view, R.layout.fragment_emulator_settings_control_gamepad_touchpad);
  }

  /**
   * The subclass implements this and also marks its views for rebinding.
   */
  public abstract void setViewModel(@Nullable GamepadTouchpadSettingsViewModel viewModel);

  @Nullable
  public GamepadTouchpadSettingsViewModel getViewModel() {
    return mViewModel;
  }
}
