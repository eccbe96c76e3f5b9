/*
 * Abstract data-binding holder for the item_child_subconfig_virtual_input_devices layout. It
 * exposes no view fields and keeps one bindable MainXBBindingCollection, whose setter a subclass
 * implements; the getter returns the last stored value. Static inflate overloads build the layout
 * through ViewDataBinding.inflateInternal, and bind overloads attach to an inflated view; those
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection;
import com.zalrodor.rewasd.R;

public abstract class ItemChildSubconfigVirtualInputDevicesBinding extends ViewDataBinding {
  /**
   * Null until setMainXBBindingCollection runs, so getMainXBBindingCollection returns null before
   * then.
   */
  @Bindable
  protected MainXBBindingCollection mMainXBBindingCollection;

  /**
   * With no view fields to store, only the component, root and local field count are passed on.
   */
  protected ItemChildSubconfigVirtualInputDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMainXBBindingCollection(
      @Nullable MainXBBindingCollection mainXBBindingCollection);

  @Nullable
  public MainXBBindingCollection getMainXBBindingCollection() {
    return mMainXBBindingCollection;
  }

  @NonNull
  public static ItemChildSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigVirtualInputDevicesBinding>inflateInternal(inflater, R.layout.item_child_subconfig_virtual_input_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ItemChildSubconfigVirtualInputDevicesBinding>inflateInternal(inflater, R.layout.item_child_subconfig_virtual_input_devices, null, false, component);
  }

  public static ItemChildSubconfigVirtualInputDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigVirtualInputDevicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from
    // item_child_subconfig_virtual_input_devices.
    return (ItemChildSubconfigVirtualInputDevicesBinding)bind(component, view, R.layout.item_child_subconfig_virtual_input_devices);
  }
}
