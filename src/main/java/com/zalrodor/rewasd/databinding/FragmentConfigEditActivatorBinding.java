/*
 * Declares the binding surface for the activator edit screen: an ActivatorInfo variable plus the
 * description TextView and the settings container. Its static factories either inflate
 * fragment_config_edit_activator or bind to a view already inflated from it, returning that
 * layout's concrete binding. setActivatorInfo is abstract, so the concrete binding decides how a
 * new value reaches the views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.datamodels.activators.ActivatorInfo;
import com.zalrodor.rewasd.R;

public abstract class FragmentConfigEditActivatorBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected ActivatorInfo mActivatorInfo;

	// views
	@NonNull
	public final android.widget.TextView activatorDesc;
	@NonNull
	public final android.widget.LinearLayout settingsContainer;

	// methods
	public abstract void setActivatorInfo(@Nullable ActivatorInfo ActivatorInfo);
	/**
	 * Returns the last value given to setActivatorInfo, or null before any call.
	 */
	@Nullable
	public ActivatorInfo getActivatorInfo() {
		return mActivatorInfo;
	}

	/**
	 * _localFieldCount tells the base class how many observable slots the concrete binding will
	 * register.
	 */
	protected FragmentConfigEditActivatorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, android.widget.TextView activatorDesc
		, android.widget.LinearLayout settingsContainer
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.activatorDesc = activatorDesc;
		this.settingsContainer = settingsContainer;
	}

	@NonNull
	public static FragmentConfigEditActivatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentConfigEditActivatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout params and the caller must add the
		// view to it.
		return androidx.databinding.ViewDataBinding.<FragmentConfigEditActivatorBinding>inflateInternal(inflater, R.layout.fragment_config_edit_activator, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentConfigEditActivatorBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentConfigEditActivatorBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root gets no parent layout params and stays detached.
		return androidx.databinding.ViewDataBinding.<FragmentConfigEditActivatorBinding>inflateInternal(inflater, R.layout.fragment_config_edit_activator, null, false, component);
	}
	public static FragmentConfigEditActivatorBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentConfigEditActivatorBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of a fragment_config_edit_activator layout; the cast relies on
		// the binding registered for that layout id.
		return (FragmentConfigEditActivatorBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_config_edit_activator);
	}
}
