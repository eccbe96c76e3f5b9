/*
 * Declares the binding type for the display settings layout. It holds two ClickableItem rows, for
 * haptic feedback and for black background, each with its MaterialSwitch, plus the bindable
 * DisplaySettingsTabViewModel. Static factories inflate the layout or bind an existing view. Each
 * one resolves to R.layout.fragment_emulator_settings_display and uses the default binding
 * component when none is passed, and the subclass supplies setViewModel.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel;
import com.zalrodor.rewasd.views.ClickableItem;
import com.google.android.material.materialswitch.MaterialSwitch;

public abstract class FragmentEmulatorSettingsDisplayBinding extends ViewDataBinding {
  @NonNull
  public final ClickableItem hapticFeedback;

  @NonNull
  public final MaterialSwitch hapticFeedbackSwitch;

  @NonNull
  public final ClickableItem isBlackBackground;

  @NonNull
  public final MaterialSwitch isBlackBackgroundSwitch;

  /**
   * Returned by getViewModel; it is written only through the subclass's setViewModel and stays
   * null until then.
   */
  @Bindable
  protected DisplaySettingsTabViewModel mViewModel;

  protected FragmentEmulatorSettingsDisplayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClickableItem hapticFeedback, MaterialSwitch hapticFeedbackSwitch,
      ClickableItem isBlackBackground, MaterialSwitch isBlackBackgroundSwitch) {
    // The local field count reserves that many observable slots in ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.hapticFeedback = hapticFeedback;
    this.hapticFeedbackSwitch = hapticFeedbackSwitch;
    this.isBlackBackground = isBlackBackground;
    this.isBlackBackgroundSwitch = isBlackBackgroundSwitch;
  }

  public abstract void setViewModel(@Nullable DisplaySettingsTabViewModel viewModel);

  @Nullable
  public DisplaySettingsTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEmulatorSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view to a
    // container itself.
    return ViewDataBinding.<FragmentEmulatorSettingsDisplayBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_display, null, false, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Honors the caller's parent and attachToRoot choice.
    return ViewDataBinding.<FragmentEmulatorSettingsDisplayBinding>inflateInternal(inflater, R.layout.fragment_emulator_settings_display, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEmulatorSettingsDisplayBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorSettingsDisplayBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's binding for the view; the cast holds only for a view
    // from that layout.
    return (FragmentEmulatorSettingsDisplayBinding)bind(component, view, R.layout.fragment_emulator_settings_display);
  }
}
