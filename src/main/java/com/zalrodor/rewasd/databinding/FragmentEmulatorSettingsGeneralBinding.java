/*
 * Typed access to the general emulator settings layout: a final reference to each view with an id,
 * the bound GeneralSettingsViewModel, and static factories that create or attach the binding. The
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.fragment_emulator_settings_general, and bind wraps a view already inflated from that
 * layout. The forms without a component argument pass DataBindingUtil.getDefaultComponent().
 * FragmentEmulatorSettingsGeneralBindingImpl finds the views and wires the view model, and it
 * implements setViewModel.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract so that callers keep one type while FragmentEmulatorSettingsGeneralBindingImpl supplies
 * view lookup, dirty tracking and the setViewModel body.
 */
public abstract class FragmentEmulatorSettingsGeneralBinding extends ViewDataBinding {

  @NonNull
  public final ClickableItem hapticFeedback;

  @NonNull
  public final MaterialSwitch hapticFeedbackSwitch;

  @NonNull
  public final TextInputEditText intervalInput;

  @NonNull
  public final TextInputLayout intervalLayout;

  @NonNull
  public final ClickableItem isBlackBackground;

  @NonNull
  public final MaterialSwitch isBlackBackgroundSwitch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transferHeader;

  @NonNull
  public final TextView uiHeader;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel; it stays null until
   * a model is set.
   */
  @Bindable
  protected GeneralSettingsViewModel mViewModel;

  /**
   * Stores the views in the order the subclass passes them, and the subclass chooses them by index
   * from its bindings array. _localFieldCount is the number of LiveData slots the subclass will
   * observe.
   */
  protected FragmentEmulatorSettingsGeneralBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableItem hapticFeedback, MaterialSwitch hapticFeedbackSwitch,
      TextInputEditText intervalInput, TextInputLayout intervalLayout,
      ClickableItem isBlackBackground, MaterialSwitch isBlackBackgroundSwitch, Toolbar toolbar,
      TextView transferHeader, TextView uiHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hapticFeedback = hapticFeedback;
    this.hapticFeedbackSwitch = hapticFeedbackSwitch;
    this.intervalInput = intervalInput;
    this.intervalLayout = intervalLayout;
    this.isBlackBackground = isBlackBackground;
    this.isBlackBackgroundSwitch = isBlackBackgroundSwitch;
    this.toolbar = toolbar;
    this.transferHeader = transferHeader;
    this.uiHeader = uiHeader;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable GeneralSettingsViewModel viewModel);

  @Nullable
  public GeneralSettingsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Attaches to root only when attachToRoot is true; either way root, if given, is used for the
   * inflated view's layout parameters.
   */
  @NonNull
  public static FragmentEmulatorSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the null-root overload below, so the layout id is
    // fixed in those two places.
    return ViewDataBinding.<FragmentEmulatorSettingsGeneralBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_general, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * view hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorSettingsGeneralBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_general, null, false, component);
  }

  /**
   * Use this when the view was already inflated from this layout, for example by a fragment.
   */
  public static FragmentEmulatorSettingsGeneralBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorSettingsGeneralBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmulatorSettingsGeneralBinding)bind(component, view, R.layout.fragment_emulator_settings_general);
  }
}
