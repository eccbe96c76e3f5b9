/*
 * Declares the binding for the controller-switcher layout: one RecyclerView plus three bindable
 * values, which are the current shift, the list of SwitcherItem entries and a callback that
 * receives the chosen item. The getters read the protected fields. The setters are abstract, so a
 * subclass can store each value, mark it dirty and schedule a rebind. Every inflate and bind
 * overload resolves the same layout id, and the shorter overloads fill in DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemChildSubconfigControllerSwitcherBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView controllerSwitcher;

  /**
   * Only the subclass setter writes this field; getCurrentShift and the binding pass read it. It
   * may be null.
   */
  @Bindable
  protected Integer mCurrentShift;

  /**
   * A Kotlin function type seen from Java: it takes the item switched to and returns Unit. It may
   * be null when no handler is set.
   */
  @Bindable
  protected Function1<SwitcherItem, Unit> mOnControllerSwitched;

  /**
   * The entries the RecyclerView shows; null is allowed and is passed on unchanged to the binding
   * pass.
   */
  @Bindable
  protected List<SwitcherItem> mItems;

  protected ItemChildSubconfigControllerSwitcherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView controllerSwitcher) {
    super(_bindingComponent, _root, _localFieldCount);
    // The RecyclerView is the only view with bindable input; all three values end up on it.
    this.controllerSwitcher = controllerSwitcher;
  }

  /**
   * Assigning mCurrentShift directly would skip the dirty mark and the rebind, so callers go
   * through this setter.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setOnControllerSwitched(
      @Nullable Function1<SwitcherItem, Unit> onControllerSwitched);

  @Nullable
  public Function1<SwitcherItem, Unit> getOnControllerSwitched() {
    return mOnControllerSwitched;
  }

  public abstract void setItems(@Nullable List<SwitcherItem> items);

  @Nullable
  public List<SwitcherItem> getItems() {
    return mItems;
  }

  @NonNull
  public static ItemChildSubconfigControllerSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the views are
    // added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigControllerSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigControllerSwitcherBinding>inflateInternal(inflater, R.layout.item_child_subconfig_controller_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigControllerSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigControllerSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<ItemChildSubconfigControllerSwitcherBinding>inflateInternal(inflater, R.layout.item_child_subconfig_controller_switcher, null, false, component);
  }

  public static ItemChildSubconfigControllerSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigControllerSwitcherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the controller-switcher layout for the lookup by layout id to
    // yield this type.
    return (ItemChildSubconfigControllerSwitcherBinding)bind(component, view, R.layout.item_child_subconfig_controller_switcher);
  }
}
