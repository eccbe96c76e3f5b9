package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

/**
 * Binding for the item_group_subconfig_vibration_settings layout. It exposes only the header text
 * and its ExpandableGroup and declares no bindable variables, so nothing needs setting after
 * inflation.
 */
public abstract class ItemGroupSubconfigVibrationSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  /**
   * Subclasses pass in the views found in the inflated layout. _localFieldCount goes to
   * ViewDataBinding, which sizes its observable-field tracking from it.
   */
  protected ItemGroupSubconfigVibrationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ExpandableGroup headerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
  }

  @NonNull
  public static ItemGroupSubconfigVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses the app-wide default component held by DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_vibration_settings.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemGroupSubconfigVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the view gets no layout params from a parent and
    // is left detached for the caller to add.
    return (ItemGroupSubconfigVibrationSettingsBinding)ViewDataBinding.<ItemGroupSubconfigVibrationSettingsBinding>inflateInternal(
        inflater, R.layout.item_group_subconfig_vibration_settings, null, false, bindingComponent);
  }

  @NonNull
  public static ItemGroupSubconfigVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as the one-argument overload, with the parent chosen by the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to use as the parent of the inflated binding layout.
   * @param attachToRoot A boolean value indicating whether the inflated view should be attached to the root parameter.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_vibration_settings.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemGroupSubconfigVibrationSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ItemGroupSubconfigVibrationSettingsBinding)ViewDataBinding.<ItemGroupSubconfigVibrationSettingsBinding>inflateInternal(
        inflater, R.layout.item_group_subconfig_vibration_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view already inflated from this layout. The layout id tells data binding which binding
   * class to build, and the cast relies on that class being this one.
   */
  public static ItemGroupSubconfigVibrationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param view The view wrapped by the binding.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_group_subconfig_vibration_settings.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  public static ItemGroupSubconfigVibrationSettingsBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemGroupSubconfigVibrationSettingsBinding)bind(bindingComponent, view, R.layout.item_group_subconfig_vibration_settings);
  }
}
