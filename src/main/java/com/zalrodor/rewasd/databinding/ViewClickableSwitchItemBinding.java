/*
 * Declares the binding type for the view_clickable_switch_item layout. It exposes four views as
 * public final fields and six bindable values: title, body, icon, tint, an
 * enabled-without-click-listener flag and a checked-change callback. The subclass provides every
 * setter, while each getter returns the stored field unchanged. Callers obtain an instance from
 * inflate or bind, which route through DataBindingUtil's default component to the base library.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ViewClickableSwitchItemBinding extends ViewDataBinding {
  /**
   * The ClickableItem that the subclass writes icon, body and title into when it rebinds.
   */
  @NonNull
  public final com.zalrodor.rewasd.views.ClickableItem item;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout root;

  @NonNull
  public final View separator;

  /**
   * The subclass's executeBindings never writes to this switch, so its state is left to callers.
   */
  @NonNull
  public final com.google.android.material.materialswitch.MaterialSwitch switchToggle;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mBody;

  /**
   * A primitive int, so it starts at 0 and cannot be null, unlike the boxed Boolean and String
   * values; the subclass passes it to setImageFromResource.
   */
  @Bindable
  protected int mIcon;

  @Bindable
  protected int mTint;

  /**
   * Boxed, so null means no value has been set.
   */
  @Bindable
  protected Boolean mEnabledWithoutClickListener;

  /**
   * A Kotlin one-argument function taking a Boolean and returning Unit; it is null when no
   * callback is set.
   */
  @Bindable
  protected Function1<Boolean, Unit> mOnCheckedChanged;

  /**
   * Receives the views already found by the subclass's mapping and stores them; _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected ViewClickableSwitchItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.zalrodor.rewasd.views.ClickableItem item,
      androidx.constraintlayout.widget.ConstraintLayout root, View separator,
      com.google.android.material.materialswitch.MaterialSwitch switchToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.root = root;
    this.separator = separator;
    this.switchToggle = switchToggle;
  }

  public abstract void setTitle(@Nullable String Title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setBody(@Nullable String Body);

  @Nullable
  public String getBody() {
    return mBody;
  }

  public abstract void setIcon(int Icon);

  public int getIcon() {
    return mIcon;
  }

  public abstract void setTint(int Tint);

  public int getTint() {
    return mTint;
  }

  public abstract void setEnabledWithoutClickListener(@Nullable Boolean EnabledWithoutClickListener);

  @Nullable
  public Boolean getEnabledWithoutClickListener() {
    return mEnabledWithoutClickListener;
  }

  public abstract void setOnCheckedChanged(@Nullable Function1<Boolean, Unit> OnCheckedChanged);

  @Nullable
  public Function1<Boolean, Unit> getOnCheckedChanged() {
    return mOnCheckedChanged;
  }

  @NonNull
  public static ViewClickableSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClickableSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewClickableSwitchItemBinding>inflateInternal(inflater, R.layout.view_clickable_switch_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClickableSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClickableSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached and carries no parent-derived
    // layout parameters.
    return ViewDataBinding.<ViewClickableSwitchItemBinding>inflateInternal(inflater, R.layout.view_clickable_switch_item, null, false, component);
  }

  public static ViewClickableSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClickableSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewClickableSwitchItemBinding)bind(component, view, R.layout.view_clickable_switch_item);
  }
}
