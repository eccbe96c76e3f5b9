/*
 * Declares the binding type for the view_color_picker_color_view layout, exposing its ColorView
 * and one nullable Integer color variable. The subclass implements setColor, and getColor returns
 * the stored field, which is null until set. Instances come from the inflate overloads or from
 * bind on an existing view, with the short overloads supplying DataBindingUtil's default
 * component.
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

public abstract class ViewColorPickerColorViewBinding extends ViewDataBinding {
  /**
   * Receives the color value on each rebind in the subclass, where a null color reaches it as 0.
   */
  @NonNull
  public final com.zalrodor.rewasd.views.colorpicker.ColorView colorView;

  /**
   * Boxed so that null can mean no color chosen; the subclass unboxes it before use.
   */
  @Bindable
  protected Integer mColor;

  protected ViewColorPickerColorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zalrodor.rewasd.views.colorpicker.ColorView colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorView = colorView;
  }

  public abstract void setColor(@Nullable Integer Color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  @NonNull
  public static ViewColorPickerColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewColorPickerColorViewBinding>inflateInternal(inflater, R.layout.view_color_picker_color_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewColorPickerColorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerColorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached and has no layout parameters from
    // a parent.
    return ViewDataBinding.<ViewColorPickerColorViewBinding>inflateInternal(inflater, R.layout.view_color_picker_color_view, null, false, component);
  }

  public static ViewColorPickerColorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewColorPickerColorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout.
    return (ViewColorPickerColorViewBinding)bind(component, view, R.layout.view_color_picker_color_view);
  }
}
