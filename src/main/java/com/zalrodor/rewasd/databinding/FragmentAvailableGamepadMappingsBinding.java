/*
 * Exposes the toolbar and RecyclerView of fragment_available_gamepad_mappings as final fields that
 * the subclass sets once at construction. The static methods inflate or bind
 * R.layout.fragment_available_gamepad_mappings through ViewDataBinding and cast the result to this
 * type. They use DataBindingUtil's default component unless the caller gives one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;

/**
 * Binding for fragment_available_gamepad_mappings: the toolbar and the list. No bindable variables.
 */
public abstract class FragmentAvailableGamepadMappingsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameter order is list, then toolbar, which is alphabetical. The subclass's id map numbers
   * toolbar 1 and list 2, so the slots passed in are 2, then 1.
   */
  protected FragmentAvailableGamepadMappingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAvailableGamepadMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent or only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableGamepadMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAvailableGamepadMappingsBinding>inflateInternal(inflater, R.layout.fragment_available_gamepad_mappings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAvailableGamepadMappingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAvailableGamepadMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root view.
    return ViewDataBinding.<FragmentAvailableGamepadMappingsBinding>inflateInternal(inflater, R.layout.fragment_available_gamepad_mappings, null, false, component);
  }

  public static FragmentAvailableGamepadMappingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAvailableGamepadMappingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from this layout, since the cast assumes the binding found for it is of
    // this type.
    return (FragmentAvailableGamepadMappingsBinding)bind(component, view, R.layout.fragment_available_gamepad_mappings);
  }
}
