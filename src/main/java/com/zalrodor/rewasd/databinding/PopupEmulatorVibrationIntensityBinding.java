/*
 * Declares the binding type for the vibration intensity popup layout. It exposes the slider and a
 * single bindable gamepad settings view model, whose setter a subclass implements. The static
 * inflate and bind overloads all reach the library's inflateInternal or bind with this layout id.
 * The default component is used when none is passed.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel;
import com.google.android.material.slider.Slider;

public abstract class PopupEmulatorVibrationIntensityBinding extends ViewDataBinding {
  @NonNull
  public final Slider slider;

  /**
   * The subclass setter writes this field before it notifies listeners and requests a rebind.
   */
  @Bindable
  protected BaseGamepadSettingsViewModel mViewModel;

  /**
   * The slider comes in already located in the inflated layout. _localFieldCount is the number of
   * observable slots the subclass uses.
   */
  protected PopupEmulatorVibrationIntensityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable BaseGamepadSettingsViewModel viewModel);

  @Nullable
  public BaseGamepadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PopupEmulatorVibrationIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root serves only to build layout parameters for the inflated
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorVibrationIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorVibrationIntensityBinding>inflateInternal(inflater, R.layout.popup_emulator_vibration_intensity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorVibrationIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the caller to attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorVibrationIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorVibrationIntensityBinding>inflateInternal(inflater, R.layout.popup_emulator_vibration_intensity, null, false, component);
  }

  @NonNull
  public static PopupEmulatorVibrationIntensityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorVibrationIntensityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from this layout.
    return (PopupEmulatorVibrationIntensityBinding)bind(component, view, R.layout.popup_emulator_vibration_intensity);
  }
}
