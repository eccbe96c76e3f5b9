/*
 * Declares the typed binding for the item_available_mapping layout, whose bindable state is a
 * BaseReWASDMapping, a ConfigData and a VirtualGamepadType. A caller gets an instance from an
 * inflate overload or from bind on an inflated view. Every path ends in ViewDataBinding with
 * R.layout.item_available_mapping, and the short overloads supply DataBindingUtil's default
 * component. Each of the three abstract setters is left to a subclass, which writes the protected
 * field that the matching getter returns.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData;
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping;
import com.zalrodor.rewasd.R;

public abstract class ItemAvailableMappingBinding extends ViewDataBinding {
  /**
   * The three protected fields are null until their setters run, and the subclass reads them when
   * it binds.
   */
  @Bindable
  protected BaseReWASDMapping mBaseRewasdMapping;

  @Bindable
  protected ConfigData mConfigData;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  /**
   * The count of observable fields is forwarded unchanged to ViewDataBinding.
   */
  protected ItemAvailableMappingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBaseRewasdMapping(@Nullable BaseReWASDMapping baseRewasdMapping);

  @Nullable
  public BaseReWASDMapping getBaseRewasdMapping() {
    return mBaseRewasdMapping;
  }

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

  @NonNull
  public static ItemAvailableMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAvailableMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAvailableMappingBinding>inflateInternal(inflater, R.layout.item_available_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAvailableMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemAvailableMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the layout's own root is returned for the caller to
    // place.
    return ViewDataBinding.<ItemAvailableMappingBinding>inflateInternal(inflater, R.layout.item_available_mapping, null, false, component);
  }

  @NonNull
  public static ItemAvailableMappingBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemAvailableMappingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_available_mapping.
    return (ItemAvailableMappingBinding)bind(component, view, R.layout.item_available_mapping);
  }
}
