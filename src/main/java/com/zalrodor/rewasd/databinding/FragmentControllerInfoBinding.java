/*
 * Declares the view references and the bound CurrentNetworkDeviceViewModel for the
 * fragment_controller_info layout. The view references are final and are set once, through the
 * protected constructor that a concrete subclass calls. The static inflate and bind methods
 * without a component use DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads pass the layout id to ViewDataBinding, which creates the matching
 * subclass. Subclasses implement setDeviceViewModel, and getDeviceViewModel returns the protected
 * field the subclass fills.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Abstract because the layout's concrete binding classes supply setDeviceViewModel and the binding
 * logic. Callers hold this type and reach every view through its public fields.
 */
public abstract class FragmentControllerInfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout batteryGroup;

  @NonNull
  public final ImageView batteryIcon;

  @NonNull
  public final TextView batteryPercent;

  @NonNull
  public final Button btnDisableRemap;

  @NonNull
  public final Button btnEnableRemap;

  @NonNull
  public final TextInputEditText config;

  @NonNull
  public final TextInputLayout configLayout;

  @NonNull
  public final ConstraintLayout controllerInfoGroup;

  @NonNull
  public final LinearProgressIndicator currentConfigProgressBar;

  @NonNull
  public final AutoCompleteTextView currentControllerDropdown;

  @NonNull
  public final TextInputLayout currentControllerLayout;

  @NonNull
  public final LinearProgressIndicator currentControllerProgressBar;

  @NonNull
  public final CircularProgressIndicator currentRemapProgressBar;

  @NonNull
  public final AutoCompleteTextView currentSlotDropdown;

  @NonNull
  public final LinearProgressIndicator currentSlotProgressBar;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final ConstraintLayout remapButtonsGroup;

  @NonNull
  public final ConstraintLayout remapGroup;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextInputLayout slotLayout;

  @NonNull
  public final FrameLayout standardBottomSheet;

  /**
   * Protected so the subclass setter can write it directly. It stays null until a view model is
   * set.
   */
  @Bindable
  protected CurrentNetworkDeviceViewModel mDeviceViewModel;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding as the number of observed local
   * fields. Every view argument is stored as-is, so the subclass must cast each entry of its
   * bindings array to the matching parameter type.
   */
  protected FragmentControllerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout batteryGroup, ImageView batteryIcon, TextView batteryPercent,
      Button btnDisableRemap, Button btnEnableRemap, TextInputEditText config,
      TextInputLayout configLayout, ConstraintLayout controllerInfoGroup,
      LinearProgressIndicator currentConfigProgressBar,
      AutoCompleteTextView currentControllerDropdown, TextInputLayout currentControllerLayout,
      LinearProgressIndicator currentControllerProgressBar,
      CircularProgressIndicator currentRemapProgressBar, AutoCompleteTextView currentSlotDropdown,
      LinearProgressIndicator currentSlotProgressBar, BottomSheetDragHandleView dragHandle,
      ConstraintLayout remapButtonsGroup, ConstraintLayout remapGroup, NestedScrollView scroll,
      TextInputLayout slotLayout, FrameLayout standardBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batteryGroup = batteryGroup;
    this.batteryIcon = batteryIcon;
    this.batteryPercent = batteryPercent;
    this.btnDisableRemap = btnDisableRemap;
    this.btnEnableRemap = btnEnableRemap;
    this.config = config;
    this.configLayout = configLayout;
    this.controllerInfoGroup = controllerInfoGroup;
    this.currentConfigProgressBar = currentConfigProgressBar;
    this.currentControllerDropdown = currentControllerDropdown;
    this.currentControllerLayout = currentControllerLayout;
    this.currentControllerProgressBar = currentControllerProgressBar;
    this.currentRemapProgressBar = currentRemapProgressBar;
    this.currentSlotDropdown = currentSlotDropdown;
    this.currentSlotProgressBar = currentSlotProgressBar;
    this.dragHandle = dragHandle;
    this.remapButtonsGroup = remapButtonsGroup;
    this.remapGroup = remapGroup;
    this.scroll = scroll;
    this.slotLayout = slotLayout;
    this.standardBottomSheet = standardBottomSheet;
  }

  /**
   * Abstract so each subclass decides how a new view model is recorded and scheduled for binding.
   * A null argument is allowed by the annotation.
   */
  public abstract void setDeviceViewModel(@Nullable CurrentNetworkDeviceViewModel deviceViewModel);

  @Nullable
  public CurrentNetworkDeviceViewModel getDeviceViewModel() {
    // Returns only what the subclass stored, with no lookup of its own. Before any call to
    // setDeviceViewModel it returns null.
    return mDeviceViewModel;
  }

  @NonNull
  public static FragmentControllerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id lets inflateInternal create the binding class registered for
    // fragment_controller_info, which is then returned as this abstract type.
    return ViewDataBinding.<FragmentControllerInfoBinding>inflateInternal(inflater, R.layout.fragment_controller_info, null, false, component);
  }

  @NonNull
  public static FragmentControllerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, LayoutInflater adds the inflated view to root. When it is false,
    // root still supplies the layout parameters for the new view.
    return ViewDataBinding.<FragmentControllerInfoBinding>inflateInternal(inflater, R.layout.fragment_controller_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentControllerInfoBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example by a fragment, this creates the binding
    // over it instead of inflating the layout again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentControllerInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that ViewDataBinding picks the binding class for
    // fragment_controller_info before the cast to this type.
    return (FragmentControllerInfoBinding)bind(component, view, R.layout.fragment_controller_info);
  }
}
