/*
 * Declares the binding type for the item_emulator_available_button layout. It holds the control to
 * draw together with an EngineControllerType and a VirtualGamepadType, each readable through a
 * getter and set through an abstract setter that the implementing class provides. The static
 * inflate overloads build the view from R.layout.item_emulator_available_button with
 * inflateInternal, and the bind overloads attach to a view already inflated from that layout.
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

import com.zalrodor.multiplatform.data.enums.EngineControllerType;
import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl;

/**
 * Binding for item_emulator_available_button. It holds the control and the controller types that
 * pick its icon.
 */
public abstract class ItemEmulatorAvailableButtonBinding extends ViewDataBinding {
  /**
   * The fields are protected so the implementing class can store into them in its setters and read
   * them when it rebinds.
   */
  @Bindable
  protected BaseControl mButton;

  @Bindable
  protected EngineControllerType mEngineControllerType;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  protected ItemEmulatorAvailableButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Setting a value does not redraw at once; the implementing class marks it dirty and rebinds
   * later.
   */
  public abstract void setButton(@Nullable BaseControl button);

  @Nullable
  public BaseControl getButton() {
    return mButton;
  }

  public abstract void setEngineControllerType(@Nullable EngineControllerType engineControllerType);

  @Nullable
  public EngineControllerType getEngineControllerType() {
    return mEngineControllerType;
  }

  public abstract void setVirtualGamepadType(@Nullable VirtualGamepadType virtualGamepadType);

  @Nullable
  public VirtualGamepadType getVirtualGamepadType() {
    return mVirtualGamepadType;
  }

  @NonNull
  public static ItemEmulatorAvailableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorAvailableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmulatorAvailableButtonBinding>inflateInternal(inflater, R.layout.item_emulator_available_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorAvailableButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorAvailableButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the root view is returned unattached, and the caller adds
    // it to a container.
    return ViewDataBinding.<ItemEmulatorAvailableButtonBinding>inflateInternal(inflater, R.layout.item_emulator_available_button, null, false, component);
  }

  public static ItemEmulatorAvailableButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorAvailableButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_emulator_available_button.
    return (ItemEmulatorAvailableButtonBinding)bind(component, view, R.layout.item_emulator_available_button);
  }
}
