/*
 * Declares the binding for the empty shortcut placeholder view. It holds the Lottie animation
 * icon, the title text and a bindable shift modifier whose setter a concrete subclass provides.
 * The static factories inflate or bind the view_empty_shortcut layout through ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;

public abstract class ViewEmptyShortcutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView emptyIcon;

  @NonNull
  public final TextView emptyTitle;

  /**
   * Read back by getShiftModifier; it stays null until the subclass setter assigns a value.
   */
  @Bindable
  protected Integer mShiftModifier;

  protected ViewEmptyShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView emptyIcon, TextView emptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
  }

  public abstract void setShiftModifier(@Nullable Integer shiftModifier);

  @Nullable
  public Integer getShiftModifier() {
    return mShiftModifier;
  }

  @NonNull
  public static ViewEmptyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<ViewEmptyShortcutBinding>inflateInternal(inflater, R.layout.view_empty_shortcut, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEmptyShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ViewEmptyShortcutBinding>inflateInternal(inflater, R.layout.view_empty_shortcut, null, false, component);
  }

  @NonNull
  public static ViewEmptyShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEmptyShortcutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from view_empty_shortcut.
    return (ViewEmptyShortcutBinding)bind(component, view, R.layout.view_empty_shortcut);
  }
}
