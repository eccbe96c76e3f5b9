/*
 * Abstract data-binding base for the item_game layout: it keeps final references to a
 * RecyclerView, the root ConstraintLayout and a name TextView, plus a bindable GameInfo that a
 * subclass stores through setGame. The static inflate and bind factories all resolve to
 * ViewDataBinding with R.layout.item_game, and the overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.multiplatform.data.datamodels.GameInfo;
import com.zalrodor.rewasd.R;

public abstract class ItemGameBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView configsRecyclerView;

  @NonNull
  public final ConstraintLayout gameRoot;

  @NonNull
  public final TextView name;

  /**
   * Read by getGame; it starts null until a subclass sets it.
   */
  @Bindable
  protected GameInfo mGame;

  protected ItemGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView configsRecyclerView, ConstraintLayout gameRoot, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.configsRecyclerView = configsRecyclerView;
    this.gameRoot = gameRoot;
    this.name = name;
  }

  public abstract void setGame(@Nullable GameInfo Game);

  @Nullable
  public GameInfo getGame() {
    return mGame;
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes to the deprecated four-argument overload so both paths share one inflateInternal
    // call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates the view detached, so the caller must add
    // binding's root view itself.
    return ViewDataBinding.<ItemGameBinding>inflateInternal(inflater, R.layout.item_game, null, false, component);
  }

  @NonNull
  public static ItemGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for item_game, which is cast to this type.
    return (ItemGameBinding)bind(component, view, R.layout.item_game);
  }
}
