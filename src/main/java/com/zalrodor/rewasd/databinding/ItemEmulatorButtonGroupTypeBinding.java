/*
 * Gives the abstract binding for the item_emulator_button_group_type row: it holds one
 * ButtonGroupType value, leaves its setter to a subclass, and offers static inflate and bind
 * factories. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the forms that take one. Those forms call ViewDataBinding.inflateInternal with the row layout.
 * bind casts what the base bind returns for that same layout.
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

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType;

/**
 * Binding for item_emulator_button_group_type. It holds the ButtonGroupType shown in the row.
 */
public abstract class ItemEmulatorButtonGroupTypeBinding extends ViewDataBinding {
  @Bindable
  protected ButtonGroupType mButtonGroupType;

  protected ItemEmulatorButtonGroupTypeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementing class stores the value, marks it dirty and requests a rebind, so the row's
   * text changes on the next binding pass.
   */
  public abstract void setButtonGroupType(@Nullable ButtonGroupType buttonGroupType);

  @Nullable
  public ButtonGroupType getButtonGroupType() {
    return mButtonGroupType;
  }

  @NonNull
  public static ItemEmulatorButtonGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorButtonGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmulatorButtonGroupTypeBinding>inflateInternal(inflater, R.layout.item_emulator_button_group_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorButtonGroupTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorButtonGroupTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached row, for callers that add it to a
    // container themselves.
    return ViewDataBinding.<ItemEmulatorButtonGroupTypeBinding>inflateInternal(inflater, R.layout.item_emulator_button_group_type, null, false, component);
  }

  public static ItemEmulatorButtonGroupTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorButtonGroupTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_emulator_button_group_type, the layout id
    // passed to the base bind.
    return (ItemEmulatorButtonGroupTypeBinding)bind(component, view, R.layout.item_emulator_button_group_type);
  }
}
