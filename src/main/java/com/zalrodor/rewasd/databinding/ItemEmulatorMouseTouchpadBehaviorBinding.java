/*
 * Declares the binding contract for the mouse touchpad behavior row: a bindable mBehavior, an
 * abstract setBehavior for subclasses to store and apply it, getBehavior to read it, and static
 * inflate and bind helpers for R.layout.item_emulator_mouse_touchpad_behavior. The helpers without
 * a component pass DataBindingUtil's default component to their deprecated overloads. Those
 * overloads do the inflating or binding and cast the result to this type.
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
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior;

public abstract class ItemEmulatorMouseTouchpadBehaviorBinding extends ViewDataBinding {
  /**
   * Holds the last value passed to setBehavior and stays null until one is set.
   */
  @Bindable
  protected MouseTouchpadBehavior mBehavior;

  protected ItemEmulatorMouseTouchpadBehaviorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBehavior(@Nullable MouseTouchpadBehavior behavior);

  @Nullable
  public MouseTouchpadBehavior getBehavior() {
    return mBehavior;
  }

  @NonNull
  public static ItemEmulatorMouseTouchpadBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorMouseTouchpadBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the row is added to root or only inflated against it.
    return (ItemEmulatorMouseTouchpadBehaviorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_mouse_touchpad_behavior, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorMouseTouchpadBehaviorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorMouseTouchpadBehaviorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned row.
    return (ItemEmulatorMouseTouchpadBehaviorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_mouse_touchpad_behavior, null, false, component);
  }

  public static ItemEmulatorMouseTouchpadBehaviorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorMouseTouchpadBehaviorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view from this layout; the cast holds only if the view was inflated from
    // it.
    return (ItemEmulatorMouseTouchpadBehaviorBinding)bind(component, view, R.layout.item_emulator_mouse_touchpad_behavior);
  }
}
