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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.multiplatform.data.helpers.OutputDevice;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;

import java.util.List;

/**
 * Binding for the item_shortcut layout. It holds two RecyclerViews, for conditions and mapped
 * bindings, an empty-state text and two separators, plus five bindable variables.
 */
public abstract class ItemShortcutBinding extends ViewDataBinding {
  @NonNull
  public final View horizontalSeparator;

  @NonNull
  public final TextView noMappingView;

  @NonNull
  public final RecyclerView shortcutConditionsList;

  @NonNull
  public final View verticalSeparator;

  @NonNull
  public final RecyclerView xbBindingList;

  /**
   * The bindable fields are written by the concrete setters. Each getter returns the last value
   * set, or null before that.
   */
  @Bindable
  protected OutputDevice mOutputDevice;

  @Bindable
  protected List<MaskItemCondition> mMaskItemConditions;

  @Bindable
  protected XBBinding mMappedTo;

  @Bindable
  protected MappingType mMappingType;

  @Bindable
  protected AdaptiveTriggerSettingsPair mAdaptiveTriggerSettingsPair;

  /**
   * The views are passed in by the subclass after mapping. Their order must match the constructor
   * parameters, since several share a type.
   */
  protected ItemShortcutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View horizontalSeparator, TextView noMappingView, RecyclerView shortcutConditionsList,
      View verticalSeparator, RecyclerView xbBindingList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalSeparator = horizontalSeparator;
    this.noMappingView = noMappingView;
    this.shortcutConditionsList = shortcutConditionsList;
    this.verticalSeparator = verticalSeparator;
    this.xbBindingList = xbBindingList;
  }

  /**
   * Abstract, so the concrete class decides whether setting the value triggers a rebind.
   */
  public abstract void setOutputDevice(@Nullable OutputDevice outputDevice);

  @Nullable
  public OutputDevice getOutputDevice() {
    return mOutputDevice;
  }

  /**
   * The list is kept as the reference passed in, and null is accepted.
   */
  public abstract void setMaskItemConditions(@Nullable List<MaskItemCondition> maskItemConditions);

  @Nullable
  public List<MaskItemCondition> getMaskItemConditions() {
    return mMaskItemConditions;
  }

  public abstract void setMappedTo(@Nullable XBBinding mappedTo);

  @Nullable
  public XBBinding getMappedTo() {
    return mMappedTo;
  }

  public abstract void setMappingType(@Nullable MappingType mappingType);

  @Nullable
  public MappingType getMappingType() {
    return mMappingType;
  }

  public abstract void setAdaptiveTriggerSettingsPair(@Nullable AdaptiveTriggerSettingsPair adaptiveTriggerSettingsPair);

  @Nullable
  public AdaptiveTriggerSettingsPair getAdaptiveTriggerSettingsPair() {
    return mAdaptiveTriggerSettingsPair;
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_shortcut.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached view without parent layout params.
    // This suits list rows, which the adapter attaches itself.
    return (ItemShortcutBinding)ViewDataBinding.<ItemShortcutBinding>inflateInternal(inflater, R.layout.item_shortcut, null, false, bindingComponent);
  }

  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component together with the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view to use as the parent of the inflated binding layout.
   * @param attachToRoot A boolean value indicating whether the inflated view should be attached to the root parameter.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_shortcut.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  @NonNull
  public static ItemShortcutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // With attachToRoot true the view is added to root during inflation. The binding is still
    // returned either way.
    return (ItemShortcutBinding)ViewDataBinding.<ItemShortcutBinding>inflateInternal(inflater, R.layout.item_shortcut, root, attachToRoot, bindingComponent);
  }

  /**
   * For a view inflated from item_shortcut. The layout id picks the binding class, and the cast
   * assumes it is this type.
   */
  public static ItemShortcutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives {@link androidx.databinding.DataBindingComponent} instance as bindingComponent parameter that might be used by the inflated View hierarchy.
   * @param view The view wrapped by the binding.
   * @param bindingComponent The DataBindingComponent to associate with this Binding.
   * @return The inflated binding for item_shortcut.
   * @deprecated Used internally by data binding. Should never be called from application code.
   */
  @Deprecated
  public static ItemShortcutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ItemShortcutBinding)bind(bindingComponent, view, R.layout.item_shortcut);
  }
}
