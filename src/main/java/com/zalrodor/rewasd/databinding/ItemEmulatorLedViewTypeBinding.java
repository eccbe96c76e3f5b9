/*
 * Defines the typed binding for the LED view type row: a bindable mLedViewType that a subclass
 * updates through setLedViewType and getLedViewType reads back, plus static factories for
 * R.layout.item_emulator_led_view_type. Overloads without a component fill in DataBindingUtil's
 * default component. Each result is cast to this type, which holds only when the layout maps to
 * this binding.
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
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType;

public abstract class ItemEmulatorLedViewTypeBinding extends ViewDataBinding {
  /**
   * Protected so the concrete subclass can assign it in setLedViewType before scheduling a rebind.
   */
  @Bindable
  protected LEDViewType mLedViewType;

  protected ItemEmulatorLedViewTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLedViewType(@Nullable LEDViewType ledViewType);

  @Nullable
  public LEDViewType getLedViewType() {
    return mLedViewType;
  }

  @NonNull
  public static ItemEmulatorLedViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorLedViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemEmulatorLedViewTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_led_view_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorLedViewTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorLedViewTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the new row unattached, so the caller
    // must add it to a parent.
    return (ItemEmulatorLedViewTypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_led_view_type, null, false, component);
  }

  public static ItemEmulatorLedViewTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorLedViewTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches to a view already inflated from this layout rather than inflating a new one.
    return (ItemEmulatorLedViewTypeBinding)bind(component, view, R.layout.item_emulator_led_view_type);
  }
}
