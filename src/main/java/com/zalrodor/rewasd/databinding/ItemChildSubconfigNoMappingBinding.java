/*
 * Abstract data-binding holder for the item_child_subconfig_no_mapping layout. It exposes the
 * layout's Lottie icon and title views as final fields and keeps two bindable variables, a
 * controller type and a shift number, whose setters subclasses implement. Static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal, and bind overloads attach to a view
 * that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Getters return the last stored value, which is null until
 * a setter runs.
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
import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.rewasd.R;

public abstract class ItemChildSubconfigNoMappingBinding extends ViewDataBinding {
  @NonNull

  public final LottieAnimationView emptyIcon;

  @NonNull

  public final TextView emptyTitle;

  @Bindable
  protected ControllerType mSubConfigControllerType;

  @Bindable
  protected Integer mCurrentShift;

  /**
   * The caller resolves both views before this runs; this constructor only passes the component,
   * root and local field count to ViewDataBinding and keeps the two references.
   */
  protected ItemChildSubconfigNoMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView emptyIcon, TextView emptyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIcon = emptyIcon;
    this.emptyTitle = emptyTitle;
  }

  /**
   * In ItemChildSubconfigNoMappingBindingImpl this stores the value, marks bit 0x2 dirty and
   * requests a rebind, so the icon is refreshed on the next binding pass.
   */
  public abstract void setSubConfigControllerType(@Nullable ControllerType subConfigControllerType);

  @Nullable
  public ControllerType getSubConfigControllerType() {
    return mSubConfigControllerType;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  @NonNull
  public static ItemChildSubconfigNoMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot behave as in the
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigNoMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigNoMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_no_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigNoMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigNoMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemChildSubconfigNoMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_no_mapping, null, false, component);
  }

  public static ItemChildSubconfigNoMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigNoMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_child_subconfig_no_mapping.
    return (ItemChildSubconfigNoMappingBinding)bind(component, view, R.layout.item_child_subconfig_no_mapping);
  }
}
