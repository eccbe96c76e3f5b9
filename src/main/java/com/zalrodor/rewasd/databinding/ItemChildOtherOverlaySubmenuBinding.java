/*
 * Defines the binding surface for the overlay submenu item layout: final references to the submenu
 * mapping list and noMappingView, the bindable overlay menu item, and static factories that
 * inflate the layout or bind an existing view. A subclass implements setOverlayMenuItem and reads
 * mOverlayMenuItem when it binds. The factories pass the layout id to ViewDataBinding, which
 * returns the concrete binding.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem;
import com.zalrodor.rewasd.views.OverlaySubmenuRecyclerView;

public abstract class ItemChildOtherOverlaySubmenuBinding extends ViewDataBinding {
  @NonNull
  public final OverlaySubmenuRecyclerView mainSectorBindingList;

  @NonNull
  public final TextView noMappingView;

  /**
   * Holds the item last given to setOverlayMenuItem; it may be null, and getOverlayMenuItem
   * returns it as it is.
   */
  @Bindable
  protected OverlayMenuItem mOverlayMenuItem;

  /**
   * The two views are stored as given, so the subclass must pass them in this order.
   * _localFieldCount tells the base class how many observable fields are tracked.
   */
  protected ItemChildOtherOverlaySubmenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OverlaySubmenuRecyclerView mainSectorBindingList, TextView noMappingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainSectorBindingList = mainSectorBindingList;
    this.noMappingView = noMappingView;
  }

  public abstract void setOverlayMenuItem(@Nullable OverlayMenuItem overlayMenuItem);

  @Nullable
  public OverlayMenuItem getOverlayMenuItem() {
    return mOverlayMenuItem;
  }

  @NonNull
  public static ItemChildOtherOverlaySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOverlaySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
    // parameters and the new view is not added to it.
    return ViewDataBinding.<ItemChildOtherOverlaySubmenuBinding>inflateInternal(inflater, R.layout.item_child_other_overlay_submenu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOtherOverlaySubmenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOverlaySubmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildOtherOverlaySubmenuBinding>inflateInternal(inflater, R.layout.item_child_other_overlay_submenu, null, false, component);
  }

  /**
   * The view is expected to be the root of item_child_other_overlay_submenu, because the base bind
   * picks the binding type from that layout id before the cast.
   */
  public static ItemChildOtherOverlaySubmenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOtherOverlaySubmenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChildOtherOverlaySubmenuBinding)bind(component, view, R.layout.item_child_other_overlay_submenu);
  }
}
