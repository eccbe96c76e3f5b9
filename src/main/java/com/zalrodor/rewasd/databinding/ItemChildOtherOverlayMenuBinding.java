/*
 * Defines the binding surface for the overlay menu item layout: final references to five of its
 * views, the bindable overlay menu item, and static factories that inflate the layout or bind an
 * existing view. Rendering is left to a subclass that implements setOverlayMenuItem and reads
 * mOverlayMenuItem when it binds. Every factory passes the layout id to ViewDataBinding, which
 * resolves it to the concrete binding object returned to the caller.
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
import com.zalrodor.rewasd.views.MappingAnnotationsRecyclerView;

public abstract class ItemChildOtherOverlayMenuBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final MappingAnnotationsRecyclerView mainSectorBindingList;

  @NonNull
  public final TextView noMappingView;

  @NonNull
  public final MappingAnnotationsRecyclerView subsectors;

  @NonNull
  public final View verticalSeparator;

  /**
   * Holds the item last given to setOverlayMenuItem; getOverlayMenuItem returns it and the
   * subclass reads it when binding. It may be null.
   */
  @Bindable
  protected OverlayMenuItem mOverlayMenuItem;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored as given, so the subclass must pass them in this parameter order.
   */
  protected ItemChildOtherOverlayMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalSeparator,
      MappingAnnotationsRecyclerView mainSectorBindingList, TextView noMappingView,
      MappingAnnotationsRecyclerView subsectors, View verticalSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.mainSectorBindingList = mainSectorBindingList;
    this.noMappingView = noMappingView;
    this.subsectors = subsectors;
    this.verticalSeparator = verticalSeparator;
  }

  public abstract void setOverlayMenuItem(@Nullable OverlayMenuItem overlayMenuItem);

  @Nullable
  public OverlayMenuItem getOverlayMenuItem() {
    return mOverlayMenuItem;
  }

  @NonNull
  public static ItemChildOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use the default DataBindingComponent; the overloads that
    // take one explicitly are marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Standard LayoutInflater rules apply: with attachToRoot false, root only supplies layout
    // parameters, and the new view is not added to it.
    return ViewDataBinding.<ItemChildOtherOverlayMenuBinding>inflateInternal(inflater, R.layout.item_child_other_overlay_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOverlayMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildOtherOverlayMenuBinding>inflateInternal(inflater, R.layout.item_child_other_overlay_menu, null, false, component);
  }

  /**
   * The view is expected to be the root of item_child_other_overlay_menu, because the layout id
   * passed to the base bind decides which binding type comes back for the cast.
   */
  public static ItemChildOtherOverlayMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOtherOverlayMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChildOtherOverlayMenuBinding)bind(component, view, R.layout.item_child_other_overlay_menu);
  }
}
