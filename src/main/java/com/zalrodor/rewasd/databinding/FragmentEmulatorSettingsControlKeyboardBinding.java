/*
 * Abstract binding for the keyboard settings screen. It exposes the layout's named views as final
 * fields and holds the KeyboardSettingsViewModel the screen is bound to. Callers get an instance
 * from inflate, which builds the views from R.layout.fragment_emulator_settings_control_keyboard,
 * or from bind, which wraps views that already exist. They then call setViewModel, which a
 * concrete subclass must implement so that values reach the views. Each overload without a
 * component argument delegates to its sibling with DataBindingUtil.getDefaultComponent().
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.settings.KeyboardSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEmulatorSettingsControlKeyboardBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView colorSchemeDropdown;

  @NonNull
  public final TextInputLayout colorSchemeLayout;

  @NonNull
  public final GridLayout featuresLayout;

  @NonNull
  public final AutoCompleteTextView layoutTypeDropdown;

  @NonNull
  public final TextInputLayout layoutTypeLayout;

  @NonNull
  public final ClickableItem smartShift;

  @NonNull
  public final MaterialSwitch smartShiftSwitch;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last passed to setViewModel and is returned by getViewModel. It stays null
   * until a model is set, and the subclass reads it on every rebind and callback.
   */
  @Bindable
  protected KeyboardSettingsViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in, and this constructor only stores them. The
   * component, root and local field count go straight to ViewDataBinding.
   */
  protected FragmentEmulatorSettingsControlKeyboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoCompleteTextView colorSchemeDropdown, TextInputLayout colorSchemeLayout,
      GridLayout featuresLayout, AutoCompleteTextView layoutTypeDropdown,
      TextInputLayout layoutTypeLayout, ClickableItem smartShift, MaterialSwitch smartShiftSwitch,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorSchemeDropdown = colorSchemeDropdown;
    this.colorSchemeLayout = colorSchemeLayout;
    this.featuresLayout = featuresLayout;
    this.layoutTypeDropdown = layoutTypeDropdown;
    this.layoutTypeLayout = layoutTypeLayout;
    this.smartShift = smartShift;
    this.smartShiftSwitch = smartShiftSwitch;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can store the model, record which bindings are stale and schedule a
   * rebind in one step.
   */
  public abstract void setViewModel(@Nullable KeyboardSettingsViewModel viewModel);

  @Nullable
  public KeyboardSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsControlKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so the result matches calling the four-argument overload with
    // DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Inflates the fixed keyboard settings layout. The new view is added to root only when
    // attachToRoot is true, and root may be null when it is not.
    return ViewDataBinding.<FragmentEmulatorSettingsControlKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_keyboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is never attached, and the caller must
    // add it to a hierarchy itself.
    return ViewDataBinding.<FragmentEmulatorSettingsControlKeyboardBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_control_keyboard, null, false, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsControlKeyboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsControlKeyboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast narrows it. It fails if the view
    // was not inflated from this layout.
    return (FragmentEmulatorSettingsControlKeyboardBinding)bind(component, view, R.layout.fragment_emulator_settings_control_keyboard);
  }
}
