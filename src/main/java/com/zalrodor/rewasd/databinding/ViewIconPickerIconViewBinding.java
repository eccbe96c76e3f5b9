/*
 * Gives typed access to the single image view of the icon view layout and the ways to obtain a
 * binding for it. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.view_icon_picker_icon_view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Binding for view_icon_picker_icon_view, a single ImageView. No bindable variables.
 */
public abstract class ViewIconPickerIconViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * imageView is fixed at construction; it is the widget the subclass found in the layout.
   */
  protected ViewIconPickerIconViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Uses root for layout params and adds the view to root only when attachToRoot is true.
   */
  @NonNull
  public static ViewIconPickerIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconPickerIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewIconPickerIconViewBinding>inflateInternal(inflater, R.layout.view_icon_picker_icon_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ViewIconPickerIconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewIconPickerIconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewIconPickerIconViewBinding>inflateInternal(inflater, R.layout.view_icon_picker_icon_view, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout rather than inflating another one.
   */
  public static ViewIconPickerIconViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewIconPickerIconViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewIconPickerIconViewBinding)bind(component, view, R.layout.view_icon_picker_icon_view);
  }
}
