/*
 * Inflates or binds the layout R.layout.item_child_subconfig_add_mapping and exposes its image
 * view and text view as public fields. The class declares no bindable variables, so callers fill
 * keyImage and keyName directly. Each inflate and bind overload resolves to ViewDataBinding with
 * the same layout id, and the shorter forms supply DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class ItemChildSubconfigAddMappingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView keyImage;

  @NonNull
  public final TextView keyName;

  /**
   * The views arrive already located in the inflated tree, and the subclass passes them in;
   * _localFieldCount tells the base class how many observable values it tracks.
   */
  protected ItemChildSubconfigAddMappingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView keyImage, TextView keyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyImage = keyImage;
    this.keyName = keyName;
  }

  @NonNull
  public static ItemChildSubconfigAddMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the new views are
    // added to root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigAddMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigAddMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_add_mapping, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigAddMappingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigAddMappingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the result is neither attached to a container nor given a
    // container's layout parameters.
    return ViewDataBinding.<ItemChildSubconfigAddMappingBinding>inflateInternal(inflater, R.layout.item_child_subconfig_add_mapping, null, false, component);
  }

  public static ItemChildSubconfigAddMappingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigAddMappingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, because the lookup goes by this layout id before
    // the cast.
    return (ItemChildSubconfigAddMappingBinding)bind(component, view, R.layout.item_child_subconfig_add_mapping);
  }
}
