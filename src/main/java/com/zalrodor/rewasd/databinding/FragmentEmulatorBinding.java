/*
 * Holds references to the views of the fragment_emulator layout that the emulator screen works
 * with, plus the BaseEmulatorViewModel that the layout observes. The static inflate and bind
 * factories return a concrete binding for that layout. The short forms pass the default binding
 * component on to their deprecated counterparts, and those counterparts do the inflating or
 * binding. The subclass fills the final view fields once, in its constructor, and supplies
 * setViewModel. getViewModel returns whatever that setter last stored.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.ControllerView;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.ToolbarPageScroller;
import com.zalrodor.rewasd.views.ClickableIcon;
import com.zalrodor.rewasd.views.ClickableToolbarIcon;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

public abstract class FragmentEmulatorBinding extends ViewDataBinding {
  public final ClickableToolbarIcon addButton;

  public final ClickableToolbarIcon alignMode;

  public final RecyclerView availableButtonsList;

  public final ClickableToolbarIcon back;

  public final ConstraintLayout bg;

  public final ClickableToolbarIcon closeSheet;

  public final TextView connectionInfo;

  public final ControllerView controllerView;

  public final ClickableIcon dbgBatteryDown;

  public final ClickableIcon dbgBatteryUp;

  public final ClickableIcon dbgViewsVisible;

  public final ClickableIcon debugBtn;

  public final ScrollView debugLayout;

  public final ClickableToolbarIcon editLayout;

  public final TextView empty;

  public final ImageView emulationIndicator;

  public final TextView error;

  public final ClickableToolbarIcon generalSettings;

  public final ClickableToolbarIcon hideToolbar;

  public final TextView loading;

  public final ConstraintLayout loadingGroup;

  public final TextView save;

  public final CircularRevealCardView sheet;

  public final ClickableToolbarIcon showToolbar;

  public final ClickableToolbarIcon toggleOrientation;

  public final ConstraintLayout toolbar;

  public final ToolbarPageScroller toolbarPageScroller;

  /**
   * Last model passed to setViewModel, or null until it is first called; the subclass reads it at
   * the start of each binding pass to pick its LiveData sources.
   */
  @Bindable
  protected BaseEmulatorViewModel mViewModel;

  /**
   * Receives views that have already been located in the inflated layout. _localFieldCount sizes
   * the base class's table of observed sources, and the subclass passes 8. The fields are final,
   * so the set of views is fixed for the life of the binding.
   */
  protected FragmentEmulatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClickableToolbarIcon addButton, ClickableToolbarIcon alignMode,
      RecyclerView availableButtonsList, ClickableToolbarIcon back, ConstraintLayout bg,
      ClickableToolbarIcon closeSheet, TextView connectionInfo, ControllerView controllerView,
      ClickableIcon dbgBatteryDown, ClickableIcon dbgBatteryUp, ClickableIcon dbgViewsVisible,
      ClickableIcon debugBtn, ScrollView debugLayout, ClickableToolbarIcon editLayout,
      TextView empty, ImageView emulationIndicator, TextView error,
      ClickableToolbarIcon generalSettings, ClickableToolbarIcon hideToolbar, TextView loading,
      ConstraintLayout loadingGroup, TextView save, CircularRevealCardView sheet,
      ClickableToolbarIcon showToolbar, ClickableToolbarIcon toggleOrientation,
      ConstraintLayout toolbar, ToolbarPageScroller toolbarPageScroller) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.alignMode = alignMode;
    this.availableButtonsList = availableButtonsList;
    this.back = back;
    this.bg = bg;
    this.closeSheet = closeSheet;
    this.connectionInfo = connectionInfo;
    this.controllerView = controllerView;
    this.dbgBatteryDown = dbgBatteryDown;
    this.dbgBatteryUp = dbgBatteryUp;
    this.dbgViewsVisible = dbgViewsVisible;
    this.debugBtn = debugBtn;
    this.debugLayout = debugLayout;
    this.editLayout = editLayout;
    this.empty = empty;
    this.emulationIndicator = emulationIndicator;
    this.error = error;
    this.generalSettings = generalSettings;
    this.hideToolbar = hideToolbar;
    this.loading = loading;
    this.loadingGroup = loadingGroup;
    this.save = save;
    this.sheet = sheet;
    this.showToolbar = showToolbar;
    this.toggleOrientation = toggleOrientation;
    this.toolbar = toolbar;
    this.toolbarPageScroller = toolbarPageScroller;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of updating views on the
   * spot.
   */
  public abstract void setViewModel(BaseEmulatorViewModel viewModel);

  public BaseEmulatorViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates fragment_emulator under root, attaches it only when attachToRoot is true, and binds
   * it with the default component.
   */
  public static FragmentEmulatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation; the explicit type argument types the binding that inflateInternal
   * returns for the layout's root.
   */
  @Deprecated
  public static FragmentEmulatorBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentEmulatorBinding>inflateInternal(inflater, R.layout.fragment_emulator, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller must add the returned root view to a
   * hierarchy itself.
   */
  public static FragmentEmulatorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<FragmentEmulatorBinding>inflateInternal(inflater, R.layout.fragment_emulator, null, false, component);
  }

  /**
   * Wraps a view hierarchy that is already inflated instead of inflating a new one.
   */
  public static FragmentEmulatorBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast depends on the view having come from R.layout.fragment_emulator, which is the layout
   * id passed along for the lookup.
   */
  @Deprecated
  public static FragmentEmulatorBinding bind(View view, Object component) {
    return (FragmentEmulatorBinding)bind(component, view, R.layout.fragment_emulator);
  }
}
