/*
 * Declares the binding type for the mouse wheel sensitivity popup layout. It exposes the slider
 * and two bindable variables, a wheel settings view model and wheel constants, and leaves their
 * setters to a subclass. Every static inflate and bind overload ends in the library's
 * inflateInternal or bind with this layout id. The overloads that take no component pass
 * DataBindingUtil's default component.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel;
import com.google.android.material.slider.Slider;

public abstract class PopupEmulatorMouseWheelSensitivityBinding extends ViewDataBinding {
  public final Slider slider;

  /**
   * The subclass setter writes this field, then notifies listeners and requests a rebind.
   */
  @Bindable
  protected MouseWheelSettingsViewModel mViewModel;

  /**
   * Stored by setConstants and read back by getConstants.
   */
  @Bindable
  protected EmulatorPCControlPanel.Wheel mConstants;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The slider is
   * passed in already located in the inflated layout.
   */
  protected PopupEmulatorMouseWheelSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setViewModel(
      @Nullable MouseWheelSettingsViewModel viewModel);

  @Nullable
  public MouseWheelSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstants(@Nullable EmulatorPCControlPanel.Wheel Constants);

  @Nullable
  public EmulatorPCControlPanel.Wheel getConstants() {
    return mConstants;
  }

  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorMouseWheelSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_wheel_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorMouseWheelSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_wheel_sensitivity, null, false, component);
  }

  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding bind(@NonNull View view) {
    // Uses the default component; the view must have been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupEmulatorMouseWheelSensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's binding belongs to this layout.
    return (PopupEmulatorMouseWheelSensitivityBinding)bind(component, view, R.layout.popup_emulator_mouse_wheel_sensitivity);
  }
}
