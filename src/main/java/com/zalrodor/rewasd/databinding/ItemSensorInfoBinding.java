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
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding for the item_sensor_info layout. Its single MaterialCheckBox is also the root view, and
 * it is bound to one SensorInfo.
 */
public abstract class ItemSensorInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox checkbox;

  @Bindable
  protected SensorInfo mSensorInfo;

  /**
   * The checkbox is passed in by the subclass after the layout is mapped. _localFieldCount goes to
   * ViewDataBinding.
   */
  protected ItemSensorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCheckBox checkbox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
  }

  /**
   * The concrete setter marks the binding dirty and schedules a rebind, so the checkbox follows
   * the new SensorInfo.
   */
  public abstract void setSensorInfo(@Nullable SensorInfo sensorInfo);

  @Nullable
  public SensorInfo getSensorInfo() {
    return mSensorInfo;
  }

  @NonNull
  public static ItemSensorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_sensor_info.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the checkbox detached and without parent layout
    // params.
    return (ItemSensorInfoBinding)ViewDataBinding.<ItemSensorInfoBinding>inflateInternal(inflater, R.layout.item_sensor_info, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component together with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to use as the parent of the inflated binding layout.
   * @param attachToRoot A boolean value indicating whether the inflated view should be attached to the root parameter.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_sensor_info.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemSensorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemSensorInfoBinding)ViewDataBinding.<ItemSensorInfoBinding>inflateInternal(inflater, R.layout.item_sensor_info, root, attachToRoot, bindingComponent);
  }

  /**
   * The view must come from item_sensor_info. The layout id picks the binding class, and the cast
   * assumes it is this one.
   */
  public static ItemSensorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param view The view wrapped by the binding.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_sensor_info.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  public static ItemSensorInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemSensorInfoBinding)bind(bindingComponent, view, R.layout.item_sensor_info);
  }
}
