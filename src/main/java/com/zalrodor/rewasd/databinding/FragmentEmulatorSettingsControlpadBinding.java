/*
 * Declares the binding type for the controlpad settings layout. It holds the LED view type
 * dropdown, its input layout, the vibration intensity row and the bindable
 * ControlPadSettingsViewModel. Static factories either inflate the layout or bind an existing
 * view. All of them end in inflateInternal or bind with
 * R.layout.fragment_emulator_settings_controlpad and use the default binding component when none
 * is given.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsControlpadBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView ledViewTypeDropdown;

  @NonNull
  public final TextInputLayout ledViewTypeLayout;

  @NonNull
  public final ClickableItem vibrationIntensity;

  /**
   * Returned by getViewModel; it is written only through the subclass's setViewModel, so it stays
   * null until a model is set.
   */
  @Bindable
  protected ControlPadSettingsViewModel mViewModel;

  protected FragmentEmulatorSettingsControlpadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView ledViewTypeDropdown,
      TextInputLayout ledViewTypeLayout, ClickableItem vibrationIntensity) {
    // The local field count tells ViewDataBinding how many observable slots to reserve for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.ledViewTypeDropdown = ledViewTypeDropdown;
    this.ledViewTypeLayout = ledViewTypeLayout;
    this.vibrationIntensity = vibrationIntensity;
  }

  public abstract void setViewModel(@Nullable ControlPadSettingsViewModel viewModel);

  @Nullable
  public ControlPadSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsControlpadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlpadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not in any container; the caller
    // must add it.
    return ViewDataBinding.<FragmentEmulatorSettingsControlpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_controlpad, null, false, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation with the caller's parent and attach choice, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsControlpadBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_controlpad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlpadBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlpadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the lookup create this layout's binding for the view; the cast
    // holds only for a view from that layout.
    return (FragmentEmulatorSettingsControlpadBinding)bind(component, view, R.layout.fragment_emulator_settings_controlpad);
  }
}
