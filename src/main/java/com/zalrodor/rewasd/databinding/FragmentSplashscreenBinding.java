/*
 * Typed view holder for the splash screen layout that exposes its info text and loading image.
 * Every inflate and bind overload ends in the base binding class with
 * R.layout.fragment_splashscreen.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public abstract class FragmentSplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView info;

  @NonNull
  public final ImageView loading;

  /**
   * Receives views already located by the subclass; the local field count tells the base class how
   * many observable slots to reserve.
   */
  protected FragmentSplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView info, ImageView loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.info = info;
    this.loading = loading;
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashscreenBinding>inflateInternal(inflater, R.layout.fragment_splashscreen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSplashscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<FragmentSplashscreenBinding>inflateInternal(inflater, R.layout.fragment_splashscreen, null, false, component);
  }

  public static FragmentSplashscreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplashscreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the splash screen layout that this call names.
    return (FragmentSplashscreenBinding)bind(component, view, R.layout.fragment_splashscreen);
  }
}
