/*
 * Base type for the virtual controller group row binding: it exposes the header text and the
 * ExpandableGroup of item_group_other_virtual_controller and declares no bindable variable. The
 * static inflate overloads inflate that layout with or without a parent, and bind wraps a view
 * that is already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public abstract class ItemGroupOtherVirtualControllerBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  /**
   * Both views come from the concrete subclass after it maps the layout; the fields are final and
   * never reassigned.
   */
  protected ItemGroupOtherVirtualControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ExpandableGroup headerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
  }

  @NonNull
  public static ItemGroupOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against a parent for layout params; with attachToRoot false the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces this binding type.
    return ViewDataBinding.<ItemGroupOtherVirtualControllerBinding>inflateInternal(inflater, R.layout.item_group_other_virtual_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOtherVirtualControllerBinding>inflateInternal(inflater, R.layout.item_group_other_virtual_controller, null, false, component);
  }

  public static ItemGroupOtherVirtualControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOtherVirtualControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_group_other_virtual_controller.
    return (ItemGroupOtherVirtualControllerBinding)bind(component, view, R.layout.item_group_other_virtual_controller);
  }
}
