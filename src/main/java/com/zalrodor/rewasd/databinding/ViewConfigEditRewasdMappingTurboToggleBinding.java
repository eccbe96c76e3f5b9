/*
 * Declares the typed handle for the turbo-toggle layout, which nests the mapping-group layout as
 * an included binding beside a clickable toggle row, its switch and a switch item. Five bindable
 * variables hold the current shift, the gamepad type, the owning ReWASDMappingTurboToggleView, its
 * MappingTurboToggleSetting, and whether the mapping is possible. Callers set them through the
 * abstract setters and read them back through the getters. Static inflate and bind overloads
 * produce instances for R.layout.view_config_edit_rewasd_mapping_turbo_toggle.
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
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView;
import com.zalrodor.rewasd.views.ClickableItem;
import com.zalrodor.rewasd.views.ClickableSwitchItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ViewConfigEditRewasdMappingTurboToggleBinding extends ViewDataBinding {
  /**
   * The included group layout has its own binding object, so its views are reached as
   * mappingView.header and so on, and its variables have their own setters on that object.
   */
  @NonNull
  public final ViewConfigEditRewasdMappingGroupBinding mappingView;

  @NonNull
  public final ClickableItem toggle;

  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final ClickableSwitchItem turboGroup;

  /**
   * Shift, gamepad type and isMappingPossible share names and types with the variables of
   * ViewConfigEditRewasdMappingGroupBinding.
   */
  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  /**
   * Gives the layout access to the owning view object; it stays null until setThisView runs.
   */
  @Bindable
  protected ReWASDMappingTurboToggleView mThisView;

  @Bindable
  protected MappingTurboToggleSetting mSetting;

  @Bindable
  protected boolean mIsMappingPossible;

  /**
   * Receives the nested binding and the views, already resolved, and keeps them in final fields
   * that never change afterwards.
   */
  protected ViewConfigEditRewasdMappingTurboToggleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewConfigEditRewasdMappingGroupBinding mappingView,
      ClickableItem toggle, MaterialSwitch toggleSwitch, ClickableSwitchItem turboGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mappingView = mappingView;
    this.toggle = toggle;
    this.toggleSwitch = toggleSwitch;
    this.turboGroup = turboGroup;
  }

  public abstract void setCurrentShift(@Nullable Integer CurrentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setVirtualGamepadType(
      @Nullable VirtualGamepadType VirtualGamepadType);

  @Nullable
  public VirtualGamepadType getVirtualGamepadType() {
    return mVirtualGamepadType;
  }

  public abstract void setThisView(@Nullable ReWASDMappingTurboToggleView ThisView);

  @Nullable
  public ReWASDMappingTurboToggleView getThisView() {
    return mThisView;
  }

  public abstract void setSetting(@Nullable MappingTurboToggleSetting Setting);

  @Nullable
  public MappingTurboToggleSetting getSetting() {
    return mSetting;
  }

  /**
   * Primitive flag that is false until set; unlike the other variables it cannot be cleared to
   * null.
   */
  public abstract void setIsMappingPossible(boolean IsMappingPossible);

  public boolean getIsMappingPossible() {
    return mIsMappingPossible;
  }

  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ViewConfigEditRewasdMappingTurboToggleBinding>inflateInternal(inflater, R.layout.view_config_edit_rewasd_mapping_turbo_toggle, null, false, component);
  }

  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the caller supply a parent for layout params and choose whether to attach, using the
    // default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigEditRewasdMappingTurboToggleBinding>inflateInternal(inflater, R.layout.view_config_edit_rewasd_mapping_turbo_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingTurboToggleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from the turbo-toggle layout, since the lookup is keyed by
    // that layout id.
    return (ViewConfigEditRewasdMappingTurboToggleBinding)bind(component, view, R.layout.view_config_edit_rewasd_mapping_turbo_toggle);
  }
}
