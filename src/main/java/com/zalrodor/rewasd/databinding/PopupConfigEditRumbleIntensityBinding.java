/*
 * Defines the typed handle for the popup_config_edit_rumble_intensity layout. It holds one Slider
 * plus four bindable variables: current shift, rumble setting, activator type and motor type. Each
 * variable has a plain getter returning its stored field and an abstract setter left to a
 * subclass. The static inflate and bind overloads pass this layout's id to ViewDataBinding, using
 * DataBindingUtil's default component when none is given.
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

import com.zalrodor.multiplatform.data.enums.ActivatorType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.RumbleMotorType;
import com.google.android.material.slider.Slider;

public abstract class PopupConfigEditRumbleIntensityBinding extends ViewDataBinding {
  @NonNull
  public final Slider slider;

  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected RumbleSetting mSetting;

  @Bindable
  protected ActivatorType mActivatorType;

  @Bindable
  protected RumbleMotorType mRumbleMotorType;

  /**
   * The slider is handed in already located and stays fixed for the binding's life. The local
   * field count is passed straight to ViewDataBinding.
   */
  protected PopupConfigEditRumbleIntensityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.slider = slider;
  }

  /**
   * Left abstract; getCurrentShift returns whatever was last stored, which is null until set.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setSetting(@Nullable RumbleSetting setting);

  @Nullable
  public RumbleSetting getSetting() {
    return mSetting;
  }

  public abstract void setActivatorType(@Nullable ActivatorType activatorType);

  @Nullable
  public ActivatorType getActivatorType() {
    return mActivatorType;
  }

  public abstract void setRumbleMotorType(@Nullable RumbleMotorType rumbleMotorType);

  @Nullable
  public RumbleMotorType getRumbleMotorType() {
    return mRumbleMotorType;
  }

  @NonNull
  public static PopupConfigEditRumbleIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfigEditRumbleIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the popup layout. With attachToRoot false, the parent only supplies layout
    // parameters.
    return ViewDataBinding.<PopupConfigEditRumbleIntensityBinding>inflateInternal(inflater, R.layout.popup_config_edit_rumble_intensity, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConfigEditRumbleIntensityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupConfigEditRumbleIntensityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<PopupConfigEditRumbleIntensityBinding>inflateInternal(inflater, R.layout.popup_config_edit_rumble_intensity, null, false, component);
  }

  public static PopupConfigEditRumbleIntensityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupConfigEditRumbleIntensityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating again.
    return (PopupConfigEditRumbleIntensityBinding)bind(component, view, R.layout.popup_config_edit_rumble_intensity);
  }
}
