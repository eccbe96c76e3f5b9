/*
 * Declares the binding for the mapping item layout: the icon widget plus three bindable inputs,
 * which are a mapping, a config and a virtual gamepad type. Callers set the inputs through the
 * abstract setters. The subclass implements each setter by storing the value and scheduling a
 * rebind. The getters return whatever was last stored, and null before any set. The static inflate
 * and bind overloads all end in ViewDataBinding calls with R.layout.view_rewasd_mapping.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData;
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping;
import com.zalrodor.rewasd.R;

/**
 * Binding for view_rewasd_mapping. It holds the mapping, the virtual gamepad type and the config
 * data that pick its icon and name.
 */
public abstract class ViewRewasdMappingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Protected so the subclass's setter writes it directly; it is read when the bindings are
   * executed.
   */
  @Bindable
  protected BaseReWASDMapping mBaseRewasdMapping;

  @Bindable
  protected ConfigData mConfigData;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  protected ViewRewasdMappingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  /**
   * The subclass implements this and also marks the mapping as changed, so the next pass updates
   * both the icon and the name.
   */
  public abstract void setBaseRewasdMapping(@Nullable BaseReWASDMapping baseRewasdMapping);

  @Nullable
  public BaseReWASDMapping getBaseRewasdMapping() {
    return mBaseRewasdMapping;
  }

  /**
   * Changing only this value refreshes the name but not the icon in the subclass's binding pass.
   */
  public abstract void setConfigData(@Nullable ConfigData configData);

  @Nullable
  public ConfigData getConfigData() {
    return mConfigData;
  }

  public abstract void setVirtualGamepadType(@Nullable VirtualGamepadType virtualGamepadType);

  @Nullable
  public VirtualGamepadType getVirtualGamepadType() {
    return mVirtualGamepadType;
  }

  /**
   * Uses root for layout params and attaches the view only when attachToRoot is true.
   */
  @NonNull
  public static ViewRewasdMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewasdMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRewasdMappingBinding>inflateInternal(inflater, R.layout.view_rewasd_mapping, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ViewRewasdMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRewasdMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRewasdMappingBinding>inflateInternal(inflater, R.layout.view_rewasd_mapping, null, false, component);
  }

  /**
   * Binds an already inflated view_rewasd_mapping view instead of inflating a new one.
   */
  public static ViewRewasdMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRewasdMappingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRewasdMappingBinding)bind(component, view, R.layout.view_rewasd_mapping);
  }
}
