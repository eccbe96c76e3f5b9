/*
 * Abstract binding for the mouse and touchpad settings screen. It exposes the layout's named
 * views, including the sensitivity, scroll sensitivity and acceleration items, the inertia switch
 * item, the behavior dropdown and the toolbar, and holds a MouseTouchpadSettingsViewModel. Callers
 * create it with inflate from R.layout.fragment_emulator_settings_control_mouse_touchpad or with
 * bind on existing views, and then call setViewModel, which a concrete subclass implements. The
 * overloads without a component delegate using DataBindingUtil.getDefaultComponent().
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.zalrodor.rewasd.views.ClickableSwitchItem;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsControlMouseTouchpadBinding extends ViewDataBinding {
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
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout typeLayout;

  /**
   * Holds the model last passed to setViewModel, and getViewModel returns it. It is null until a
   * model is set.
   */
  @Bindable
  protected MouseTouchpadSettingsViewModel mViewModel;

  /**
   * Stores views that the subclass has already located, and hands the component, root and local
   * field count to ViewDataBinding without change.
   */
  protected FragmentEmulatorSettingsControlMouseTouchpadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableItem acceleration, MaterialSwitch accelerationSwitch,
      AutoCompleteTextView behaviorDropdown, ClickableSwitchItem inertiaSettings,
      ClickableItem scrollSensitivity, ClickableItem sensitivity, Toolbar toolbar,
      TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceleration = acceleration;
    this.accelerationSwitch = accelerationSwitch;
    this.behaviorDropdown = behaviorDropdown;
    this.inertiaSettings = inertiaSettings;
    this.scrollSensitivity = scrollSensitivity;
    this.sensitivity = sensitivity;
    this.toolbar = toolbar;
    this.typeLayout = typeLayout;
  }

  /**
   * Abstract so the concrete subclass can store the model and schedule the views to be updated
   * from it.
   */
  public abstract void setViewModel(@Nullable MouseTouchpadSettingsViewModel viewModel);

  @Nullable
  public MouseTouchpadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed mouse and touchpad settings layout, and adds it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentEmulatorSettingsControlMouseTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_mouse_touchpad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the view is created detached, so the caller must place it in a
    // hierarchy.
    return ViewDataBinding.<FragmentEmulatorSettingsControlMouseTouchpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_mouse_touchpad, null, false, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlMouseTouchpadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result, and it fails if the view did not come from this layout.
    return (FragmentEmulatorSettingsControlMouseTouchpadBinding)bind(component, view, R.layout.fragment_emulator_settings_control_mouse_touchpad);
  }
}
