/*
 * Gives typed access to the mouse and keyboard settings layout, whose only exposed view is the
 * onePageSwitch CheckBox, and holds the MouseKeyboardUiSettings set on it. The inflate overloads
 * and the bind methods pass the same layout resource to ViewDataBinding, so the result is the
 * concrete subclass for that layout. Forms without a component fall back to
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.MouseKeyboardUiSettings;

public abstract class FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding extends ViewDataBinding {
  /**
   * Found by id, because it carries no binding expression.
   */
  @NonNull
  public final CheckBox onePageSwitch;

  /**
   * Holds the value last passed to setSetting, or null before then; getSetting returns it
   * directly.
   */
  @Bindable
  protected MouseKeyboardUiSettings mSetting;

  /**
   * The CheckBox arrives already located in the inflated tree. The shown subclass passes 0 for
   * _localFieldCount because it watches no observables.
   */
  protected FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding(Object _bindingComponent,
      View _root, int _localFieldCount, CheckBox onePageSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onePageSwitch = onePageSwitch;
  }

  public abstract void setSetting(@Nullable MouseKeyboardUiSettings Setting);

  @Nullable
  public MouseKeyboardUiSettings getSetting() {
    return mSetting;
  }

  @NonNull
  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater also attaches the new root to root.
    return FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_mouse_keyboard_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a container.
    return ViewDataBinding.<FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding>inflateInternal(inflater, R.layout.fragment_create_emulator_profile_mouse_keyboard_settings, null, false, component);
  }

  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding bind(@NonNull View view) {
    return FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from this same layout.
    return (FragmentCreateEmulatorProfileMouseKeyboardSettingsBinding)bind(component, view, R.layout.fragment_create_emulator_profile_mouse_keyboard_settings);
  }
}
