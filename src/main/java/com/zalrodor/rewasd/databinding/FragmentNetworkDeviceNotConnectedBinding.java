/*
 * Exposes the action buttons, animated icon, text views, expandable details section, scroll
 * container and toolbar of the not-connected layout, together with a NetworkErrorData variable.
 * The concrete subclass passes each view to the constructor, which stores it once in a final
 * field, and it must implement setErrorData. getErrorData returns whatever that setter last
 * stored. All inflate and bind overloads target R.layout.fragment_network_device_not_connected and
 * use DataBindingUtil's default component where none is given.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;
import com.zalrodor.rewasd.views.AnimationView;
import com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout;

public abstract class FragmentNetworkDeviceNotConnectedBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFindNew;

  @NonNull
  public final Button btnTryAgain;

  @NonNull
  public final AnimationView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView message;

  @NonNull
  public final ExpandableContainerLayout moreInfo;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setErrorData runs. The field is protected so that the subclass can assign it
   * directly.
   */
  @Bindable
  protected NetworkErrorData mErrorData;

  /**
   * The subclass must pass the views in this parameter order, since each is stored by position
   * into its field. There are nine views in total.
   */
  protected FragmentNetworkDeviceNotConnectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnFindNew, Button btnTryAgain, AnimationView icon,
      TextView info, TextView message, ExpandableContainerLayout moreInfo, NestedScrollView scroll,
      TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFindNew = btnFindNew;
    this.btnTryAgain = btnTryAgain;
    this.icon = icon;
    this.info = info;
    this.message = message;
    this.moreInfo = moreInfo;
    this.scroll = scroll;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setErrorData(@Nullable NetworkErrorData errorData);

  @Nullable
  public NetworkErrorData getErrorData() {
    return mErrorData;
  }

  @NonNull
  public static FragmentNetworkDeviceNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDeviceNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. The type argument fixes the
    // result to this class.
    return ViewDataBinding.<FragmentNetworkDeviceNotConnectedBinding>inflateInternal(inflater, R.layout.fragment_network_device_not_connected, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNetworkDeviceNotConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNetworkDeviceNotConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root view is returned unattached.
    return ViewDataBinding.<FragmentNetworkDeviceNotConnectedBinding>inflateInternal(inflater, R.layout.fragment_network_device_not_connected, null, false, component);
  }

  public static FragmentNetworkDeviceNotConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNetworkDeviceNotConnectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view instead of inflating a new one. The cast assumes the view was
    // inflated from this layout.
    return (FragmentNetworkDeviceNotConnectedBinding)bind(component, view, R.layout.fragment_network_device_not_connected);
  }
}
