/*
 * Declares the binding type for the view_base_emulator_control layout. It holds one nullable
 * Boolean edit-mode variable and static entry points that either inflate that layout or attach to
 * a view already inflated from it. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which call the base library. A concrete subclass supplies
 * the setter.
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

public abstract class ViewBaseEmulatorControlBinding extends ViewDataBinding {
  /**
   * Written only through setIsEditMode in a subclass, so it stays null until a value is set;
   * getIsEditMode returns it as is.
   */
  @Bindable
  protected Boolean mIsEditMode;

  protected ViewBaseEmulatorControlBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsEditMode(@Nullable Boolean IsEditMode);

  @Nullable
  public Boolean getIsEditMode() {
    return mIsEditMode;
  }

  @NonNull
  public static ViewBaseEmulatorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseEmulatorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<ViewBaseEmulatorControlBinding>inflateInternal(inflater, R.layout.view_base_emulator_control, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBaseEmulatorControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBaseEmulatorControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBaseEmulatorControlBinding>inflateInternal(inflater, R.layout.view_base_emulator_control, null, false, component);
  }

  public static ViewBaseEmulatorControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBaseEmulatorControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ViewBaseEmulatorControlBinding)bind(component, view, R.layout.view_base_emulator_control);
  }
}
