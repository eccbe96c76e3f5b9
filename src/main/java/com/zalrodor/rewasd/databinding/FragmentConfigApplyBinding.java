/*
 * Declares typed view fields and two bindable view-model slots for the fragment_config_apply
 * layout, plus static factories that inflate that layout or bind a view already built from it. A
 * concrete subclass supplies setConfigViewModel and setViewModel, and the getters return whatever
 * those setters last stored. The non-deprecated inflate and bind overloads forward to the
 * deprecated ones with DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentConfigApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final AutoCompleteTextView currentControllerDropdown;

  @NonNull
  public final TextInputLayout currentControllerLayout;

  @NonNull
  public final AutoCompleteTextView currentSlotDropdown;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final TextInputLayout slotLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtConfigNotLoaded;

  @NonNull
  public final TextView txtEmptyConfig;

  @Bindable
  protected ConfigViewModel mConfigViewModel;

  @Bindable
  protected ApplyConfigViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in. _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected FragmentConfigApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, AutoCompleteTextView currentControllerDropdown,
      TextInputLayout currentControllerLayout, AutoCompleteTextView currentSlotDropdown,
      LottieAnimationView loading, ConstraintLayout loadingGroup, TextInputLayout slotLayout,
      Toolbar toolbar, TextView txtConfigNotLoaded, TextView txtEmptyConfig) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.currentControllerDropdown = currentControllerDropdown;
    this.currentControllerLayout = currentControllerLayout;
    this.currentSlotDropdown = currentSlotDropdown;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.slotLayout = slotLayout;
    this.toolbar = toolbar;
    this.txtConfigNotLoaded = txtConfigNotLoaded;
    this.txtEmptyConfig = txtEmptyConfig;
  }

  /**
   * Abstract, so storing the view model and scheduling any rebind is left to the concrete
   * subclass.
   */
  public abstract void setConfigViewModel(@Nullable ConfigViewModel configViewModel);

  public abstract void setViewModel(@Nullable ApplyConfigViewModel viewModel);

  @Nullable
  public ApplyConfigViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public ConfigViewModel getConfigViewModel() {
    return mConfigViewModel;
  }

  @NonNull
  public static FragmentConfigApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates a detached tree; the layout id fixes which
    // layout this binding accepts.
    return ViewDataBinding.<FragmentConfigApplyBinding>inflateInternal(inflater, R.layout.fragment_config_apply, null, false, component);
  }

  @NonNull
  public static FragmentConfigApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as above, but the parent supplies layout parameters and attachToRoot decides whether
    // the new tree is added to it.
    return ViewDataBinding.<FragmentConfigApplyBinding>inflateInternal(inflater, R.layout.fragment_config_apply, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfigApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfigApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_config_apply; the cast relies on that layout id
    // producing this binding type.
    return (FragmentConfigApplyBinding)bind(component, view, R.layout.fragment_config_apply);
  }
}
