/*
 * Gives typed access to the views of the fragment_emulator_profile_list layout and holds the
 * EmulatorProfileListViewModel bound to it. The inflate and bind factories resolve the layout
 * resource and hand the work to ViewDataBinding, and the concrete subclass fills the final view
 * fields through the constructor. setViewModel is left to that subclass so that it can schedule a
 * rebind. Callers inflate or bind first and then set the view model, after which the subclass
 * pushes its data into the views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.EmulatorProfileListViewModel;
import com.zalrodor.rewasd.views.AnimationView;
import com.zalrodor.rewasd.views.ClickableToolbarIcon;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentEmulatorProfileListBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final ConstraintLayout empty;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final ClickableToolbarIcon helpBtn;

  @NonNull
  public final AnimationView icon;

  @NonNull
  public final RecyclerView profileList;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * getViewModel returns this field for every subclass; in the shown code only the
   * implementation's setViewModel writes it, so it stays null until a model is set.
   */
  @Bindable
  protected EmulatorProfileListViewModel mViewModel;

  /**
   * Each view argument is stored as is; the local field count tells the base class how many
   * observable slots to reserve for this binding.
   */
  protected FragmentEmulatorProfileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView body, ConstraintLayout empty, FloatingActionButton fab,
      ClickableToolbarIcon helpBtn, AnimationView icon, RecyclerView profileList, TextView title,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.empty = empty;
    this.fab = fab;
    this.helpBtn = helpBtn;
    this.icon = icon;
    this.profileList = profileList;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The implementation stores the model and marks the binding dirty so that the next binding pass
   * refreshes the views.
   */
  public abstract void setViewModel(@Nullable EmulatorProfileListViewModel viewModel);

  @Nullable
  public EmulatorProfileListViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the app-wide default binding component; with attachToRoot false, root only supplies
   * layout parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentEmulatorProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorProfileListBinding>inflateInternal(inflater, R.layout.fragment_emulator_profile_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is never attached and no parent layout parameters are
   * applied.
   */
  @NonNull
  public static FragmentEmulatorProfileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEmulatorProfileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEmulatorProfileListBinding>inflateInternal(inflater, R.layout.fragment_emulator_profile_list, null, false, component);
  }

  /**
   * Expects a view inflated from fragment_emulator_profile_list, because the deprecated overload
   * casts the base bind result for that layout to this type.
   */
  public static FragmentEmulatorProfileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmulatorProfileListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentEmulatorProfileListBinding)bind(component, view, R.layout.fragment_emulator_profile_list);
  }
}
