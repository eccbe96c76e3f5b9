/*
 * Declares the binding for the fragment_config layout: it holds the AppBarLayout, collapsing
 * toolbar, two LottieAnimationViews, ViewPager2, shift Spinner, TabLayout and Toolbar, plus a
 * config view model and a current network device view model. A subclass supplies the setters for
 * the two view models, and the getters return whatever was last stored. The static inflate and
 * bind methods create or attach an instance for R.layout.fragment_config, using the default
 * binding component when none is passed.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout collapsingContent;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LottieAnimationView description;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Spinner shiftSpinner;

  @NonNull
  public final TabLayout subConfigTabs;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written only by the subclass setter; getViewModel returns it, or null when nothing has been
   * set.
   */
  @Bindable
  protected ConfigViewModel mViewModel;

  @Bindable
  protected CurrentNetworkDeviceViewModel mDeviceViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers; the view
   * references are stored as they are passed in.
   */
  protected FragmentConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ConstraintLayout collapsingContent,
      CollapsingToolbarLayout collapsingToolbar, LottieAnimationView description,
      LottieAnimationView loading, ViewPager2 pager, Spinner shiftSpinner, TabLayout subConfigTabs,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingContent = collapsingContent;
    this.collapsingToolbar = collapsingToolbar;
    this.description = description;
    this.loading = loading;
    this.pager = pager;
    this.shiftSpinner = shiftSpinner;
    this.subConfigTabs = subConfigTabs;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the value and schedules a rebind, so views update on the next
   * binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable ConfigViewModel viewModel);

  @Nullable
  public ConfigViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDeviceViewModel(@Nullable CurrentNetworkDeviceViewModel deviceViewModel);

  @Nullable
  public CurrentNetworkDeviceViewModel getDeviceViewModel() {
    return mDeviceViewModel;
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so bindings made here use the same component as
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_config, so the returned binding always matches this class's
    // fields.
    return inflateInternal(inflater, R.layout.fragment_config, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return inflateInternal(inflater, R.layout.fragment_config, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfigBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires the view to be the root of a fragment_config layout.
    return (FragmentConfigBinding)bind(bindingComponent, view, R.layout.fragment_config);
  }
}
