/*
 * Declares the binding type for the view_color_picker_item layout. It exposes a ClickableItem and
 * a ColorView plus three bindable values: icon and color as nullable Integers, and title as a
 * String. The abstract setters are left to a subclass, while each getter returns the stored field,
 * which is null until set. Instances come from the inflate overloads or bind, the short forms
 * forwarding DataBindingUtil's default component to the deprecated ones.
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

public abstract class ViewColorPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final com.zalrodor.rewasd.views.ClickableItem colorPickerItem;

  @NonNull
  public final com.zalrodor.rewasd.views.colorpicker.ColorView colorView;

  /**
   * A boxed Integer, unlike the primitive int icon in the switch item binding, so null is a valid
   * value here.
   */
  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mColor;

  @Bindable
  protected String mTitle;

  /**
   * Only stores the two views given by the subclass's mapping; the bindable fields stay null until
   * their setters run.
   */
  protected ViewColorPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zalrodor.rewasd.views.ClickableItem colorPickerItem,
      com.zalrodor.rewasd.views.colorpicker.ColorView colorView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPickerItem = colorPickerItem;
    this.colorView = colorView;
  }

  public abstract void setIcon(@Nullable Integer Icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setColor(@Nullable Integer Color);

  @Nullable
  public Integer getColor() {
    return mColor;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewColorPickerItemBinding>inflateInternal(inflater, R.layout.view_color_picker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewColorPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewColorPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root comes back detached.
    return ViewDataBinding.<ViewColorPickerItemBinding>inflateInternal(inflater, R.layout.view_color_picker_item, null, false, component);
  }

  public static ViewColorPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewColorPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout and casts the library's result to this
    // type.
    return (ViewColorPickerItemBinding)bind(component, view, R.layout.view_color_picker_item);
  }
}
