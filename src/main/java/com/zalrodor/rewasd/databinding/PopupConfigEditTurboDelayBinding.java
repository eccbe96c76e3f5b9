/*
 * Declares the binding for the turbo delay popup. It holds the text input and its surrounding
 * layout, and three bindable values: the current shift, a turbo toggle setting, and a callback
 * that takes the edited text. It also provides static factories that inflate or bind the popup
 * layout. The setters are abstract, so the implementing subclass decides how a new value marks
 * views for update; the getters only return the stored fields. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with the same layout resource, and the shorter overloads
 * fill in DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class PopupConfigEditTurboDelayBinding extends ViewDataBinding {
  /**
   * Both view fields are final and are set once in the constructor from views found in the
   * inflated layout.
   */
  @NonNull
  public final TextInputEditText turboDelayInput;

  @NonNull
  public final TextInputLayout turboDelayLayout;

  @Bindable
  protected Integer mCurrentShift;

  @Bindable
  protected MappingTurboToggleSetting mSetting;

  /**
   * Receives the Editable after the text changes; because it is a Kotlin function type, it returns
   * Unit.
   */
  @Bindable
  protected Function1<Editable, Unit> mOnTurboDelayChanged;

  /**
   * _localFieldCount is passed to the parent so it knows how many observable fields the subclass
   * will watch.
   */
  protected PopupConfigEditTurboDelayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText turboDelayInput, TextInputLayout turboDelayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.turboDelayInput = turboDelayInput;
    this.turboDelayLayout = turboDelayLayout;
  }

  /**
   * Abstract so the subclass can mark its own dirty bit and request a rebind in addition to
   * storing the value.
   */
  public abstract void setCurrentShift(@Nullable Integer currentShift);

  @Nullable
  public Integer getCurrentShift() {
    return mCurrentShift;
  }

  public abstract void setSetting(@Nullable MappingTurboToggleSetting setting);

  @Nullable
  public MappingTurboToggleSetting getSetting() {
    return mSetting;
  }

  public abstract void setOnTurboDelayChanged(@Nullable Function1<Editable, Unit> OnTurboDelayChanged);

  @Nullable
  public Function1<Editable, Unit> getOnTurboDelayChanged() {
    return mOnTurboDelayChanged;
  }

  @NonNull
  public static PopupConfigEditTurboDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zalrodor.rewasd.R.layout.popup_config_edit_turbo_delay, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PopupConfigEditTurboDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupConfigEditTurboDelayBinding>inflateInternal(inflater, R.layout.popup_config_edit_turbo_delay, root, attachToRoot, component);
  }

  @NonNull
  public static PopupConfigEditTurboDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is inflated unattached: root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.zalrodor.rewasd.R.layout.popup_config_edit_turbo_delay, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PopupConfigEditTurboDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupConfigEditTurboDelayBinding>inflateInternal(inflater, R.layout.popup_config_edit_turbo_delay, null, false, component);
  }

  public static PopupConfigEditTurboDelayBinding bind(@NonNull View view) {
    // Attaches to an already inflated view instead of creating one. The cast assumes the view came
    // from this popup layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PopupConfigEditTurboDelayBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupConfigEditTurboDelayBinding)bind(component, view, R.layout.popup_config_edit_turbo_delay);
  }
}
