/*
 * Exposes the views of the find-device screen layout as final fields and carries the screen's
 * FindDeviceViewModel for a concrete subclass to bind. Static inflate and bind methods turn a
 * LayoutInflater or an already inflated view into a binding for R.layout.fragment_find_device. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent() and pass
 * everything on to the library's inflateInternal or bind. A caller obtains the binding this way
 * and then hands a model to setViewModel, whose subclass implementation pushes the model's data
 * into these views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.finddevice.FindDeviceViewModel;
import com.zalrodor.rewasd.views.AnimationView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentFindDeviceBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView devicesList;

  @NonNull
  public final ScrollView empty;

  @NonNull
  public final AnimationView emptyIcon;

  @NonNull
  public final TextView emptyMessage;

  @NonNull
  public final TextView emptyTitle;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView findManually;

  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final TextView scanQr;

  @NonNull
  public final View scrim;

  @NonNull
  public final CircularRevealCardView sheet;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CoordinatorLayout toor;

  @NonNull
  public final TextView tvClose;

  /**
   * Null until setViewModel stores a model; getViewModel returns whatever was stored, including
   * null.
   */
  @Bindable
  protected FindDeviceViewModel mViewModel;

  /**
   * Each view is stored exactly once and never reassigned; _localFieldCount is passed to
   * ViewDataBinding, which sizes its table of observed fields from it (the subclass passes 2).
   */
  protected FragmentFindDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView devicesList, ScrollView empty, AnimationView emptyIcon, TextView emptyMessage,
      TextView emptyTitle, FloatingActionButton fab, TextView findManually,
      LottieAnimationView loading, TextView scanQr, View scrim, CircularRevealCardView sheet,
      Toolbar toolbar, CoordinatorLayout toor, TextView tvClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesList = devicesList;
    this.empty = empty;
    this.emptyIcon = emptyIcon;
    this.emptyMessage = emptyMessage;
    this.emptyTitle = emptyTitle;
    this.fab = fab;
    this.findManually = findManually;
    this.loading = loading;
    this.scanQr = scanQr;
    this.scrim = scrim;
    this.sheet = sheet;
    this.toolbar = toolbar;
    this.toor = toor;
    this.tvClose = tvClose;
  }

  /**
   * Implementations store the model and schedule a rebind; a null model is accepted and leaves the
   * views bound to no data.
   */
  public abstract void setViewModel(@Nullable FindDeviceViewModel viewModel);

  @Nullable
  public FindDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component; attachToRoot true adds the inflated view to root at
   * once, false uses root only for layout parameters.
   */
  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets the caller pass an explicit component; the result is the
    // layout's binding cast to this type.
    return ViewDataBinding.<FragmentFindDeviceBinding>inflateInternal(inflater, R.layout.fragment_find_device, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot()
    // into a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFindDeviceBinding>inflateInternal(inflater, R.layout.fragment_find_device, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_find_device; the cast in the component overload
   * assumes the view came from that layout.
   */
  public static FragmentFindDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFindDeviceBinding)bind(component, view, R.layout.fragment_find_device);
  }
}
