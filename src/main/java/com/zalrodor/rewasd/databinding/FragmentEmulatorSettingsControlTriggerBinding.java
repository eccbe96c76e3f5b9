/*
 * Holds typed references to the trigger settings screen's views (a behavior dropdown, sensitivity
 * and time inputs with their layouts, a type layout and a toolbar) along with a bindable
 * TriggerSettingsViewModel slot. Every inflate overload reaches ViewDataBinding.inflateInternal
 * with the trigger settings layout, while the bind overloads wrap a view that is already inflated.
 * Overloads that take no component substitute DataBindingUtil.getDefaultComponent(). Storing the
 * model and rebinding is left to a subclass's setViewModel.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsControlTriggerBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView behaviorDropdown;

  @NonNull
  public final TextInputEditText sensitivityInput;

  @NonNull
  public final TextInputLayout sensitivityLayout;

  @NonNull
  public final TextInputEditText timeInput;

  @NonNull
  public final TextInputLayout timeLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputLayout typeLayout;

  @Bindable
  protected TriggerSettingsViewModel mViewModel;

  /**
   * The view arguments arrive in the same order the fields are declared. _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected FragmentEmulatorSettingsControlTriggerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView behaviorDropdown,
      TextInputEditText sensitivityInput, TextInputLayout sensitivityLayout,
      TextInputEditText timeInput, TextInputLayout timeLayout, Toolbar toolbar,
      TextInputLayout typeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.behaviorDropdown = behaviorDropdown;
    this.sensitivityInput = sensitivityInput;
    this.sensitivityLayout = sensitivityLayout;
    this.timeInput = timeInput;
    this.timeLayout = timeLayout;
    this.toolbar = toolbar;
    this.typeLayout = typeLayout;
  }

  /**
   * Subclasses store the model in mViewModel and trigger the refresh that pushes its values into
   * these views.
   */
  public abstract void setViewModel(@Nullable TriggerSettingsViewModel viewModel);

  @Nullable
  public TriggerSettingsViewModel getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsControlTriggerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlTriggerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the root parameter is used only to resolve the inflated root's
    // layout params.
    return ViewDataBinding.<FragmentEmulatorSettingsControlTriggerBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlTriggerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlTriggerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give a detached view whose root layout params are not
    // resolved against any container.
    return ViewDataBinding.<FragmentEmulatorSettingsControlTriggerBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_trigger, null, false, component);
  }

  public static FragmentEmulatorSettingsControlTriggerBinding bind(@NonNull View view) {
    // For a view already inflated from the trigger settings layout; no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsControlTriggerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general binding, which is cast to this layout's binding type.
    return (FragmentEmulatorSettingsControlTriggerBinding)bind(component, view, R.layout.fragment_emulator_settings_control_trigger);
  }
}
