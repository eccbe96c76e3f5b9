/*
 * Declares the binding for view_expandable_subconfig_group, which exposes three views as public
 * final fields and has no bindable variables. The subclass constructor passes the arrow ImageView,
 * then the container and the groupRoot ConstraintLayouts, in that order. Callers get an instance
 * through the inflate overloads, which supply DataBindingUtil.getDefaultComponent() when no
 * component is given, or through bind on an existing view of that layout.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Binding for view_expandable_subconfig_group: the group root, its container and the arrow. No
 * bindable variables.
 */
public abstract class ViewExpandableSubconfigGroupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout groupRoot;

  /**
   * Argument order matters: the subclass passes arrow, container and groupRoot by position, and
   * swapping the two ConstraintLayout arguments would still compile but put the views in the wrong
   * fields.
   */
  protected ViewExpandableSubconfigGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow,
      ConstraintLayout container,
      ConstraintLayout groupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.container = container;
    this.groupRoot = groupRoot;
  }

  @NonNull
  public static ViewExpandableSubconfigGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableSubconfigGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewExpandableSubconfigGroupBinding>inflateInternal(inflater, R.layout.view_expandable_subconfig_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewExpandableSubconfigGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExpandableSubconfigGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the group goes.
    return ViewDataBinding.<ViewExpandableSubconfigGroupBinding>inflateInternal(inflater, R.layout.view_expandable_subconfig_group, null, false, component);
  }

  public static ViewExpandableSubconfigGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewExpandableSubconfigGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is cast to this type, which holds only when the view came from
    // view_expandable_subconfig_group.
    return (ViewExpandableSubconfigGroupBinding)bind(component, view, R.layout.view_expandable_subconfig_group);
  }
}
