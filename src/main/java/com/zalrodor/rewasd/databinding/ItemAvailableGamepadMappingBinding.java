/*
 * Declares the typed binding for the item_available_gamepad_mapping layout, with a ControllerType
 * and a GamepadButton as its bindable state. An instance comes from one of the inflate overloads
 * or from bind on a view that is already inflated. The short overloads fill in DataBindingUtil's
 * default component and delegate to the deprecated ones, which pass the layout id to
 * ViewDataBinding. The setters are abstract, so a subclass decides how a value reaches the views,
 * while the getters only read the protected fields that the subclass writes.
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

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.multiplatform.data.enums.GamepadButton;
import com.zalrodor.rewasd.R;

public abstract class ItemAvailableGamepadMappingBinding extends ViewDataBinding {
  /**
   * Written by the subclass setter before it requests a rebind; the getter returns null until a
   * value has been set.
   */
  @Bindable
  protected ControllerType mControllerType;

  @Bindable
  protected GamepadButton mGamepadButton;

  /**
   * The last argument is the number of observable fields the subclass tracks, and it goes straight
   * to ViewDataBinding.
   */
  protected ItemAvailableGamepadMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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
  public static ItemAvailableGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil
    // also applies here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAvailableGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableGamepadMappingBinding>inflateInternal(inflater, R.layout.item_available_gamepad_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableGamepadMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAvailableGamepadMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return ViewDataBinding.<ItemAvailableGamepadMappingBinding>inflateInternal(inflater, R.layout.item_available_gamepad_mapping, null, false, component);
  }

  @NonNull
  public static ItemAvailableGamepadMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAvailableGamepadMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast only holds when the view was inflated from item_available_gamepad_mapping.
    return (ItemAvailableGamepadMappingBinding)bind(component, view, R.layout.item_available_gamepad_mapping);
  }
}
