/*
 * Declares the binding type for the touchpad settings layout. It holds final references to seven
 * of the layout's views plus the bound view model. The static inflate and bind methods all resolve
 * to R.layout.fragment_emulator_settings_mouse_touchpad through ViewDataBinding, which returns the
 * concrete subclass that implements setViewModel.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.zalrodor.rewasd.views.ClickableSwitchItem;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsMouseTouchpadBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem acceleration;

  @NonNull
  public final MaterialSwitch accelerationSwitch;

  @NonNull
  public final AutoCompleteTextView behaviorDropdown;

  @NonNull
  public final ClickableSwitchItem inertiaSettings;

  @NonNull
  public final ClickableItem scrollSensitivity;

  @NonNull
  public final ClickableItem sensitivity;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Written by the subclass's setViewModel; getViewModel returns null until that call.
   */
  @Bindable
  protected MouseTouchpadSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many LiveData observation slots the subclass will
   * register.
   */
  protected FragmentEmulatorSettingsMouseTouchpadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableItem acceleration, MaterialSwitch accelerationSwitch,
      AutoCompleteTextView behaviorDropdown, ClickableSwitchItem inertiaSettings,
      ClickableItem scrollSensitivity, ClickableItem sensitivity, TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceleration = acceleration;
    this.accelerationSwitch = accelerationSwitch;
    this.behaviorDropdown = behaviorDropdown;
    this.inertiaSettings = inertiaSettings;
    this.scrollSensitivity = scrollSensitivity;
    this.sensitivity = sensitivity;
    this.typeLayout = typeLayout;
  }

  /**
   * Implementations store the model and schedule a rebind, and they must accept null.
   */
  public abstract void setViewModel(@Nullable MouseTouchpadSettingsViewModel viewModel);

  @Nullable
  public MouseTouchpadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsMouseTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsMouseTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; when attachToRoot is true the new view is added to root, otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentEmulatorSettingsMouseTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_mouse_touchpad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsMouseTouchpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsMouseTouchpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout parameters of the layout's root element are not applied until
    // the view is added somewhere.
    return ViewDataBinding.<FragmentEmulatorSettingsMouseTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_mouse_touchpad, null, false, component);
  }

  public static FragmentEmulatorSettingsMouseTouchpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsMouseTouchpadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root inflated from this same layout; the result is cast to
    // this type.
    return (FragmentEmulatorSettingsMouseTouchpadBinding)bind(component, view, R.layout.fragment_emulator_settings_mouse_touchpad);
  }
}
