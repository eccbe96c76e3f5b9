/*
 * Declares the binding for the unmap layout: a clickable row, a switch, and four bindable
 * variables (the owning view, current shift, unmap setting and an unmap-enabled flag). Each
 * variable has a plain getter over its field and an abstract setter, so rebinding behaviour lives
 * in a subclass. Static inflate and bind helpers create it for R.layout.view_config_edit_unmap,
 * using DataBindingUtil's default component unless another is given.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class ViewConfigEditUnmapBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem unmap;

  @NonNull
  public final MaterialSwitch unmapSwitch;

  @Bindable
  protected UnmapView mThisView;

  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected UnmapSetting mSetting;

  @Bindable
  protected Boolean mIsUnmapEnabled;

  /**
   * Both views are supplied by the concrete subclass after it has mapped the inflated layout.
   */
  protected ViewConfigEditUnmapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableItem unmap, MaterialSwitch unmapSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.unmap = unmap;
    this.unmapSwitch = unmapSwitch;
  }

  /**
   * The concrete setter decides whether a new view triggers a rebind.
   */
  public abstract void setThisView(@Nullable UnmapView thisView);

  @Nullable
  public UnmapView getThisView() {
    return mThisView;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setSetting(@Nullable UnmapSetting setting);

  @Nullable
  public UnmapSetting getSetting() {
    return mSetting;
  }

  /**
   * The flag is a boxed Boolean, so null is a valid value distinct from false.
   */
  public abstract void setIsUnmapEnabled(@Nullable Boolean isUnmapEnabled);

  @Nullable
  public Boolean getIsUnmapEnabled() {
    return mIsUnmapEnabled;
  }

  @NonNull
  public static ViewConfigEditUnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditUnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_config_edit_unmap into the given parent, attaching only if asked.
    return ViewDataBinding.<ViewConfigEditUnmapBinding>inflateInternal(inflater, R.layout.view_config_edit_unmap, root, attachToRoot, component);
  }

  @NonNull
  public static ViewConfigEditUnmapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditUnmapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller adds the root to a hierarchy.
    return ViewDataBinding.<ViewConfigEditUnmapBinding>inflateInternal(inflater, R.layout.view_config_edit_unmap, null, false, component);
  }

  @NonNull
  public static ViewConfigEditUnmapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewConfigEditUnmapBinding bind(@NonNull View view, @Nullable Object component) {
    // The view tree must come from view_config_edit_unmap for this cast to hold.
    return (ViewConfigEditUnmapBinding)bind(component, view, R.layout.view_config_edit_unmap);
  }
}
