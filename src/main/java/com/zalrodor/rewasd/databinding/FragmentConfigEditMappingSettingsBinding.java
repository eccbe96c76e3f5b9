/*
 * Gives typed access to the views of the fragment_config_edit_mapping_settings layout (tabs, key
 * image, key name, pager, toolbar) and holds the MappingSettingsViewModel that fills them. The
 * static inflate and bind overloads end in the data binding library's inflateInternal or bind with
 * this layout, and they use the default binding component unless one is passed. The concrete
 * subclass supplies setViewModel, which stores the model and schedules a rebind. getViewModel only
 * reads the stored field.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentConfigEditMappingSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout activatorTabs;

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel and null until then; a null model binds empty values.
   */
  @Bindable
  protected MappingSettingsViewModel mViewModel;

  /**
   * Receives the views already located in the inflated layout, while root and component go to
   * ViewDataBinding; the subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentConfigEditMappingSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TabLayout activatorTabs, ImageView keyImage, TextView keyName,
      ViewPager2 pager, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activatorTabs = activatorTabs;
    this.keyImage = keyImage;
    this.keyName = keyName;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable MappingSettingsViewModel viewModel);

  @Nullable
  public MappingSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfigEditMappingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditMappingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigEditMappingSettingsBinding>inflateInternal(inflater, R.layout.fragment_config_edit_mapping_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigEditMappingSettingsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditMappingSettingsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the layout's root view comes back unattached.
    return ViewDataBinding.<FragmentConfigEditMappingSettingsBinding>inflateInternal(inflater, R.layout.fragment_config_edit_mapping_settings, null, false, component);
  }

  public static FragmentConfigEditMappingSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigEditMappingSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view already inflated from this layout; the cast relies on the layout id
    // matching.
    return (FragmentConfigEditMappingSettingsBinding)bind(component, view, R.layout.fragment_config_edit_mapping_settings);
  }
}
