/*
 * Declares the binding for a touchpad inertia deceleration popup: a Material slider plus two
 * bindable values, a mouse touchpad view model and a set of touchpad constants. The setters are
 * abstract and left to the implementing subclass, while the getters return the stored fields. The
 * static inflate and bind overloads all load or attach the popup layout through ViewDataBinding,
 * and the shorter ones pass DataBindingUtil's default component.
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

public abstract class PopupEmulatorMouseTouchpadInertiaDecelerationBinding extends ViewDataBinding {
  /**
   * Final, and assigned once in the constructor from the view found in the inflated layout.
   */
  @NonNull
  public final Slider slider;

  @Bindable
  protected IMouseTouchpadViewModel mViewModel;

  /**
   * Stored as given; the getter hands back the same reference.
   */
  @Bindable
  protected EmulatorPCControlPanel.Touchpad mConstants;

  /**
   * _localFieldCount is passed through so the subclass can register the observables it watches.
   */
  protected PopupEmulatorMouseTouchpadInertiaDecelerationBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Slider slider) {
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
  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zalrodor.rewasd.R.layout.popup_emulator_mouse_touchpad_inertia_deceleration, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorMouseTouchpadInertiaDecelerationBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_inertia_deceleration, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zalrodor.rewasd.R.layout.popup_emulator_mouse_touchpad_inertia_deceleration, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PopupEmulatorMouseTouchpadInertiaDecelerationBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_inertia_deceleration, null, false, component);
  }

  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding bind(@NonNull View view) {
    // Attaches to an existing view instead of inflating one; the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupEmulatorMouseTouchpadInertiaDecelerationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupEmulatorMouseTouchpadInertiaDecelerationBinding)bind(component, view, R.layout.popup_emulator_mouse_touchpad_inertia_deceleration);
  }
}
