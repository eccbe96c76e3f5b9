/*
 * Declares the typed binding for the item_child_other_led layout, which holds one bindable
 * LEDItem. A caller inflates it through an inflate overload or attaches it to an existing view
 * with bind. The short overloads pass DataBindingUtil's default component on to the deprecated
 * forms, which call ViewDataBinding with the layout id. The subclass implements setLedItem and
 * fills mLedItem, which getLedItem returns.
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

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem;

public abstract class ItemChildOtherLedBinding extends ViewDataBinding {
  /**
   * Null until setLedItem runs; the subclass reads it when binding to derive what the view shows.
   */
  @Bindable
  protected LEDItem mLedItem;

  /**
   * The last argument, the observable field count, is handed to ViewDataBinding unchanged.
   */
  protected ItemChildOtherLedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLedItem(@Nullable LEDItem ledItem);

  @Nullable
  public LEDItem getLedItem() {
    return mLedItem;
  }

  @NonNull
  public static ItemChildOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a global component from DataBindingUtil applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChildOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildOtherLedBinding>inflateInternal(inflater, R.layout.item_child_other_led, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildOtherLedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemChildOtherLedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root view must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<ItemChildOtherLedBinding>inflateInternal(inflater, R.layout.item_child_other_led, null, false, component);
  }

  @NonNull
  public static ItemChildOtherLedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemChildOtherLedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view that was inflated from item_child_other_led.
    return (ItemChildOtherLedBinding)bind(component, view, R.layout.item_child_other_led);
  }
}
