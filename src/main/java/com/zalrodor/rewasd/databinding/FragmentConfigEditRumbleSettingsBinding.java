/*
 * Gives typed access to the rumble settings layout: four ClickableSwitchItem controls, a text
 * input with its TextInputLayout, and a toolbar. It carries four bindable values: the current
 * shift, whether a trigger rumble motor is present, the RumbleSetting being edited, and a callback
 * that receives the input text as an Editable. Each value has an abstract setter for the
 * implementing subclass and a getter that only returns the stored field. Every inflate and bind
 * overload ends in the data binding library with the fragment_config_edit_rumble_settings layout.
 */
package com.zalrodor.rewasd.databinding;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting;
import com.zalrodor.rewasd.views.ClickableSwitchItem;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class FragmentConfigEditRumbleSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ClickableSwitchItem leftMain;

  @NonNull
  public final ClickableSwitchItem leftTrigger;

  @NonNull
  public final ClickableSwitchItem rightMain;

  @NonNull
  public final ClickableSwitchItem rightTrigger;

  @NonNull
  public final TextInputLayout rumbleDurationLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextInputEditText turboDelayInput;

  /**
   * Boxed, so it may be null before the first setCurrentShift.
   */
  @Bindable
  protected Integer mCurrentShift;

  /**
   * Also boxed and null until set, unlike a primitive boolean.
   */
  @Bindable
  protected Boolean mIsTriggerRumbleMotorPresent;

  @Bindable
  protected RumbleSetting mSetting;

  /**
   * A Kotlin function that takes the edited text and returns Unit, so a Java implementation must
   * return Unit.INSTANCE.
   */
  @Bindable
  protected Function1<Editable, Unit> mOnRumbleDurationChanged;

  /**
   * Stores the views found in the inflated layout; the fields are final, so the same view objects
   * serve the binding for its whole life.
   */
  protected FragmentConfigEditRumbleSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableSwitchItem leftMain, ClickableSwitchItem leftTrigger,
      ClickableSwitchItem rightMain, ClickableSwitchItem rightTrigger,
      TextInputLayout rumbleDurationLayout, Toolbar toolbar, TextInputEditText turboDelayInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftMain = leftMain;
    this.leftTrigger = leftTrigger;
    this.rightMain = rightMain;
    this.rightTrigger = rightTrigger;
    this.rumbleDurationLayout = rumbleDurationLayout;
    this.toolbar = toolbar;
    this.turboDelayInput = turboDelayInput;
  }

  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setIsTriggerRumbleMotorPresent(@Nullable Boolean isTriggerRumbleMotorPresent);

  @Nullable
  public Boolean getIsTriggerRumbleMotorPresent() {
    return mIsTriggerRumbleMotorPresent;
  }

  public abstract void setSetting(@Nullable RumbleSetting setting);

  @Nullable
  public RumbleSetting getSetting() {
    return mSetting;
  }

  public abstract void setOnRumbleDurationChanged(
      @Nullable Function1<Editable, Unit> onRumbleDurationChanged);

  @Nullable
  public Function1<Editable, Unit> getOnRumbleDurationChanged() {
    return mOnRumbleDurationChanged;
  }

  @NonNull
  public static FragmentConfigEditRumbleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component variant; with attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditRumbleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfigEditRumbleSettingsBinding>inflateInternal(inflater, R.layout.fragment_config_edit_rumble_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigEditRumbleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigEditRumbleSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentConfigEditRumbleSettingsBinding>inflateInternal(inflater, R.layout.fragment_config_edit_rumble_settings, null, false, component);
  }

  public static FragmentConfigEditRumbleSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfigEditRumbleSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (FragmentConfigEditRumbleSettingsBinding)bind(component, view, R.layout.fragment_config_edit_rumble_settings);
  }
}
