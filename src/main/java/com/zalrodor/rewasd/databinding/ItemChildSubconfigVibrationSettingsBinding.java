/*
 * Abstract data-binding holder for the item_child_subconfig_vibration_settings layout. It exposes
 * four LinearLayout rows, two main and two trigger, as final fields and keeps three bindable
 * variables: a MainXBBindingCollection and two nullable Booleans for group and trigger visibility.
 * Subclasses implement the setters, and getters return the last stored value, which is null until
 * set. Static inflate and bind overloads resolve the layout by its resource id; overloads without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection;
import com.zalrodor.rewasd.R;

public abstract class ItemChildSubconfigVibrationSettingsBinding extends ViewDataBinding {
  /**
   * Reached through an id lookup; no binding expression in
   * ItemChildSubconfigVibrationSettingsBindingImpl changes this row.
   */
  @NonNull

  public final LinearLayout leftMain;

  /**
   * ItemChildSubconfigVibrationSettingsBindingImpl shows or hides this row together with
   * rightTrigger, based on isTriggerVisible.
   */
  @NonNull

  public final LinearLayout leftTrigger;

  @NonNull

  public final LinearLayout rightMain;

  @NonNull

  public final LinearLayout rightTrigger;

  /**
   * Source of the four VibrationSettings entries whose intensities fill the row texts.
   */
  @Bindable
  protected MainXBBindingCollection mMainXBBindingCollection;

  @Bindable
  protected Boolean mIsGroupVisible;

  @Bindable
  protected Boolean mIsTriggerVisible;

  /**
   * Views are resolved by the caller and passed in left-main, left-trigger, right-main,
   * right-trigger order; only the references are stored here.
   */
  protected ItemChildSubconfigVibrationSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout leftMain, LinearLayout leftTrigger,
      LinearLayout rightMain, LinearLayout rightTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMain = leftMain;
    this.leftTrigger = leftTrigger;
    this.rightMain = rightMain;
    this.rightTrigger = rightTrigger;
  }

  /**
   * Setting this in ItemChildSubconfigVibrationSettingsBindingImpl marks bit 0x4, which recomputes
   * all eight text views on the next pass.
   */
  public abstract void setMainXBBindingCollection(
      @Nullable MainXBBindingCollection mainXBBindingCollection);

  @Nullable
  public MainXBBindingCollection getMainXBBindingCollection() {
    return mMainXBBindingCollection;
  }

  public abstract void setIsGroupVisible(@Nullable Boolean isGroupVisible);

  @Nullable
  public Boolean getIsGroupVisible() {
    return mIsGroupVisible;
  }

  /**
   * Null counts as false when the binding decides visibility, so the trigger rows are hidden until
   * this is set to true.
   */
  public abstract void setIsTriggerVisible(@Nullable Boolean isTriggerVisible);

  @Nullable
  public Boolean getIsTriggerVisible() {
    return mIsTriggerVisible;
  }

  @NonNull
  public static ItemChildSubconfigVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChildSubconfigVibrationSettingsBinding>inflateInternal(inflater, R.layout.item_child_subconfig_vibration_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChildSubconfigVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChildSubconfigVibrationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller adds the root view to a hierarchy
    // itself.
    return ViewDataBinding.<ItemChildSubconfigVibrationSettingsBinding>inflateInternal(inflater, R.layout.item_child_subconfig_vibration_settings, null, false, component);
  }

  public static ItemChildSubconfigVibrationSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChildSubconfigVibrationSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view having been inflated from item_child_subconfig_vibration_settings.
    return (ItemChildSubconfigVibrationSettingsBinding)bind(component, view, R.layout.item_child_subconfig_vibration_settings);
  }
}
