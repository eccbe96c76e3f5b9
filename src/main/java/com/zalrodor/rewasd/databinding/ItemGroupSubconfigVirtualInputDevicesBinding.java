package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

/**
 * Binding for the item_group_subconfig_virtual_input_devices layout. Besides the header views it
 * carries two bindable variables, a MainXBBindingCollection and a ConfigViewModel.
 */
public abstract class ItemGroupSubconfigVirtualInputDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  /**
   * Protected so the concrete setter can store into it. The getter returns the last value set,
   * which is null until a setter runs.
   */
  @Bindable
  protected MainXBBindingCollection mMainXBBindingCollection;

  @Bindable
  protected ConfigViewModel mConfigViewModel;

  protected ItemGroupSubconfigVirtualInputDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ExpandableGroup headerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
  }

  /**
   * Abstract so the concrete class decides what setting implies. That class only stores the value.
   */
  public abstract void setMainXBBindingCollection(@Nullable MainXBBindingCollection mainXBBindingCollection);

  @Nullable
  public MainXBBindingCollection getMainXBBindingCollection() {
    return mMainXBBindingCollection;
  }

  /**
   * Like the other setter, this only stores the value and does not rebind.
   */
  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  @NonNull
  public static ItemGroupSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_virtual_input_devices.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemGroupSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view without parent layout params,
    // which the caller must add itself.
    return (ItemGroupSubconfigVirtualInputDevicesBinding)ViewDataBinding.<ItemGroupSubconfigVirtualInputDevicesBinding>inflateInternal(
        inflater, R.layout.item_group_subconfig_virtual_input_devices, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component along with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to use as the parent of the inflated binding layout.
   * @param attachToRoot A boolean value indicating whether the inflated view should be attached to the root parameter.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_virtual_input_devices.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemGroupSubconfigVirtualInputDevicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemGroupSubconfigVirtualInputDevicesBinding)ViewDataBinding.<ItemGroupSubconfigVirtualInputDevicesBinding>inflateInternal(
        inflater, R.layout.item_group_subconfig_virtual_input_devices, root, attachToRoot, bindingComponent);
  }

  /**
   * Expects a view inflated from this layout. The layout id selects the binding class, and the
   * cast assumes it matches this type.
   */
  public static ItemGroupSubconfigVirtualInputDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param view The view wrapped by the binding.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_virtual_input_devices.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  public static ItemGroupSubconfigVirtualInputDevicesBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGroupSubconfigVirtualInputDevicesBinding)bind(bindingComponent, view, R.layout.item_group_subconfig_virtual_input_devices);
  }
}
