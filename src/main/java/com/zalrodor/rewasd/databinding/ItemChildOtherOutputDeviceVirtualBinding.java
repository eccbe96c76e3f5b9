/*
 * Abstract binding for the virtual output-device row: it exposes eight views of the
 * item_child_other_output_device_virtual layout as public final fields and holds one bindable
 * OutputDeviceItemVirtual variable. A subclass supplies setOutputDeviceItem and the binding pass.
 * Callers get an instance through the static inflate or bind methods, which go through
 * ViewDataBinding using either the default component or one they pass.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual;

public abstract class ItemChildOtherOutputDeviceVirtualBinding extends ViewDataBinding {
  // views
  @NonNull
  public final android.widget.TextView emulatedAs;
  @NonNull
  public final android.widget.TextView external;
  @NonNull
  public final android.view.View horizontalSeparator;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout outputDeviceHeader;
  @NonNull
  public final android.widget.TextView vdp;
  @NonNull
  public final android.widget.TextView vdpValue;
  @NonNull
  public final android.widget.TextView virtualControllerType;
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout virtualControllerTypeGroup;
  // variables
  @Bindable
  protected OutputDeviceItemVirtual mOutputDeviceItem;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; each
   * view is assigned once here and, being final, never changes.
   */
  protected ItemChildOtherOutputDeviceVirtualBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView emulatedAs, android.widget.TextView external,
      android.view.View horizontalSeparator,
      androidx.constraintlayout.widget.ConstraintLayout outputDeviceHeader,
      android.widget.TextView vdp, android.widget.TextView vdpValue,
      android.widget.TextView virtualControllerType,
      androidx.constraintlayout.widget.ConstraintLayout virtualControllerTypeGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emulatedAs = emulatedAs;
    this.external = external;
    this.horizontalSeparator = horizontalSeparator;
    this.outputDeviceHeader = outputDeviceHeader;
    this.vdp = vdp;
    this.vdpValue = vdpValue;
    this.virtualControllerType = virtualControllerType;
    this.virtualControllerTypeGroup = virtualControllerTypeGroup;
  }

  /**
   * The getter below simply returns mOutputDeviceItem as it stands, which is null until something
   * assigns it.
   */
  public abstract void setOutputDeviceItem(@Nullable OutputDeviceItemVirtual outputDeviceItem);

  @Nullable
  public OutputDeviceItemVirtual getOutputDeviceItem() {
    return mOutputDeviceItem;
  }

  /**
   * Uses the default component; attachToRoot follows LayoutInflater, adding the inflated row to
   * root only when true.
   */
  @NonNull
  public static ItemChildOtherOutputDeviceVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding; the result is cast to this
    // type, so the layout must be bound to ItemChildOtherOutputDeviceVirtualBinding.
    return ViewDataBinding.<ItemChildOtherOutputDeviceVirtualBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_virtual, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent layout parameters apply.
   */
  @NonNull
  public static ItemChildOtherOutputDeviceVirtualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceVirtualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChildOtherOutputDeviceVirtualBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_virtual, null, false, component);
  }

  /**
   * Expects a view already inflated from item_child_other_output_device_virtual and builds its
   * binding with the default component.
   */
  public static ItemChildOtherOutputDeviceVirtualBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildOtherOutputDeviceVirtualBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemChildOtherOutputDeviceVirtualBinding)bind(component, view, R.layout.item_child_other_output_device_virtual);
  }
}
