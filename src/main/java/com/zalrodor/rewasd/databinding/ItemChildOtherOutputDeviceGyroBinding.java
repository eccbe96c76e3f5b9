/*
 * Declares the typed binding for the item_child_other_output_device_gyro layout. It exposes seven
 * views as public final fields and holds an OutputDeviceItemGyro as its one bindable value. A
 * subclass passes the view references into the constructor and implements setOutputDeviceItem,
 * which writes mOutputDeviceItem for getOutputDeviceItem to return. Callers get an instance by
 * inflating the layout or by binding an already inflated view. The short overloads supply
 * DataBindingUtil's default component, and every path ends in ViewDataBinding with
 * R.layout.item_child_other_output_device_gyro.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro;

public abstract class ItemChildOtherOutputDeviceGyroBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so callers can hold this reference for the
   * binding's lifetime.
   */
  @NonNull
  public final TextView gyroAcceleration;

  @NonNull
  public final TextView gyroAccelerationMultiplier;

  /**
   * A ConstraintLayout container, unlike the plain TextView fields around it.
   */
  @NonNull
  public final ConstraintLayout gyroGroup;

  @NonNull
  public final TextView gyroSensitivity;

  /**
   * Typed as a plain View, so a caller can only use the general View methods on it.
   */
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextView virtualGyro;

  /**
   * The second of the two ConstraintLayout containers the binding exposes.
   */
  @NonNull
  public final ConstraintLayout virtualGyroSettingsGroup;

  /**
   * Null until setOutputDeviceItem is called; getOutputDeviceItem returns whatever was last stored
   * here.
   */
  @Bindable
  protected OutputDeviceItemGyro mOutputDeviceItem;

  protected ItemChildOtherOutputDeviceGyroBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView gyroAcceleration, TextView gyroAccelerationMultiplier,
      ConstraintLayout gyroGroup, TextView gyroSensitivity, View horizontalSeparator,
      TextView virtualGyro, ConstraintLayout virtualGyroSettingsGroup) {
    // The ViewDataBinding constructor runs before the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // The views are stored in the same order as the constructor parameters, and a caller may pass
    // any of them as null even though the fields are marked NonNull.
    this.gyroAcceleration = gyroAcceleration;
    this.gyroAccelerationMultiplier = gyroAccelerationMultiplier;
    this.gyroGroup = gyroGroup;
    this.gyroSensitivity = gyroSensitivity;
    this.horizontalSeparator = horizontalSeparator;
    this.virtualGyro = virtualGyro;
    this.virtualGyroSettingsGroup = virtualGyroSettingsGroup;
  }

  public abstract void setOutputDeviceItem(@Nullable OutputDeviceItemGyro outputDeviceItem);

  @Nullable
  public OutputDeviceItemGyro getOutputDeviceItem() {
    return mOutputDeviceItem;
  }

  @NonNull
  public static ItemChildOtherOutputDeviceGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set globally through DataBindingUtil is
    // used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only laid out with its
    // parameters.
    return ViewDataBinding.<ItemChildOtherOutputDeviceGyroBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_gyro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOtherOutputDeviceGyroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChildOtherOutputDeviceGyroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view.
    return ViewDataBinding.<ItemChildOtherOutputDeviceGyroBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_gyro, null, false, component);
  }

  @NonNull
  public static ItemChildOtherOutputDeviceGyroBinding bind(@NonNull View view) {
    // Creates a binding over a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChildOtherOutputDeviceGyroBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_child_other_output_device_gyro.
    return (ItemChildOtherOutputDeviceGyroBinding)bind(component, view, R.layout.item_child_other_output_device_gyro);
  }
}
