/*
 * Base type for the subconfig mappings group row binding: it holds the header text, the
 * ExpandableGroup and a bindable MappingsGroup. The static inflate overloads inflate
 * item_group_subconfig_mappings with or without a parent, and bind wraps a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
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

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.MappingsGroup;
import com.zalrodor.rewasd.views.expandable.ExpandableGroup;

public abstract class ItemGroupSubconfigMappingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  @NonNull
  public final ExpandableGroup headerGroup;

  /**
   * Written by the subclass's setMappings; getMappings returns it exactly as stored, possibly
   * null.
   */
  @Bindable
  protected MappingsGroup mMappings;

  /**
   * Both views are supplied by the subclass after it maps the layout, and both fields are final.
   */
  protected ItemGroupSubconfigMappingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView header, ExpandableGroup headerGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerGroup = headerGroup;
  }

  public abstract void setMappings(@Nullable MappingsGroup mappings);

  @Nullable
  public MappingsGroup getMappings() {
    return mMappings;
  }

  @NonNull
  public static ItemGroupSubconfigMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, which suits containers that
    // add rows themselves, such as RecyclerView.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSubconfigMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload produces this binding type.
    return ViewDataBinding.<ItemGroupSubconfigMappingsBinding>inflateInternal(inflater, R.layout.item_group_subconfig_mappings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGroupSubconfigMappingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGroupSubconfigMappingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemGroupSubconfigMappingsBinding>inflateInternal(inflater, R.layout.item_group_subconfig_mappings, null, false, component);
  }

  public static ItemGroupSubconfigMappingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGroupSubconfigMappingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view was inflated from item_group_subconfig_mappings.
    return (ItemGroupSubconfigMappingsBinding)bind(component, view, R.layout.item_group_subconfig_mappings);
  }
}
