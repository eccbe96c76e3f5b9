/*
 * Declares the typed binding for the touchpad-sensitivity popup layout. It holds the layout's
 * Slider plus two bindable variables, a touchpad view model and a Touchpad constants object. Every
 * static inflate and bind method reaches the same layout resource, and the overloads without a
 * component use DataBindingUtil's default component. Setting the variables is left to abstract
 * methods implemented in a subclass.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel;
import com.google.android.material.slider.Slider;

public abstract class PopupEmulatorMouseTouchpadSensitivityBinding extends ViewDataBinding {
  /**
   * Slider taken from the inflated layout and passed up by the subclass; it is the only view kept
   * as a field.
   */
  @NonNull
  public final Slider slider;

  /**
   * Left protected so the subclass can read it while binding; getViewModel simply returns the last
   * value set, null included.
   */
  @Bindable
  protected IMouseTouchpadViewModel mViewModel;

  /**
   * Typed to the Touchpad constants, unlike the scroll popup, which uses the Wheel constants.
   */
  @Bindable
  protected EmulatorPCControlPanel.Touchpad mConstants;

  /**
   * The local field count is the number of observable fields the binding may watch.
   */
  protected PopupEmulatorMouseTouchpadSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable IMouseTouchpadViewModel viewModel);

  @Nullable
  public IMouseTouchpadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstants(@Nullable EmulatorPCControlPanel.Touchpad constants);

  @Nullable
  public EmulatorPCControlPanel.Touchpad getConstants() {
    return mConstants;
  }

  @NonNull
  public static PopupEmulatorMouseTouchpadSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that also takes a component, using the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; a null root means the
    // layout's own layout parameters are not applied.
    return ViewDataBinding.<PopupEmulatorMouseTouchpadSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorMouseTouchpadSensitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is left detached for the caller to
    // add.
    return ViewDataBinding.<PopupEmulatorMouseTouchpadSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_sensitivity, null, false, component);
  }

  public static PopupEmulatorMouseTouchpadSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEmulatorMouseTouchpadSensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast relies on the
    // view coming from this same resource.
    return (PopupEmulatorMouseTouchpadSensitivityBinding)bind(component, view, R.layout.popup_emulator_mouse_touchpad_sensitivity);
  }
}
