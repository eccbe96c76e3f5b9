/*
 * Declares the binding type for the item_discovered_device layout and its static entry points. The
 * inflate overloads build it from R.layout.item_discovered_device through inflateInternal, and the
 * bind overloads wrap a view that is already inflated. The NetworkDevice held in mDevice is
 * written by the implementing class's setDevice and read back by getDevice.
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
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice;

/**
 * Binding for item_discovered_device. It holds the NetworkDevice shown in the row.
 */
public abstract class ItemDiscoveredDeviceBinding extends ViewDataBinding {
  @Bindable
  protected NetworkDevice mDevice;

  protected ItemDiscoveredDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDevice(@Nullable NetworkDevice device);

  @Nullable
  public NetworkDevice getDevice() {
    // Returns the last value passed to setDevice, or null before any call.
    return mDevice;
  }

  @NonNull
  public static ItemDiscoveredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDiscoveredDeviceBinding>inflateInternal(inflater, R.layout.item_discovered_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscoveredDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscoveredDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemDiscoveredDeviceBinding>inflateInternal(inflater, R.layout.item_discovered_device, null, false, component);
  }

  public static ItemDiscoveredDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscoveredDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of item_discovered_device.
    return (ItemDiscoveredDeviceBinding)bind(component, view, R.layout.item_discovered_device);
  }
}
