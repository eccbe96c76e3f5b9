/*
 * Declares the typed binding for the scroll-sensitivity popup layout. It exposes the layout's
 * Slider as a final field and holds two bindable variables, a touchpad view model and a Wheel
 * constants object. Static inflate and bind methods are its entry points, and every one of them
 * resolves to the same layout resource. Overloads without a component argument pass
 * DataBindingUtil's default component. The setters are abstract, so a concrete subclass decides
 * what setting each variable triggers.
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

public abstract class PopupEmulatorMouseTouchpadScrollSensitivityBinding extends ViewDataBinding {
  /**
   * Slider from the inflated layout, handed in by the subclass constructor; it is the only view
   * reference this type keeps.
   */
  @NonNull
  public final Slider slider;

  /**
   * Protected so the implementing subclass can read it while binding; the getter returns whatever
   * was last set, including null.
   */
  @Bindable
  protected IMouseTouchpadViewModel mViewModel;

  @Bindable
  protected EmulatorPCControlPanel.Wheel mConstants;

  /**
   * The local field count tells ViewDataBinding how many observable fields this binding may watch.
   */
  protected PopupEmulatorMouseTouchpadScrollSensitivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  public abstract void setViewModel(@Nullable IMouseTouchpadViewModel viewModel);

  @Nullable
  public IMouseTouchpadViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setConstants(@Nullable EmulatorPCControlPanel.Wheel constants);

  @Nullable
  public EmulatorPCControlPanel.Wheel getConstants() {
    return mConstants;
  }

  @NonNull
  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root, layout
    // parameters declared on the layout's top view are not applied.
    return ViewDataBinding.<PopupEmulatorMouseTouchpadScrollSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_scroll_sensitivity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<PopupEmulatorMouseTouchpadScrollSensitivityBinding>inflateInternal(inflater, R.layout.popup_emulator_mouse_touchpad_scroll_sensitivity, null, false, component);
  }

  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEmulatorMouseTouchpadScrollSensitivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view already inflated from this layout; the cast assumes the view
    // really came from this layout resource.
    return (PopupEmulatorMouseTouchpadScrollSensitivityBinding)bind(component, view, R.layout.popup_emulator_mouse_touchpad_scroll_sensitivity);
  }
}
