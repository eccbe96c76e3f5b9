/*
 * Declares the binding for view_gamepad_mapping. It holds a GamepadButton and a ControllerType
 * whose setters the subclass supplies, plus the icon ImageView as a public field. The implementing
 * class passes both values to each of its two adapters, so a change to either one refreshes the
 * icon and the name. Instances come from the inflate overloads, which default the binding
 * component through DataBindingUtil.getDefaultComponent(), or from bind on a view of that layout.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.multiplatform.data.enums.GamepadButton;
import com.zalrodor.rewasd.R;

/**
 * Binding for view_gamepad_mapping. It holds the gamepad button and the controller type that pick
 * its icon and name.
 */
public abstract class ViewGamepadMappingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @Bindable
  protected ControllerType mControllerType;

  @Bindable
  protected GamepadButton mGamepadButton;

  protected ViewGamepadMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * Either setter may be called first; the implementation hands both current values to the icon
   * and name adapters together.
   */
  public abstract void setControllerType(@Nullable ControllerType controllerType);

  @Nullable
  public ControllerType getControllerType() {
    return mControllerType;
  }

  public abstract void setGamepadButton(@Nullable GamepadButton gamepadButton);

  @Nullable
  public GamepadButton getGamepadButton() {
    return mGamepadButton;
  }

  @NonNull
  public static ViewGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewGamepadMappingBinding>inflateInternal(inflater, R.layout.view_gamepad_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGamepadMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the inflated view.
    return ViewDataBinding.<ViewGamepadMappingBinding>inflateInternal(inflater, R.layout.view_gamepad_mapping, null, false, component);
  }

  public static ViewGamepadMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGamepadMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts what the base bind returns, which fits only a view inflated from view_gamepad_mapping.
    return (ViewGamepadMappingBinding)bind(component, view, R.layout.view_gamepad_mapping);
  }
}
