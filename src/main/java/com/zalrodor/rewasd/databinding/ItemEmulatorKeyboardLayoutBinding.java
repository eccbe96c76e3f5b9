/*
 * Declares the typed binding for the keyboard layout row: a bindable layout field that subclasses
 * fill through setLayout, plus static helpers that inflate R.layout.item_emulator_keyboard_layout
 * or attach to an existing view. The inflate and bind overloads without a component forward to
 * their deprecated counterparts with DataBindingUtil's default component. The cast on each result
 * holds only when that layout resolves to a binding of this type.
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

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardLayout;
import com.zalrodor.rewasd.R;

public abstract class ItemEmulatorKeyboardLayoutBinding extends ViewDataBinding {
  @Bindable
  protected KeyboardLayout mLayout;

  protected ItemEmulatorKeyboardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation stores the value, marks it dirty and schedules a rebind rather than
   * updating the view at once.
   */
  public abstract void setLayout(@Nullable KeyboardLayout layout);

  @Nullable
  public KeyboardLayout getLayout() {
    return mLayout;
  }

  @NonNull
  public static ItemEmulatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmulatorKeyboardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_keyboard_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the row detached, so the caller must add it to
    // a parent.
    return (ItemEmulatorKeyboardLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_keyboard_layout, null, false, component);
  }

  public static ItemEmulatorKeyboardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorKeyboardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes the view came from
    // item_emulator_keyboard_layout.
    return (ItemEmulatorKeyboardLayoutBinding)bind(component, view, R.layout.item_emulator_keyboard_layout);
  }
}
