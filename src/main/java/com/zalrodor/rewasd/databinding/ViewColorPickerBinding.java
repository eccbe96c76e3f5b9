/*
 * Declares the binding type for the view_color_picker layout, which has no bindable variables and
 * exposes only its GridView. Callers get an instance through the inflate or bind overloads. The
 * short ones supply DataBindingUtil's default component and forward to the deprecated ones that
 * call the base library.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class ViewColorPickerBinding extends ViewDataBinding {
  /**
   * The subclass maps this from slot 0, so the grid is the layout's root view.
   */
  @NonNull
  public final GridView colorGrid;

  protected ViewColorPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GridView colorGrid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorGrid = colorGrid;
  }

  @NonNull
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; it then provides no layout parameters and the view stays detached
    // regardless of attachToRoot.
    return ViewDataBinding.<ViewColorPickerBinding>inflateInternal(inflater, R.layout.view_color_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewColorPickerBinding>inflateInternal(inflater, R.layout.view_color_picker, null, false, component);
  }

  public static ViewColorPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewColorPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // bind does not inflate; it works on a view that already exists.
    return (ViewColorPickerBinding)bind(component, view, R.layout.view_color_picker);
  }
}
