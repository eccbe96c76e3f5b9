/*
 * Gives typed access to the views of the fragment_config_edit_not_saved layout (animated icon,
 * info, message, expandable more-info area, title, toolbar) and holds the NetworkErrorData whose
 * message and error fill them. Every inflate and bind overload ends in the data binding library
 * with this layout, and each takes the default component when none is passed. setErrorData is left
 * to the subclass, which stores the data and schedules a rebind.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;
import com.zalrodor.rewasd.views.AnimationView;
import com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout;

public abstract class FragmentConfigEditNotSavedBinding extends ViewDataBinding {
  @NonNull
  public final AnimationView icon;

  @NonNull
  public final TextView info;

  @NonNull
  public final TextView message;

  @NonNull
  public final ExpandableContainerLayout moreInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setErrorData is called; the subclass binds a null value as a null message and a
   * null error.
   */
  @Bindable
  protected NetworkErrorData mErrorData;

  /**
   * Takes the views located by the subclass. moreInfo, title and toolbar have no binding
   * expression and are only exposed for code to use.
   */
  protected FragmentConfigEditNotSavedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AnimationView icon, TextView info, TextView message,
      ExpandableContainerLayout moreInfo, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.info = info;
    this.message = message;
    this.moreInfo = moreInfo;
    this.title = title;
    this.toolbar = toolbar;
  }

  public abstract void setErrorData(@Nullable NetworkErrorData errorData);

  @Nullable
  public NetworkErrorData getErrorData() {
    return mErrorData;
  }

  @NonNull
  public static FragmentConfigEditNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or whether root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentConfigEditNotSavedBinding>inflateInternal(inflater, R.layout.fragment_config_edit_not_saved, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigEditNotSavedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditNotSavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigEditNotSavedBinding>inflateInternal(inflater, R.layout.fragment_config_edit_not_saved, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout.
   */
  public static FragmentConfigEditNotSavedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigEditNotSavedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfigEditNotSavedBinding)bind(component, view, R.layout.fragment_config_edit_not_saved);
  }
}
