/*
 * Holds typed references to the thumbstick settings screen's views (two clickable items, two
 * switches and a toolbar) along with a bindable ThumbstickSettingsViewModel slot. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the thumbstick settings layout, while the
 * bind overloads wrap a view that is already inflated. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). Storing the model and scheduling a rebind is left to the
 * subclass's setViewModel.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentEmulatorSettingsControlThumbstickBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem preciseThumbstick;

  @NonNull
  public final MaterialSwitch preciseThumbstickCenterSwitch;

  @NonNull
  public final ClickableItem separateClick;

  @NonNull
  public final MaterialSwitch separateClickSwitch;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ThumbstickSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 2,
   * one for each LiveData it observes.
   */
  protected FragmentEmulatorSettingsControlThumbstickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableItem preciseThumbstick,
      MaterialSwitch preciseThumbstickCenterSwitch, ClickableItem separateClick,
      MaterialSwitch separateClickSwitch, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.preciseThumbstick = preciseThumbstick;
    this.preciseThumbstickCenterSwitch = preciseThumbstickCenterSwitch;
    this.separateClick = separateClick;
    this.separateClickSwitch = separateClickSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in mViewModel and schedule a rebind, so the views pick up its
   * values on the next pass.
   */
  public abstract void setViewModel(@Nullable ThumbstickSettingsViewModel viewModel);

  @Nullable
  public ThumbstickSettingsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsControlThumbstickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlThumbstickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root is used only to resolve the layout params of the inflated root
    // view.
    return ViewDataBinding.<FragmentEmulatorSettingsControlThumbstickBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_thumbstick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlThumbstickBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlThumbstickBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root view's layout params are not resolved against any container,
    // and nothing is attached.
    return ViewDataBinding.<FragmentEmulatorSettingsControlThumbstickBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_thumbstick, null, false, component);
  }

  public static FragmentEmulatorSettingsControlThumbstickBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from the thumbstick settings layout instead of
    // inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsControlThumbstickBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmulatorSettingsControlThumbstickBinding)bind(component, view, R.layout.fragment_emulator_settings_control_thumbstick);
  }
}
