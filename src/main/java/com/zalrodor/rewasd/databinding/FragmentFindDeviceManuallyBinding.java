/*
 * Exposes the views of the manual device search form, namely the IP and port inputs with their
 * layouts, the cancel and search buttons and the parent container, and carries the screen's
 * ManuallySearchViewModel. Static inflate and bind methods produce a binding for
 * R.layout.fragment_find_device_manually, filling in DataBindingUtil.getDefaultComponent() when no
 * component is passed. A subclass implements setViewModel to link the model to these views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentFindDeviceManuallyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancel;

  @NonNull
  public final TextInputEditText inputIp;

  @NonNull
  public final TextInputEditText inputPort;

  @NonNull
  public final TextInputLayout ipLayout;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextInputLayout portLayout;

  @NonNull
  public final MaterialButton search;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored, including
   * null.
   */
  @Bindable
  protected ManuallySearchViewModel mViewModel;

  /**
   * Each view is stored once and never reassigned; _localFieldCount sizes the observed-field table
   * in ViewDataBinding (the subclass passes 3).
   */
  protected FragmentFindDeviceManuallyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton cancel, TextInputEditText inputIp,
      TextInputEditText inputPort, TextInputLayout ipLayout, LinearLayout parent,
      TextInputLayout portLayout, MaterialButton search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.inputIp = inputIp;
    this.inputPort = inputPort;
    this.ipLayout = ipLayout;
    this.parent = parent;
    this.portLayout = portLayout;
    this.search = search;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable ManuallySearchViewModel viewModel);

  @Nullable
  public ManuallySearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFindDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true; otherwise root supplies
    // layout parameters alone.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDeviceManuallyBinding>inflateInternal(inflater, R.layout.fragment_find_device_manually, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must place binding.getRoot() into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDeviceManuallyBinding>inflateInternal(inflater, R.layout.fragment_find_device_manually, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_find_device_manually; the component overload casts the
   * library's result to this type.
   */
  public static FragmentFindDeviceManuallyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDeviceManuallyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFindDeviceManuallyBinding)bind(component, view, R.layout.fragment_find_device_manually);
  }
}
