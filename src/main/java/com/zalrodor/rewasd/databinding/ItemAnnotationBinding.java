/*
 * Typed binding for the annotation list item, exposing a MacroAnnotationView. It holds four
 * bindable inputs, controller type, current shift, annotation wrapper and mapping type, and leaves
 * their setters to the implementation that feeds them to a binding adapter. Getters return the
 * stored fields. The inflate and bind overloads resolve to the base binding class with
 * R.layout.item_annotation, using the default component when none is passed.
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

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseAnnotation;
import com.zalrodor.rewasd.views.MacroAnnotationView;

public abstract class ItemAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final MacroAnnotationView macroAnnotation;

  @Bindable
  protected ControllerType mSubConfigControllerType;

  /**
   * A boxed Integer, so the shift can be null here, unlike the int shift of the activator item
   * binding.
   */
  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected BaseAnnotation mWrapper;

  @Bindable
  protected MappingType mMappingType;

  /**
   * The local field count is forwarded unchanged to the base class, which sizes its observer slots
   * from it.
   */
  protected ItemAnnotationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MacroAnnotationView macroAnnotation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.macroAnnotation = macroAnnotation;
  }

  public abstract void setSubConfigControllerType(
      @Nullable ControllerType subConfigControllerType);

  public ControllerType getSubConfigControllerType() {
    return mSubConfigControllerType;
  }

  /**
   * Setters are abstract so the implementation can record which input changed before it rebinds.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setWrapper(@Nullable BaseAnnotation wrapper);

  public BaseAnnotation getWrapper() {
    return mWrapper;
  }

  public abstract void setMappingType(@Nullable MappingType mappingType);

  public MappingType getMappingType() {
    return mMappingType;
  }

  @NonNull
  public static ItemAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnnotationBinding>inflateInternal(inflater, R.layout.item_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a root that is not attached to any parent.
    return ViewDataBinding.<ItemAnnotationBinding>inflateInternal(inflater, R.layout.item_annotation, null, false, component);
  }

  public static ItemAnnotationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnnotationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the annotation item layout.
    return (ItemAnnotationBinding)bind(component, view, R.layout.item_annotation);
  }
}
