/*
 * Typed binding for the activator annotation list item, exposing its macro annotation view. It
 * holds three bindable values, current shift, gamepad type and annotation, and leaves their
 * setters to the implementation that pushes them into that view. Getters only return the stored
 * fields. The inflate and bind overloads resolve to the base binding class with
 * R.layout.item_activator_annotation, using the default component when none is given.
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
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.views.ActivatorMacroAnnotationView;

public abstract class ItemActivatorAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final ActivatorMacroAnnotationView macroAnnotation;

  /**
   * Stored as a primitive int, so it reads 0 before any shift is set.
   */
  @Bindable
  protected int mCurrentShift;

  @Bindable
  protected VirtualGamepadType mVirtualGamepadType;

  @Bindable
  protected BaseMacroAnnotation mAnnotation;

  protected ItemActivatorAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ActivatorMacroAnnotationView macroAnnotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macroAnnotation = macroAnnotation;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view catches
   * up on the next pass.
   */
  public abstract void setCurrentShift(int currentShift);

  /**
   * Returns the last stored value, which the view may not show yet while a rebind is pending.
   */
  public int getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setVirtualGamepadType(@Nullable VirtualGamepadType virtualGamepadType);

  public VirtualGamepadType getVirtualGamepadType() {
    return mVirtualGamepadType;
  }

  public abstract void setAnnotation(@Nullable BaseMacroAnnotation annotation);

  public BaseMacroAnnotation getAnnotation() {
    return mAnnotation;
  }

  @NonNull
  public static ItemActivatorAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivatorAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemActivatorAnnotationBinding>inflateInternal(inflater, R.layout.item_activator_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemActivatorAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemActivatorAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached.
    return ViewDataBinding.<ItemActivatorAnnotationBinding>inflateInternal(inflater, R.layout.item_activator_annotation, null, false, component);
  }

  public static ItemActivatorAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemActivatorAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from the activator annotation layout.
    return (ItemActivatorAnnotationBinding)bind(component, view, R.layout.item_activator_annotation);
  }
}
