/*
 * Declares the typed binding for the mouse-wheel inertia-deceleration popup layout. It keeps the
 * layout's Slider and two bindable variables, a MouseWheelSettingsViewModel and a Wheel constants
 * object. Static inflate and bind methods all resolve to this layout's resource id, and the
 * variants without a component use DataBindingUtil's default component. The variable setters are
 * abstract, so what a change triggers is decided by the implementing subclass.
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

public abstract class PopupEmulatorMouseWheelInertiaDecelerationBinding extends ViewDataBinding {
  /**
   * Slider from the inflated layout, passed in through the constructor and fixed for the binding's
   * lifetime.
   */
  @NonNull
  public final Slider slider;

  /**
   * Typed to the wheel settings view model, not the touchpad interface used by the sensitivity
   * popups.
   */
  @Bindable
  protected MouseWheelSettingsViewModel mViewModel;

  /**
   * Protected for the subclass's binding code; getConstants returns the last value set, possibly
   * null.
   */
  @Bindable
  protected EmulatorPCControlPanel.Wheel mConstants;

  /**
   * The local field count sets how many observable fields this binding may track.
   */
  protected PopupEmulatorMouseWheelInertiaDecelerationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable MouseWheelSettingsViewModel viewModel);

  @Nullable
  public MouseWheelSettingsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstants(@Nullable EmulatorPCControlPanel.Wheel constants);

  @Nullable
  public EmulatorPCControlPanel.Wheel getConstants() {
    return mConstants;
  }

  @NonNull
  public static PopupEmulatorMouseWheelInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseWheelInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Adds the new view to root only when attachToRoot is true; with a null root the layout's own
    // layout parameters are not applied.
    return ViewDataBinding.<PopupEmulatorMouseWheelInertiaDecelerationBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_wheel_inertia_deceleration, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorMouseWheelInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseWheelInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<PopupEmulatorMouseWheelInertiaDecelerationBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_wheel_inertia_deceleration, null, false, component);
  }

  public static PopupEmulatorMouseWheelInertiaDecelerationBinding bind(@NonNull View view) {
    // Delegates with the default component to the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEmulatorMouseWheelInertiaDecelerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // was built from this resource.
    return (PopupEmulatorMouseWheelInertiaDecelerationBinding)bind(component, view, R.layout.popup_emulator_mouse_wheel_inertia_deceleration);
  }
}
