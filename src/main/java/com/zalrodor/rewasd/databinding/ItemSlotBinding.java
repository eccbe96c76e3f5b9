/*
 * Defines the typed handle for the item_slot layout: one name TextView and one bindable Slot, read
 * through getSlot and set through an abstract setter. The inflate and bind overloads pass this
 * layout's id to ViewDataBinding, using DataBindingUtil's default component when none is given.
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

import com.zalrodor.multiplatform.data.enums.Slot;
import com.zalrodor.rewasd.R;

public abstract class ItemSlotBinding extends ViewDataBinding {
  @NonNull
  public final TextView name;

  @Bindable
  protected Slot mSlot;

  /**
   * The name view arrives already located by the subclass and is fixed for the life of the
   * binding.
   */
  protected ItemSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
  }

  /**
   * Left abstract; getSlot returns null until a slot is set.
   */
  public abstract void setSlot(@Nullable Slot slot);

  @Nullable
  public Slot getSlot() {
    return mSlot;
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSlotBinding>inflateInternal(inflater, R.layout.item_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ItemSlotBinding>inflateInternal(inflater, R.layout.item_slot, null, false, component);
  }

  public static ItemSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from item_slot rather than inflating again.
    return (ItemSlotBinding)bind(component, view, R.layout.item_slot);
  }
}
