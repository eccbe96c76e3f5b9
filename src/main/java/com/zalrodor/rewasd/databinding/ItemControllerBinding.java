/*
 * Declares the binding type for the item_controller layout. It exposes an icon ImageView and a
 * name TextView, and holds one bindable BaseController variable whose setter a subclass
 * implements. The static inflate and bind overloads delegate to ViewDataBinding with
 * R.layout.item_controller, passing DataBindingUtil's default component when none is given.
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

import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController;
import com.zalrodor.rewasd.R;

public abstract class ItemControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  /**
   * Written only through the subclass setter. getController returns it as it is, so it may be
   * null.
   */
  @Bindable
  protected BaseController mController;

  /**
   * ItemControllerBindingImpl passes 0 for the local field count, so this binding observes no
   * fields.
   */
  protected ItemControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setController(@Nullable BaseController controller);

  @Nullable
  public BaseController getController() {
    return mController;
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root still supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_controller and returns its binding, cast to this abstract type.
    return ViewDataBinding.<ItemControllerBinding>inflateInternal(inflater, R.layout.item_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, parent layout parameters are not applied and nothing is attached.
    return ViewDataBinding.<ItemControllerBinding>inflateInternal(inflater, R.layout.item_controller, null, false, component);
  }

  /**
   * For a view already inflated from item_controller. The view should be that layout's root.
   */
  public static ItemControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class that is created, and the result is cast to this
    // type.
    return (ItemControllerBinding)bind(component, view, R.layout.item_controller);
  }
}
