/*
 * Gives typed access to the three widgets of the icon picker layout and the ways to obtain a
 * binding for it. Every inflate and bind overload ends in a ViewDataBinding call that takes
 * R.layout.view_icon_picker, and the data binding library builds the returned binding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that take it.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.zalrodor.rewasd.R;

/**
 * Binding for view_icon_picker: the icon pack dropdown and the icon grid. No bindable variables.
 */
public abstract class ViewIconPickerBinding extends ViewDataBinding {
  @NonNull
  public final GridView iconGrid;

  @NonNull
  public final AutoCompleteTextView iconPackDropdown;

  @NonNull
  public final TextInputLayout iconPackLayout;

  /**
   * Subclasses pass in the views they looked up. The fields are final, so each binding keeps the
   * same three widgets for its whole lifetime.
   */
  protected ViewIconPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView iconGrid,
      AutoCompleteTextView iconPackDropdown,
      TextInputLayout iconPackLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconGrid = iconGrid;
    this.iconPackDropdown = iconPackDropdown;
    this.iconPackLayout = iconPackLayout;
  }

  /**
   * The inflated view takes its layout params from root, and it is added to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ViewIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconPickerBinding>inflateInternal(inflater, R.layout.view_icon_picker, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewIconPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconPickerBinding>inflateInternal(inflater, R.layout.view_icon_picker, null, false, component);
  }

  /**
   * Wraps a view already inflated from view_icon_picker instead of inflating a new one.
   */
  public static ViewIconPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIconPickerBinding)bind(component, view, R.layout.view_icon_picker);
  }
}
