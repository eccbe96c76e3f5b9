/*
 * Holds the views of fragment_available_mappings as final fields, plus two bindable values: the
 * mapping list and an AvailableMappingsViewModel. The constructor only stores the ten views a
 * subclass passes. The setters are abstract, so a subclass decides how a new value is stored and
 * what it rebinds, while the getters read the protected fields back. The static inflate and bind
 * methods resolve R.layout.fragment_available_mappings through ViewDataBinding, with
 * DataBindingUtil's default component or a given one.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsViewModel;

import java.util.List;

/**
 * Binding for fragment_available_mappings: five filter chips and the mapping list, bound to an
 * AvailableMappingsViewModel and the filtered list.
 */
public abstract class FragmentAvailableMappingsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip filterCommands;

  @NonNull
  public final Chip filterGamepad;

  @NonNull
  public final Chip filterKeyboard;

  @NonNull
  public final Chip filterMouse;

  @NonNull
  public final Chip filterOverlayMenu;

  @NonNull
  public final HorizontalScrollView filtersContainer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected List<BaseReWASDMapping> mAvailableMappings;

  /**
   * Same pattern for the view model: it is null until set through the subclass.
   */
  @Bindable
  protected AvailableMappingsViewModel mViewModel;

  /**
   * The ten views arrive in alphabetical order. The five Chip parameters share a type, so passing
   * two in swapped positions compiles but puts each chip in the other's field.
   */
  protected FragmentAvailableMappingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout,
      ChipGroup chipGroup,
      Chip filterCommands,
      Chip filterGamepad,
      Chip filterKeyboard,
      Chip filterMouse,
      Chip filterOverlayMenu,
      HorizontalScrollView filtersContainer,
      RecyclerView list,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.chipGroup = chipGroup;
    this.filterCommands = filterCommands;
    this.filterGamepad = filterGamepad;
    this.filterKeyboard = filterKeyboard;
    this.filterMouse = filterMouse;
    this.filterOverlayMenu = filterOverlayMenu;
    this.filtersContainer = filtersContainer;
    this.list = list;
    this.toolbar = toolbar;
  }

  /**
   * Storing the list and scheduling the rebind are left to the subclass; a null argument is
   * allowed.
   */
  public abstract void setAvailableMappings(@Nullable List<BaseReWASDMapping> availableMappings);

  @Nullable
  public List<BaseReWASDMapping> getAvailableMappings() {
    // Returns whatever the subclass last stored, or null before any set.
    return mAvailableMappings;
  }

  public abstract void setViewModel(@Nullable AvailableMappingsViewModel viewModel);

  @Nullable
  public AvailableMappingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAvailableMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params; with true, the view is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableMappingsBinding>inflateInternal(inflater, R.layout.fragment_available_mappings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableMappingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates unattached, without layout params from a parent.
    return ViewDataBinding.<FragmentAvailableMappingsBinding>inflateInternal(inflater, R.layout.fragment_available_mappings, null, false, component);
  }

  public static FragmentAvailableMappingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableMappingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view was inflated from this layout.
    return (FragmentAvailableMappingsBinding)bind(component, view, R.layout.fragment_available_mappings);
  }
}
