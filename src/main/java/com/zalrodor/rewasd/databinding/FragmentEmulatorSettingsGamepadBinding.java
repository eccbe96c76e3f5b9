/*
 * Base type for the gamepad settings screen's binding. It exposes seven bound views as public
 * final fields plus a bindable GamepadSettingsViewModel. Its static inflate and bind factories all
 * resolve to the fragment_emulator_settings_gamepad layout. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent(); the overloads that take an explicit Object component
 * are deprecated. The subclass supplies setViewModel and decides how view-model values reach these
 * views.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsGamepadBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView abxyGroupTypeDropdown;

  @NonNull
  public final TextInputLayout abxyGroupTypeLayout;

  @NonNull
  public final AutoCompleteTextView dpadGroupTypeDropdown;

  @NonNull
  public final TextInputLayout dpadGroupTypeLayout;

  @NonNull
  public final AutoCompleteTextView ledViewTypeDropdown;

  @NonNull
  public final TextInputLayout ledViewTypeLayout;

  @NonNull
  public final ClickableItem vibrationIntensity;

  @Bindable
  protected GamepadSettingsViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register;
   * the gamepad subclass passes 4. The view arguments are stored as given.
   */
  protected FragmentEmulatorSettingsGamepadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView abxyGroupTypeDropdown,
      TextInputLayout abxyGroupTypeLayout, AutoCompleteTextView dpadGroupTypeDropdown,
      TextInputLayout dpadGroupTypeLayout, AutoCompleteTextView ledViewTypeDropdown,
      TextInputLayout ledViewTypeLayout, ClickableItem vibrationIntensity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abxyGroupTypeDropdown = abxyGroupTypeDropdown;
    this.abxyGroupTypeLayout = abxyGroupTypeLayout;
    this.dpadGroupTypeDropdown = dpadGroupTypeDropdown;
    this.dpadGroupTypeLayout = dpadGroupTypeLayout;
    this.ledViewTypeDropdown = ledViewTypeDropdown;
    this.ledViewTypeLayout = ledViewTypeLayout;
    this.vibrationIntensity = vibrationIntensity;
  }

  /**
   * Implementations store the view model and schedule a rebind. A null argument is allowed.
   */
  public abstract void setViewModel(@Nullable GamepadSettingsViewModel viewModel);

  /**
   * Returns null until setViewModel has been called, or after it was called with null.
   */
  @Nullable
  public GamepadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root is
    // only used for the new view's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsGamepadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_gamepad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsGamepadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching the result to any view group.
    return ViewDataBinding.<FragmentEmulatorSettingsGamepadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_gamepad, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_emulator_settings_gamepad layout.
   */
  public static FragmentEmulatorSettingsGamepadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsGamepadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this view was created for the gamepad settings
    // layout.
    return (FragmentEmulatorSettingsGamepadBinding)bind(component, view, R.layout.fragment_emulator_settings_gamepad);
  }
}
