/*
 * Declares the binding for the fragment_config_edit_save layout. Its only referenced view is a
 * Lottie animation view, exposed as loading. The inflate overloads build the layout through
 * inflateInternal, and the bind overloads wrap a view that is already inflated. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentConfigEditSaveBinding extends ViewDataBinding {

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView loading;

    /**
     * The local field count goes to ViewDataBinding, and the loading view is kept as a final
     * public field.
     */
    protected FragmentConfigEditSaveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loading = loading;
    }

    @NonNull
    public static FragmentConfigEditSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigEditSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.zalrodor.rewasd.R.layout.fragment_config_edit_save, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfigEditSaveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigEditSaveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is not attached, so the caller
        // must add the binding's root to the hierarchy itself.
        return inflateInternal(inflater, com.zalrodor.rewasd.R.layout.fragment_config_edit_save, null, false, component);
    }

    public static FragmentConfigEditSaveBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfigEditSaveBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from fragment_config_edit_save, since bind uses
        // that layout id to build the matching binding.
        return (FragmentConfigEditSaveBinding)bind(component, view, com.zalrodor.rewasd.R.layout.fragment_config_edit_save);
    }
}
