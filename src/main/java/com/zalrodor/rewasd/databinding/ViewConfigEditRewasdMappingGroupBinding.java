/*
 * Declares the typed handle for the mapping-group layout: seven view references taken from the
 * inflated layout, five bindable variables that feed it, and static factories that produce an
 * instance. Callers inflate or bind to get an object, then push data through the abstract setters.
 * ViewConfigEditRewasdMappingGroupBindingImpl stores each value, marks it dirty and schedules a
 * rebind that writes the views. The getters only return the last stored value, so they read null
 * (or false) until the matching setter has run.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation;
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.ReWASDMappingView;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

/**
 * Abstract so that view lookup and rebinding live in the subclass; this type only fixes the view
 * fields, the variable storage and the factories for
 * R.layout.view_config_edit_rewasd_mapping_group.
 */
public abstract class ViewConfigEditRewasdMappingGroupBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final TextView invalidMapping;

  @NonNull
  public final ConstraintLayout macroAnnotationsGroup;

  @NonNull
  public final RecyclerView macroAnnotationsList;

  @NonNull
  public final TextView macrosHeader;

  @NonNull
  public final MaterialCardView rewasdMappingGroup;

  @NonNull
  public final ReWASDMappingView rewasdMappingView;

  /**
   * Bindable variables are protected so the subclass setters can write them directly before
   * flagging a rebind; each getter below reads one back unchanged.
   */
  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  @Bindable
  protected BaseReWASDMapping mBaseRewasdMapping;

  @Bindable
  protected List<BaseMacroAnnotation> mMacroAnnotations;

  @Bindable
  protected boolean mIsMappingPossible;

  /**
   * Receives views the subclass has already located and keeps them in final fields, so they stay
   * fixed for the life of the binding; _localFieldCount goes to the base class, and the subclass
   * passes 0.
   */
  protected ViewConfigEditRewasdMappingGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, TextView invalidMapping,
      ConstraintLayout macroAnnotationsGroup, RecyclerView macroAnnotationsList,
      TextView macrosHeader, MaterialCardView rewasdMappingGroup, ReWASDMappingView rewasdMappingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.invalidMapping = invalidMapping;
    this.macroAnnotationsGroup = macroAnnotationsGroup;
    this.macroAnnotationsList = macroAnnotationsList;
    this.macrosHeader = macrosHeader;
    this.rewasdMappingGroup = rewasdMappingGroup;
    this.rewasdMappingView = rewasdMappingView;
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

  public abstract void setBaseRewasdMapping(
      @Nullable BaseReWASDMapping BaseRewasdMapping);

  @Nullable
  public BaseReWASDMapping getBaseRewasdMapping() {
    return mBaseRewasdMapping;
  }

  public abstract void setMacroAnnotations(
      @Nullable List<BaseMacroAnnotation> MacroAnnotations);

  @Nullable
  public List<BaseMacroAnnotation> getMacroAnnotations() {
    return mMacroAnnotations;
  }

  /**
   * Takes a primitive, so unlike the other variables it cannot be cleared to null and starts as
   * false.
   */
  public abstract void setIsMappingPossible(boolean IsMappingPossible);

  public boolean getIsMappingPossible() {
    return mIsMappingPossible;
  }

  /**
   * Shortest path to a detached instance: uses the default binding component and inflates with no
   * parent.
   */
  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied and
    // the caller must add the root view itself.
    return ViewDataBinding.<ViewConfigEditRewasdMappingGroupBinding>inflateInternal(inflater, R.layout.view_config_edit_rewasd_mapping_group, null, false, component);
  }

  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the detached form, but lets the caller supply a parent for layout params and choose
    // whether to attach to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ViewConfigEditRewasdMappingGroupBinding>inflateInternal(inflater, R.layout.view_config_edit_rewasd_mapping_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewConfigEditRewasdMappingGroupBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, since bind looks the binding up by
    // that layout id.
    return (ViewConfigEditRewasdMappingGroupBinding)bind(component, view, R.layout.view_config_edit_rewasd_mapping_group);
  }
}
