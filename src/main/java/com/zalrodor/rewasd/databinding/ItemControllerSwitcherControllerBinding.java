/*
 * Declares the binding type for the item_controller_switcher_controller layout. It exposes an
 * icon, a name TextView and the MaterialCardView root. It also holds two bindable variables, an
 * Integer current shift and a SwitcherItem, whose setters a subclass implements while the getters
 * return the stored references. The static inflate and bind overloads all route to ViewDataBinding
 * with R.layout.item_controller_switcher_controller, and the overloads without a component use
 * DataBindingUtil's default one.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem;
import com.google.android.material.card.MaterialCardView;

public abstract class ItemControllerSwitcherControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final MaterialCardView switcherRoot;

  /**
   * This is a boxed Integer, so null is a possible value separate from 0. The getter returns
   * whatever the setter stored.
   */
  @Bindable
  protected Integer mCurrentShift;

  /**
   * Written only by the subclass setter and returned as it is by getItem, so it may be null.
   */
  @Bindable
  protected SwitcherItem mItem;

  /**
   * _localFieldCount sets how many observable slots the base class allocates for this binding.
   */
  protected ItemControllerSwitcherControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView name, MaterialCardView switcherRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.switcherRoot = switcherRoot;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setItem(@Nullable SwitcherItem item);

  @Nullable
  public SwitcherItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemControllerSwitcherControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated view is added to root. root supplies layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemControllerSwitcherControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_controller_switcher_controller and returns its binding, cast to this abstract
    // type.
    return ViewDataBinding.<ItemControllerSwitcherControllerBinding>inflateInternal(inflater, R.layout.item_controller_switcher_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemControllerSwitcherControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemControllerSwitcherControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so parent layout parameters are not applied and the view is not
    // attached.
    return ViewDataBinding.<ItemControllerSwitcherControllerBinding>inflateInternal(inflater, R.layout.item_controller_switcher_controller, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The view should be the layout's root.
   */
  public static ItemControllerSwitcherControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemControllerSwitcherControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that is created, and the result is cast to this
    // abstract type.
    return (ItemControllerSwitcherControllerBinding)bind(component, view, R.layout.item_controller_switcher_controller);
  }
}
