/*
 * Gives typed access to the subConfigDataList RecyclerView of the gamepad layout and holds a
 * nullable Integer index variable. All static inflate and bind overloads resolve to
 * R.layout.fragment_gamepad, and those without a component pass DataBindingUtil's default one. The
 * subclass receives the list through the constructor and supplies setIndex, the only writer of
 * mIndex.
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
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.rewasd.R;

public abstract class FragmentGamepadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView subConfigDataList;

  /**
   * A boxed, nullable value. getIndex returns null until setIndex stores one.
   */
  @Bindable
  protected Integer mIndex;

  protected FragmentGamepadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView subConfigDataList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subConfigDataList = subConfigDataList;
  }

  public abstract void setIndex(@Nullable Integer index);

  @Nullable
  public Integer getIndex() {
    return mIndex;
  }

  @NonNull
  public static FragmentGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. The binding still points at the
    // layout's own views.
    return ViewDataBinding.<FragmentGamepadBinding>inflateInternal(inflater, R.layout.fragment_gamepad, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamepadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGamepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns the root unattached.
    return ViewDataBinding.<FragmentGamepadBinding>inflateInternal(inflater, R.layout.fragment_gamepad, null, false, component);
  }

  public static FragmentGamepadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGamepadBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.fragment_gamepad instead of inflating a new one.
    // The cast assumes the view matches that layout.
    return (FragmentGamepadBinding)bind(component, view, R.layout.fragment_gamepad);
  }
}
