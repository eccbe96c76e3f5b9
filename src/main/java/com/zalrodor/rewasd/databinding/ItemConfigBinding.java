/*
 * Declares the binding type for the item_config layout. It exposes five views as public final
 * fields: an autodetect ImageView, the MaterialCardView, a disabled overlay, the name TextView and
 * a circular progress indicator. It also holds two bindable variables, a ConfigInfo and a
 * QuickApplyConfigViewModel, whose setters a subclass implements while the getters here return the
 * stored references. Every static inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_config, and the overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.datamodels.ConfigInfo;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ItemConfigBinding extends ViewDataBinding {
  @NonNull
  public final ImageView autodetect;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final View disabledOverlay;

  @NonNull
  public final TextView name;

  @NonNull
  public final CircularProgressIndicator quickApplyProgressBar;

  /**
   * These fields are written only by the subclass setters. The getters return them as they are,
   * which may be null.
   */
  @Bindable
  protected ConfigInfo mConfigInfo;

  @Bindable
  protected QuickApplyConfigViewModel mQuickApplyViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to allocate.
   * ItemConfigBindingImpl passes 1, for the view model's LiveData.
   */
  protected ItemConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView autodetect, MaterialCardView card, View disabledOverlay, TextView name,
      CircularProgressIndicator quickApplyProgressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autodetect = autodetect;
    this.card = card;
    this.disabledOverlay = disabledOverlay;
    this.name = name;
    this.quickApplyProgressBar = quickApplyProgressBar;
  }

  public abstract void setConfigInfo(@Nullable ConfigInfo configInfo);

  @Nullable
  public ConfigInfo getConfigInfo() {
    return mConfigInfo;
  }

  public abstract void setQuickApplyViewModel(@Nullable QuickApplyConfigViewModel quickApplyViewModel);

  @Nullable
  public QuickApplyConfigViewModel getQuickApplyViewModel() {
    return mQuickApplyViewModel;
  }

  /**
   * root supplies layout parameters, and the inflated view is added to root only when attachToRoot
   * is true, as with LayoutInflater.
   */
  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_config and returns the binding that matches the layout, cast
    // to this type.
    return ViewDataBinding.<ItemConfigBinding>inflateInternal(inflater, R.layout.item_config, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so no parent layout parameters are applied and the view is not attached.
    return ViewDataBinding.<ItemConfigBinding>inflateInternal(inflater, R.layout.item_config, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_config. The view passed in should be that
   * layout's root.
   */
  public static ItemConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding implementation is created for the view, and the result
    // is cast to this abstract type.
    return (ItemConfigBinding)bind(component, view, R.layout.item_config);
  }
}
