/*
 * Declares the binding for the rumble layout: one clickable row and two bindable variables, the
 * current shift and a rumble setting. Static inflate and bind helpers create the concrete binding
 * for R.layout.view_config_edit_rumble, using DataBindingUtil's default component when none is
 * given.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting;
import com.zalrodor.rewasd.views.ClickableItem;

public abstract class ViewConfigEditRumbleBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem rumble;

  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected RumbleSetting mSetting;

  /**
   * The local field count and the row view come from the concrete subclass after it has mapped the
   * layout.
   */
  protected ViewConfigEditRumbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableItem rumble) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rumble = rumble;
  }

  /**
   * Subclasses decide whether a new shift triggers a rebind.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setSetting(@Nullable RumbleSetting setting);

  @Nullable
  public RumbleSetting getSetting() {
    return mSetting;
  }

  @NonNull
  public static ViewConfigEditRumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so this overload behaves like the deprecated one with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditRumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here ties the binding to view_config_edit_rumble; a different layout would not
    // match this class.
    return ViewDataBinding.<ViewConfigEditRumbleBinding>inflateInternal(inflater, R.layout.view_config_edit_rumble, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigEditRumbleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditRumbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root to a view
    // hierarchy.
    return ViewDataBinding.<ViewConfigEditRumbleBinding>inflateInternal(inflater, R.layout.view_config_edit_rumble, null, false, component);
  }

  @NonNull
  public static ViewConfigEditRumbleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditRumbleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must come from view_config_edit_rumble, for the cast to
    // hold.
    return (ViewConfigEditRumbleBinding)bind(component, view, R.layout.view_config_edit_rumble);
  }
}
