package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior;

/**
 * Data binding for the item_emulator_trigger_behavior layout, holding the bound {@link TriggerBehavior}.
 */
public abstract class ItemEmulatorTriggerBehaviorBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected TriggerBehavior mBehavior;
  /**
   * Called by the {@link androidx.databinding.DataBindingUtil}.
   *
   * @param _bindingComponent The Data Binding Component of the component that is calling this
   *                          constructor
   * @param _root The root view for this binding.
   * @param _localFieldCount The number of local variable expressions in this layout.
   */
  protected ItemEmulatorTriggerBehaviorBinding(Object _bindingComponent, View _root,
        int _localFieldCount) {
    // The Impl passes 0, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
  }
  /**
   * @return Behavior
   */
  @Nullable
  public TriggerBehavior getBehavior() {
    // This returns the last value given to setBehavior, or null if none was given. It is not read
    // from the view.
    return mBehavior;
  }

  /**
   * Inflates the layout and binds it with the default component.
   *
   * @param inflater A LayoutInflater that can be used to inflate the View.
   * @param root The parent of the inflated layout.
   * @param attachToRoot True to attach the inflated layout to the {@code root}
   *                     false otherwise.
   * @return The new binding.
   */
  public static ItemEmulatorTriggerBehaviorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // This uses DataBindingUtil's default component. The deprecated overloads take an explicit
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout and binds it with the given component.
   *
   * @param inflater A LayoutInflater that can be used to inflate the View.
   * @param root The parent of the inflated layout.
   * @param attachToRoot True to attach the inflated layout to the {@code root}
   *                     false otherwise.
   * @param bindingComponent The Data Binding Component to use.
   * @return The new binding.
   */
  @Deprecated
  public static ItemEmulatorTriggerBehaviorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // The cast holds only while item_emulator_trigger_behavior maps to this binding class.
    return (ItemEmulatorTriggerBehaviorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_trigger_behavior, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates the layout without a parent and binds it with the default component.
   *
   * @param inflater A LayoutInflater that can be used to inflate the View.
   * @return The new binding.
   */
  public static ItemEmulatorTriggerBehaviorBinding inflate(LayoutInflater inflater) {
    // The layout is inflated with no parent, so it is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent and binds it with the given component.
   *
   * @param inflater A LayoutInflater that can be used to inflate the View.
   * @param bindingComponent The Data Binding Component to use.
   * @return The new binding.
   */
  @Deprecated
  public static ItemEmulatorTriggerBehaviorBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // With a null parent and attachToRoot false, the view is returned unattached. Per
    // LayoutInflater, layout params from a parent are not applied.
    return (ItemEmulatorTriggerBehaviorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_trigger_behavior, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view with the default component.
   *
   * @param view The view that should be bound to this new binding.
   * @return The new binding.
   */
  public static ItemEmulatorTriggerBehaviorBinding bind(View view) {
    // This uses the default component, as inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view with the given component.
   *
   * @param view The view that should be bound to this new binding.
   * @param bindingComponent The Data Binding Component to use.
   * @return The new binding.
   */
  @Deprecated
  public static ItemEmulatorTriggerBehaviorBinding bind(View view, Object bindingComponent) {
    // The view must have been inflated from item_emulator_trigger_behavior for the cast to hold.
    return (ItemEmulatorTriggerBehaviorBinding)bind(bindingComponent, view, R.layout.item_emulator_trigger_behavior);
  }

  /**
   * Sets the behavior shown by this binding.
   * @param Behavior The behavior to show.
   */
  public abstract void setBehavior(@Nullable TriggerBehavior Behavior);

}
