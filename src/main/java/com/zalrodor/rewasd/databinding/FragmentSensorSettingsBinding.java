/*
 * Declares the abstract binding for the sensor settings layout. It holds the views the layout
 * exposes: three ClickableSwitchItem rows, the calibrate button and the not-supported text,
 * together with the bindable SensorSettingsViewModel. The static inflate and bind methods all pass
 * R.layout.fragment_sensor_settings to ViewDataBinding. The concrete binding class returned for
 * that layout stores the view model and drives the views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableSwitchItem;

public abstract class FragmentSensorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ClickableSwitchItem accelerometer;


  @NonNull
  public final Button calibrateRotationVector;


  @NonNull
  public final ClickableSwitchItem gyroscope;


  @NonNull
  public final ClickableSwitchItem rotationVector;


  @NonNull
  public final TextView sensorsNotSupportedText;


  @Bindable
  protected SensorSettingsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The implementation
   * passes 3, one for each sensor entry.
   */
  protected FragmentSensorSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableSwitchItem accelerometer, Button calibrateRotationVector,
      ClickableSwitchItem gyroscope, ClickableSwitchItem rotationVector,
      TextView sensorsNotSupportedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accelerometer = accelerometer;
    this.calibrateRotationVector = calibrateRotationVector;
    this.gyroscope = gyroscope;
    this.rotationVector = rotationVector;
    this.sensorsNotSupportedText = sensorsNotSupportedText;
  }

  public abstract void setViewModel(@Nullable SensorSettingsViewModel viewModel);

  @Nullable
  public SensorSettingsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentSensorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent. The root and attachToRoot arguments are passed
    // through unchanged to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FragmentSensorSettingsBinding>inflateInternal(inflater, R.layout.fragment_sensor_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSensorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentSensorSettingsBinding>inflateInternal(inflater, R.layout.fragment_sensor_settings, null, false, component);
  }

  @NonNull
  public static FragmentSensorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSensorSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_sensor_settings layout.
    return (FragmentSensorSettingsBinding)bind(component, view, R.layout.fragment_sensor_settings);
  }
}
