/*
 * Declares the view fields and the bound OutputDeviceItemLeftStick for the left-stick row, leaving
 * setOutputDeviceItem to a subclass. It also offers static inflate and bind factories. Every
 * factory ends in the library's inflateInternal or bind with the
 * item_child_other_output_device_left_stick layout, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.zalrodor.rewasd.R;

public abstract class ItemChildOtherOutputDeviceLeftStickBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout deflectionGroup;
    @NonNull
    public final android.view.View horizontalSeparator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout leftStickGroup;
    @NonNull
    public final android.widget.LinearLayout leftStickInfo;
    @NonNull
    public final com.zalrodor.rewasd.views.stickzones.StickZoneView leftStickZones;
    @NonNull
    public final android.widget.TextView ls;
  /**
   * Written by the subclass setter and read back by getOutputDeviceItem. It stays null until an
   * item is set.
   */
  @Bindable
  protected com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick mOutputDeviceItem;

  /**
   * Only stores views that were already found. Locating them in the layout is the caller's job, so
   * the arguments must arrive in exactly this order.
   */
  protected ItemChildOtherOutputDeviceLeftStickBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.LinearLayout deflectionGroup,
      android.view.View horizontalSeparator,
      androidx.constraintlayout.widget.ConstraintLayout leftStickGroup,
      android.widget.LinearLayout leftStickInfo,
      com.zalrodor.rewasd.views.stickzones.StickZoneView leftStickZones,
      android.widget.TextView ls) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deflectionGroup = deflectionGroup;
    this.horizontalSeparator = horizontalSeparator;
    this.leftStickGroup = leftStickGroup;
    this.leftStickInfo = leftStickInfo;
    this.leftStickZones = leftStickZones;
    this.ls = ls;
  }

  /**
   * The item may be null. The subclass stores it and schedules the views to be redrawn from it.
   */
  public abstract void setOutputDeviceItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick OutputDeviceItem);

  @Nullable
  public com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick getOutputDeviceItem() {
    return mOutputDeviceItem;
  }

  /**
   * Inflates under the given parent with the caller's attach choice, using the default component.
   */
  @NonNull
  public static ItemChildOtherOutputDeviceLeftStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceLeftStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflating this layout yields a binding of this type.
    return (ItemChildOtherOutputDeviceLeftStickBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_child_other_output_device_left_stick, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ItemChildOtherOutputDeviceLeftStickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceLeftStickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChildOtherOutputDeviceLeftStickBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_child_other_output_device_left_stick, null, false, component);
  }
  /**
   * Wraps a view that was already inflated from this layout instead of inflating a new one.
   */
  public static ItemChildOtherOutputDeviceLeftStickBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static ItemChildOtherOutputDeviceLeftStickBinding bind(@NonNull View view,
    @Nullable Object component) {
    return (ItemChildOtherOutputDeviceLeftStickBinding)bind(component, view, R.layout.item_child_other_output_device_left_stick);
  }
}
