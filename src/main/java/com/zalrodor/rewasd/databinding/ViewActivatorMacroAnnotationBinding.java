/*
 * Binds the activator macro annotation layout. It keeps direct references to an icon image, a
 * ConstraintLayout named root and a text view, and it has no bindable variables, so callers fill
 * these views themselves. Every static inflate and bind overload resolves to the library's
 * inflateInternal or bind with this layout id. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class ViewActivatorMacroAnnotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  /**
   * The three views are passed in already located in the inflated layout; _localFieldCount comes
   * from the subclass.
   */
  protected ViewActivatorMacroAnnotationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, ConstraintLayout root, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static ViewActivatorMacroAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivatorMacroAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivatorMacroAnnotationBinding>inflateInternal(inflater, R.layout.view_activator_macro_annotation, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivatorMacroAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivatorMacroAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view itself.
    return ViewDataBinding.<ViewActivatorMacroAnnotationBinding>inflateInternal(inflater, R.layout.view_activator_macro_annotation, null, false, component);
  }

  @NonNull
  public static ViewActivatorMacroAnnotationBinding bind(@NonNull View view) {
    // Uses the default component; view must come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewActivatorMacroAnnotationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view's binding belongs to this layout.
    return (ViewActivatorMacroAnnotationBinding)bind(component, view, R.layout.view_activator_macro_annotation);
  }
}
