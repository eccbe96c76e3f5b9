/*
 * Holds the views of the fragment_network_device_unknown layout as final fields and gives static
 * ways to obtain a binding. inflate builds the view tree from that layout, and bind attaches to a
 * tree already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with the layout id.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.AnimationView;

public abstract class FragmentNetworkDeviceUnknownBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final Button btnFindDevice;

  @NonNull
  public final AnimationView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores the views in the order given. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected FragmentNetworkDeviceUnknownBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, Button btnFindDevice, AnimationView icon,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnFindDevice = btnFindDevice;
    this.icon = icon;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentNetworkDeviceUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDeviceUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this call to fragment_network_device_unknown. Any other layout cannot be
    // inflated through it.
    return ViewDataBinding.<FragmentNetworkDeviceUnknownBinding>inflateInternal(inflater, R.layout.fragment_network_device_unknown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDeviceUnknownBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDeviceUnknownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNetworkDeviceUnknownBinding>inflateInternal(inflater, R.layout.fragment_network_device_unknown, null, false, component);
  }

  /**
   * view should be the root inflated from fragment_network_device_unknown. That layout id is
   * passed along with it.
   */
  public static FragmentNetworkDeviceUnknownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDeviceUnknownBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentNetworkDeviceUnknownBinding)bind(component, view, R.layout.fragment_network_device_unknown);
  }
}
