/*
 * Holds typed references to the views of the game list layout and to the
 * CurrentNetworkDeviceViewModel bound to it, and offers static factories that either inflate that
 * layout or wrap a view already inflated from it. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_game_list, and the overloads without a component supply DataBindingUtil's
 * default one. The concrete subclass hands the views to the constructor and must implement
 * setViewModel, which is the only writer of mViewModel.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel;

public abstract class FragmentGameListBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView empty;

  @NonNull
  public final FragmentContainerView fragmentControllers;

  @NonNull
  public final RecyclerView gamesRecyclerView;

  @NonNull
  public final CoordinatorLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setViewModel stores a value, and getViewModel returns it as it
   * is, so callers must handle null.
   */
  @Bindable
  protected CurrentNetworkDeviceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track. The
   * view arguments are stored once in final fields and never reassigned.
   */
  protected FragmentGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView empty, FragmentContainerView fragmentControllers, RecyclerView gamesRecyclerView,
      CoordinatorLayout main, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fragmentControllers = fragmentControllers;
    this.gamesRecyclerView = gamesRecyclerView;
    this.main = main;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable CurrentNetworkDeviceViewModel viewModel);

  @Nullable
  public CurrentNetworkDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. The returned binding still
    // refers to the layout's own views, not to root.
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view comes back detached and its
    // layout parameters are not resolved against any container.
    return ViewDataBinding.<FragmentGameListBinding>inflateInternal(inflater, R.layout.fragment_game_list, null, false, component);
  }

  public static FragmentGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGameListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view through the base bind keyed by R.layout.fragment_game_list. The cast
    // assumes the view was inflated from that layout.
    return (FragmentGameListBinding)bind(component, view, R.layout.fragment_game_list);
  }
}
