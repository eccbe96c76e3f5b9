/*
 * Exposes the radio group, its four radio buttons and the toolbar of the
 * fragment_sampling_rate_settings layout as final fields. The class declares no bindable variable,
 * so callers read and change the selection directly through these views. Static inflate and bind
 * methods build or attach a binding for that layout, with component-free overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that do the work.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class FragmentSamplingRateSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton fastest;

  @NonNull
  public final RadioButton game;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton normal;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RadioButton ui;

  /**
   * Parameters arrive alphabetically, with group between game and normal. Subclasses must pass
   * views in exactly this order.
   */
  protected FragmentSamplingRateSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton fastest, RadioButton game, RadioGroup group,
      RadioButton normal, Toolbar toolbar, RadioButton ui) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastest = fastest;
    this.game = game;
    this.group = group;
    this.normal = normal;
    this.toolbar = toolbar;
    this.ui = ui;
  }

  @NonNull
  public static FragmentSamplingRateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSamplingRateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSamplingRateSettingsBinding>inflateInternal(inflater, R.layout.fragment_sampling_rate_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSamplingRateSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSamplingRateSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSamplingRateSettingsBinding>inflateInternal(inflater, R.layout.fragment_sampling_rate_settings, null, false, component);
  }

  /**
   * view is expected to be the root of a fragment_sampling_rate_settings tree, whose layout id is
   * passed to bind.
   */
  public static FragmentSamplingRateSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSamplingRateSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSamplingRateSettingsBinding)bind(component, view, R.layout.fragment_sampling_rate_settings);
  }
}
