/*
 * Typed access to the layout R.layout.item_child_other_virtual_controller. It holds a final
 * reference to each of its views with an id: text views, linear layouts, constraint groups and two
 * StickZoneView instances. It also holds the bound VirtualControllerItem. Static inflate and bind
 * factories create the binding, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Pushing the item's data into the views is left to the
 * subclass through setVirtualControllerItem.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.virtualcontroller.VirtualControllerItem;
import com.zalrodor.rewasd.views.stickzones.StickZoneView;

/**
 * Abstract so that callers keep one type while a subclass supplies view lookup and implements
 * setVirtualControllerItem.
 */
public abstract class ItemChildOtherVirtualControllerBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout deflectionGroup;

  @NonNull
  public final TextView emulatedAs;

  @NonNull
  public final TextView external;

  @NonNull
  public final ConstraintLayout leftStickGroup;

  @NonNull
  public final LinearLayout leftStickInfo;

  @NonNull
  public final StickZoneView leftStickZones;

  @NonNull
  public final TextView ls;

  @NonNull
  public final ConstraintLayout rightStickGroup;

  @NonNull
  public final LinearLayout rightStickInfo;

  @NonNull
  public final StickZoneView rightStickZones;

  @NonNull
  public final TextView rs;

  @NonNull
  public final TextView virtualControllerType;

  @NonNull
  public final ConstraintLayout virtualControllerTypeGroup;

  /**
   * Written by the subclass's setVirtualControllerItem; getVirtualControllerItem returns null
   * until an item is set.
   */
  @Bindable
  protected VirtualControllerItem mVirtualControllerItem;

  /**
   * Only stores the references in the order given; the caller decides which inflated view fills
   * each parameter, and _localFieldCount sets how many observable slots the binding tracks.
   */
  protected ItemChildOtherVirtualControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout deflectionGroup, TextView emulatedAs, TextView external,
      ConstraintLayout leftStickGroup, LinearLayout leftStickInfo, StickZoneView leftStickZones,
      TextView ls, ConstraintLayout rightStickGroup, LinearLayout rightStickInfo,
      StickZoneView rightStickZones, TextView rs, TextView virtualControllerType,
      ConstraintLayout virtualControllerTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deflectionGroup = deflectionGroup;
    this.emulatedAs = emulatedAs;
    this.external = external;
    this.leftStickGroup = leftStickGroup;
    this.leftStickInfo = leftStickInfo;
    this.leftStickZones = leftStickZones;
    this.ls = ls;
    this.rightStickGroup = rightStickGroup;
    this.rightStickInfo = rightStickInfo;
    this.rightStickZones = rightStickZones;
    this.rs = rs;
    this.virtualControllerType = virtualControllerType;
    this.virtualControllerTypeGroup = virtualControllerTypeGroup;
  }

  /**
   * A subclass stores the item here and brings the views up to date; until then the views show
   * whatever the layout defines.
   */
  public abstract void setVirtualControllerItem(@Nullable VirtualControllerItem virtualControllerItem);

  @Nullable
  public VirtualControllerItem getVirtualControllerItem() {
    return mVirtualControllerItem;
  }

  /**
   * Attaches to root only when attachToRoot is true; a given root still supplies layout parameters
   * for the inflated view.
   */
  @NonNull
  public static ItemChildOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end in inflateInternal with this layout id, here and in the null-root
    // overload below.
    return ViewDataBinding.<ItemChildOtherVirtualControllerBinding>inflateInternal(inflater, R.layout.item_child_other_virtual_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherVirtualControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root has no parent until the
    // caller adds it somewhere.
    return ViewDataBinding.<ItemChildOtherVirtualControllerBinding>inflateInternal(inflater, R.layout.item_child_other_virtual_controller, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it delegates with the default component.
   */
  public static ItemChildOtherVirtualControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOtherVirtualControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast to this type.
    return (ItemChildOtherVirtualControllerBinding)bind(component, view, R.layout.item_child_other_virtual_controller);
  }
}
