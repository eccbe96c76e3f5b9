/*
 * Declares the binding surface for the add-mapping screen: a SelectControllerButtonViewModel
 * variable plus the available-buttons RecyclerView and the toolbar. Its static factories either
 * inflate fragment_config_edit_add_mapping or bind to a view already inflated from it, returning
 * that layout's concrete binding. setViewModel is abstract, so the concrete binding decides how a
 * new view model reaches the views.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.selectcontrollerbutton.SelectControllerButtonViewModel;

public abstract class FragmentConfigEditAddMappingBinding extends ViewDataBinding {

	// variables
	@Bindable
	protected SelectControllerButtonViewModel mViewModel;

	// views
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView availableButtonsList;
	@NonNull
	public final androidx.appcompat.widget.Toolbar toolbar;

	// methods
	public abstract void setViewModel(@Nullable SelectControllerButtonViewModel ViewModel);
	/**
	 * Returns the last view model given to setViewModel, or null before any call.
	 */
	@Nullable
	public SelectControllerButtonViewModel getViewModel() {
		return mViewModel;
	}

	/**
	 * _localFieldCount tells the base class how many observable slots the concrete binding
	 * registers.
	 */
	protected FragmentConfigEditAddMappingBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
		, androidx.recyclerview.widget.RecyclerView availableButtonsList
		, androidx.appcompat.widget.Toolbar toolbar
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.availableButtonsList = availableButtonsList;
		this.toolbar = toolbar;
	}

	@NonNull
	public static FragmentConfigEditAddMappingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentConfigEditAddMappingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With attachToRoot false, root only supplies layout params and the caller adds the view
		// to it.
		return androidx.databinding.ViewDataBinding.<FragmentConfigEditAddMappingBinding>inflateInternal(inflater, R.layout.fragment_config_edit_add_mapping, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentConfigEditAddMappingBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentConfigEditAddMappingBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
		// Inflates with no parent, so the root gets no parent layout params and stays detached.
		return androidx.databinding.ViewDataBinding.<FragmentConfigEditAddMappingBinding>inflateInternal(inflater, R.layout.fragment_config_edit_add_mapping, null, false, component);
	}
	public static FragmentConfigEditAddMappingBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static FragmentConfigEditAddMappingBinding bind(@NonNull android.view.View view, @Nullable Object component) {
		// The view must be the root of a fragment_config_edit_add_mapping layout; the cast relies
		// on the binding registered for that layout id.
		return (FragmentConfigEditAddMappingBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_config_edit_add_mapping);
	}
}
