/*
 * Gives the abstract binding for the item_emulator_keyboard_color_scheme row, holding one
 * KeyboardColorScheme whose setter a subclass supplies. Callers get an instance in one of two
 * ways. The static inflate overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and call ViewDataBinding.inflateInternal with the row layout. Otherwise bind
 * is called on a view already inflated from that layout.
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

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.KeyboardColorScheme;
import com.zalrodor.rewasd.R;

/**
 * Binding for item_emulator_keyboard_color_scheme. It holds the KeyboardColorScheme shown in the
 * row.
 */
public abstract class ItemEmulatorKeyboardColorSchemeBinding extends ViewDataBinding {
  @Bindable
  protected KeyboardColorScheme mColorScheme;

  protected ItemEmulatorKeyboardColorSchemeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Left abstract so the implementing class decides how a new scheme reaches the row's views.
   */
  public abstract void setColorScheme(@Nullable KeyboardColorScheme colorScheme);

  @Nullable
  public KeyboardColorScheme getColorScheme() {
    return mColorScheme;
  }

  @NonNull
  public static ItemEmulatorKeyboardColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorKeyboardColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmulatorKeyboardColorSchemeBinding>inflateInternal(inflater, R.layout.item_emulator_keyboard_color_scheme, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorKeyboardColorSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorKeyboardColorSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached row that the caller attaches where
    // it needs it.
    return ViewDataBinding.<ItemEmulatorKeyboardColorSchemeBinding>inflateInternal(inflater, R.layout.item_emulator_keyboard_color_scheme, null, false, component);
  }

  public static ItemEmulatorKeyboardColorSchemeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorKeyboardColorSchemeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from item_emulator_keyboard_color_scheme, the layout id
    // handed to the base bind.
    return (ItemEmulatorKeyboardColorSchemeBinding)bind(component, view, R.layout.item_emulator_keyboard_color_scheme);
  }
}
