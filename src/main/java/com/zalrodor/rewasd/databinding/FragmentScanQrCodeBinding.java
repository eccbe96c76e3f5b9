/*
 * Holds the views of the fragment_scan_qr_code layout and a ScanQRCodeViewModel slot for data
 * binding. The fields cover the camera PreviewView, a loading group with a Lottie animation, and a
 * no-permission group with its text and settings button. The view model is stored by the concrete
 * subclass through the abstract setViewModel and read back with getViewModel. Static inflate and
 * bind methods produce a binding for that layout, with component-free overloads passing
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.finddevice.scanqr.ScanQRCodeViewModel;

public abstract class FragmentScanQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final PreviewView cameraPreview;

  /**
   * A plain View, so only View members are available without a cast.
   */
  @NonNull
  public final View infoBg;

  @NonNull
  public final LottieAnimationView loadingAnim;

  @NonNull
  public final ConstraintLayout loadingGroup;

  @NonNull
  public final TextView noPermText;

  @NonNull
  public final ConstraintLayout noPermissionGroup;

  @NonNull
  public final Button openSettingsBtn;

  /**
   * This CoordinatorLayout comes from the layout. It is not the ViewGroup parameter named root in
   * inflate.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ScanQRCodeViewModel mViewModel;

  /**
   * View parameters follow alphabetical order. A subclass must pass them in this sequence, with
   * cameraPreview first and toolbar last.
   */
  protected FragmentScanQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PreviewView cameraPreview, View infoBg, LottieAnimationView loadingAnim,
      ConstraintLayout loadingGroup, TextView noPermText, ConstraintLayout noPermissionGroup,
      Button openSettingsBtn, CoordinatorLayout root, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPreview = cameraPreview;
    this.infoBg = infoBg;
    this.loadingAnim = loadingAnim;
    this.loadingGroup = loadingGroup;
    this.noPermText = noPermText;
    this.noPermissionGroup = noPermissionGroup;
    this.openSettingsBtn = openSettingsBtn;
    this.root = root;
    this.toolbar = toolbar;
  }

  /**
   * Each concrete binding decides how the model is stored and what rebinding follows.
   */
  public abstract void setViewModel(@Nullable ScanQRCodeViewModel viewModel);

  @Nullable
  public ScanQRCodeViewModel getViewModel() {
    // This returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached with no parent, so the caller must add the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentScanQrCodeBinding>inflateInternal(inflater, R.layout.fragment_scan_qr_code, null, false, component);
  }

  /**
   * view should be the root of a fragment_scan_qr_code tree. Its layout id is passed to bind along
   * with the default component.
   */
  public static FragmentScanQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanQrCodeBinding)bind(component, view, R.layout.fragment_scan_qr_code);
  }
}
