/*
 * Defines the typed handle for the item_shortcut_condition layout: three views located once at
 * construction and four bindable variables, each read back through a plain getter. The setters are
 * abstract, so a subclass decides how a change is recorded and applied. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with this layout's id. Those
 * without a component argument fill in DataBindingUtil's default component.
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

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition;
import com.zalrodor.rewasd.R;

public abstract class ItemShortcutConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView keyName;

  @NonNull
  public final ImageView plus;

  @Bindable
  protected ControllerType mControllerType;

  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected MaskItemCondition mCondition;

  @Bindable
  protected Boolean mIsLast;

  /**
   * Receives views already located by the subclass. Keeping them final lets code holding the
   * binding use them directly without searching the tree.
   */
  protected ItemShortcutConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView keyName, ImageView plus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.keyName = keyName;
    this.plus = plus;
  }

  /**
   * Left abstract; the matching getter returns the stored field as is, which is null until first
   * set.
   */
  public abstract void setControllerType(@Nullable ControllerType controllerType);

  @Nullable
  public ControllerType getControllerType() {
    return mControllerType;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setCondition(@Nullable MaskItemCondition condition);

  @Nullable
  public MaskItemCondition getCondition() {
    return mCondition;
  }

  public abstract void setIsLast(@Nullable Boolean isLast);

  @Nullable
  public Boolean getIsLast() {
    return mIsLast;
  }

  @NonNull
  public static ItemShortcutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding. With attachToRoot false, the parent, if any,
    // only supplies layout parameters.
    return ViewDataBinding.<ItemShortcutConditionBinding>inflateInternal(inflater, R.layout.item_shortcut_condition, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShortcutConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShortcutConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemShortcutConditionBinding>inflateInternal(inflater, R.layout.item_shortcut_condition, null, false, component);
  }

  public static ItemShortcutConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShortcutConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_shortcut_condition instead of inflating a new one.
    return (ItemShortcutConditionBinding)bind(component, view, R.layout.item_shortcut_condition);
  }
}
