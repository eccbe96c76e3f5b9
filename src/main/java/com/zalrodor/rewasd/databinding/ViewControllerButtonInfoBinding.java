/*
 * Declares the binding for the controller button info layout. It holds the icon ImageView and the
 * name TextView, plus a bindable button wrapper and shift index, and leaves the setters to a
 * concrete subclass such as ViewControllerButtonInfoBindingImpl. Every static inflate and bind
 * factory resolves the same layout resource through ViewDataBinding. The shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper;

public abstract class ViewControllerButtonInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final TextView keyName;

  /**
   * Read back by getWrapper; only the subclass setter assigns it and schedules the view update.
   */
  @Bindable
  protected ControllerButtonWrapper mWrapper;

  @Bindable
  protected Integer mCurrentShift;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass passes 0.
   */
  protected ViewControllerButtonInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView keyImage, TextView keyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyImage = keyImage;
    this.keyName = keyName;
  }

  public abstract void setWrapper(@Nullable ControllerButtonWrapper wrapper);

  @Nullable
  public ControllerButtonWrapper getWrapper() {
    return mWrapper;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  @NonNull
  public static ViewControllerButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component, so all inflation runs
    // through one call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControllerButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewControllerButtonInfoBinding>inflateInternal(inflater, R.layout.view_controller_button_info, root, attachToRoot, component);
  }

  @NonNull
  public static ViewControllerButtonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControllerButtonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewControllerButtonInfoBinding>inflateInternal(inflater, R.layout.view_controller_button_info, null, false, component);
  }

  @NonNull
  public static ViewControllerButtonInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewControllerButtonInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast expects a view inflated from
    // view_controller_button_info.
    return (ViewControllerButtonInfoBinding)bind(component, view, R.layout.view_controller_button_info);
  }
}
