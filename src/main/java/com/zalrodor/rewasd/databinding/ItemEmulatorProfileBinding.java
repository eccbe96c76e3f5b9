/*
 * Declares the typed binding for an emulator profile row. It exposes the profileName text view
 * directly, keeps a bindable mProfile that a subclass sets through setProfile and getProfile
 * returns, and offers static helpers that inflate or bind R.layout.item_emulator_profile. Helpers
 * without a component use DataBindingUtil's default component and cast the result to this type.
 */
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

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo;

public abstract class ItemEmulatorProfileBinding extends ViewDataBinding {

  /**
   * Public and final, so callers can reach the name view without a lookup; it is set once in the
   * constructor.
   */
  @NonNull
  public final TextView profileName;

  @Bindable
  protected EmulatorProfileInfo mProfile;

  protected ItemEmulatorProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView profileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileName = profileName;
  }

  public abstract void setProfile(@Nullable EmulatorProfileInfo profile);

  @Nullable
  public EmulatorProfileInfo getProfile() {
    return mProfile;
  }

  @NonNull
  public static ItemEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the row against root, attaching it only when attachToRoot is true.
    return (ItemEmulatorProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmulatorProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row comes back detached and the caller must add it.
    return (ItemEmulatorProfileBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_emulator_profile, null, false, component);
  }

  public static ItemEmulatorProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmulatorProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view inflated from this layout; the cast is valid only for views from
    // item_emulator_profile.
    return (ItemEmulatorProfileBinding)bind(component, view, R.layout.item_emulator_profile);
  }
}
