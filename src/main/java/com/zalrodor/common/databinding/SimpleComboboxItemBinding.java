/*
 * Declares the binding for the simple_combobox_item layout: two bindable Integer fields, abstract
 * setters for subclasses to implement, and static inflate and bind factories. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.simple_combobox_item. When no component
 * is given, DataBindingUtil's default component is used.
 */
package com.zalrodor.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.common.R;

/**
 * Binding for simple_combobox_item, one TextView showing a string resource and an icon resource.
 */
public abstract class SimpleComboboxItemBinding extends ViewDataBinding {
  /**
   * Boxed Integer so it can hold null; getIcon returns it and the subclass's setIcon writes it.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mText;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * SimpleComboboxItemBindingImpl passes 0.
   */
  protected SimpleComboboxItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setText(@Nullable Integer text);

  @Nullable
  public Integer getText() {
    return mText;
  }

  @NonNull
  public static SimpleComboboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleComboboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SimpleComboboxItemBinding>inflateInternal(inflater, R.layout.simple_combobox_item, root, attachToRoot, component);
  }

  @NonNull
  public static SimpleComboboxItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SimpleComboboxItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<SimpleComboboxItemBinding>inflateInternal(inflater, R.layout.simple_combobox_item, null, false, component);
  }

  public static SimpleComboboxItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SimpleComboboxItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what the data binding mapper uses to choose the binding class for view.
    return (SimpleComboboxItemBinding)bind(component, view, R.layout.simple_combobox_item);
  }
}
