/*
 * Base type for the overlay menu group row binding: it holds the header text, the ExpandableGroup
 * and a bindable OverlayMenuGroup. The static inflate overloads inflate
 * item_group_other_overlay_menu with or without a parent, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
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

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuGroup;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public abstract class ItemGroupOtherOverlayMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  /**
   * Written by the subclass's setOverlayMenuGroup; getOverlayMenuGroup returns it as stored,
   * possibly null.
   */
  @Bindable
  protected OverlayMenuGroup mOverlayMenuGroup;

  /**
   * Both views are supplied by the subclass after it maps the layout, and both fields are final.
   */
  protected ItemGroupOtherOverlayMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ExpandableGroup headerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
  }

  public abstract void setOverlayMenuGroup(@Nullable OverlayMenuGroup overlayMenuGroup);

  @Nullable
  public OverlayMenuGroup getOverlayMenuGroup() {
    return mOverlayMenuGroup;
  }

  @NonNull
  public static ItemGroupOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, which suits containers that
    // add rows themselves, such as RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces this binding type.
    return ViewDataBinding.<ItemGroupOtherOverlayMenuBinding>inflateInternal(inflater, R.layout.item_group_other_overlay_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupOtherOverlayMenuBinding>inflateInternal(inflater, R.layout.item_group_other_overlay_menu, null, false, component);
  }

  public static ItemGroupOtherOverlayMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupOtherOverlayMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_group_other_overlay_menu.
    return (ItemGroupOtherOverlayMenuBinding)bind(component, view, R.layout.item_group_other_overlay_menu);
  }
}
