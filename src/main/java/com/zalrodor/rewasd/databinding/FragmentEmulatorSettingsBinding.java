/*
 * Gives typed access to the views of the fragment_emulator_settings layout, which are an app bar
 * with a collapsing toolbar, tabs, a ViewPager2 and a toolbar. The class declares no bindable
 * variable, so after inflate or bind it pushes nothing into these views, and the inflate and bind
 * factories only resolve the layout and delegate to ViewDataBinding.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.rewasd.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentEmulatorSettingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stores each view passed in by the concrete subclass; _localFieldCount goes to the base class
   * unchanged.
   */
  protected FragmentEmulatorSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar,
      ViewPager2 pager, TabLayout tabs, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  /**
   * Passes the default binding component; when attachToRoot is false, root is used only for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentEmulatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches the result.
   */
  @NonNull
  public static FragmentEmulatorSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_emulator_settings, because the deprecated overload casts
   * the base bind result for that layout id to this type.
   */
  public static FragmentEmulatorSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmulatorSettingsBinding)bind(component, view, R.layout.fragment_emulator_settings);
  }
}
