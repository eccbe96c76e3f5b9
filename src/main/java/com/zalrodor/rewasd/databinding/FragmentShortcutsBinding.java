/*
 * Declares the abstract binding for the shortcuts layout. It holds an empty-state
 * NestedScrollView, the shortcut RecyclerView and a bindable ConfigViewModel. The static inflate
 * and bind overloads all pass R.layout.fragment_shortcuts to ViewDataBinding, and the concrete
 * class behind them implements setConfigViewModel.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;

public abstract class FragmentShortcutsBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView empty;


  @NonNull
  public final RecyclerView shortcutList;


  @Bindable
  protected ConfigViewModel mConfigViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete binding registers.
   */
  protected FragmentShortcutsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView empty, RecyclerView shortcutList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.shortcutList = shortcutList;
  }

  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    // Returns null until setConfigViewModel has been called.
    return mConfigViewModel;
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentShortcutsBinding>inflateInternal(inflater, R.layout.fragment_shortcuts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<FragmentShortcutsBinding>inflateInternal(inflater, R.layout.fragment_shortcuts, null, false, component);
  }

  @NonNull
  public static FragmentShortcutsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShortcutsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated fragment_shortcuts layout.
    return (FragmentShortcutsBinding)bind(component, view, R.layout.fragment_shortcuts);
  }
}
