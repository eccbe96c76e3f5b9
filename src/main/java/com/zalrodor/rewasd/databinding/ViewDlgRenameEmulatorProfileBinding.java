/*
 * Declares the binding for the rename emulator profile dialog. It exposes the profile name edit
 * text, its surrounding input layout and a bindable RenameProfileViewModel.
 * ViewDlgRenameEmulatorProfileBindingImpl supplies setViewModel and the two-way name binding. The
 * static factories inflate or bind the view_dlg_rename_emulator_profile layout, and the short
 * forms fill in DataBindingUtil's default component.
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
import com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.RenameProfileViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewDlgRenameEmulatorProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText profileNameInput;

  @NonNull
  public final TextInputLayout profileNameLayout;

  /**
   * Assigned only through the subclass setter, which also schedules the rebind that loads the name
   * into the edit text.
   */
  @Bindable
  protected RenameProfileViewModel mViewModel;

  protected ViewDlgRenameEmulatorProfileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText profileNameInput, TextInputLayout profileNameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileNameInput = profileNameInput;
    this.profileNameLayout = profileNameLayout;
  }

  public abstract void setViewModel(@Nullable RenameProfileViewModel viewModel);

  @Nullable
  public RenameProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewDlgRenameEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDlgRenameEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is added to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewDlgRenameEmulatorProfileBinding>inflateInternal(inflater, R.layout.view_dlg_rename_emulator_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDlgRenameEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDlgRenameEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the view comes back detached and has no parent layout parameters.
    return ViewDataBinding.<ViewDlgRenameEmulatorProfileBinding>inflateInternal(inflater, R.layout.view_dlg_rename_emulator_profile, null, false, component);
  }

  @NonNull
  public static ViewDlgRenameEmulatorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDlgRenameEmulatorProfileBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from view_dlg_rename_emulator_profile.
    return (ViewDlgRenameEmulatorProfileBinding)bind(component, view, R.layout.view_dlg_rename_emulator_profile);
  }
}
