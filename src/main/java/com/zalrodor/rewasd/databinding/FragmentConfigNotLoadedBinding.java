/*
 * Declares the binding contract for the fragment_config_not_loaded layout. It holds final
 * references to the icon, the info and message texts, the title, the expandable moreInfo container
 * and the toolbar. It also has two bindable inputs, the error data and the config name. Subclasses
 * implement the abstract setters by storing into mErrorData and mConfigName, which the getters
 * return. The static inflate and bind overloads create or attach an instance, using
 * DataBindingUtil's default component when none is given.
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

public abstract class FragmentConfigNotLoadedBinding extends ViewDataBinding {

    @NonNull
    public final com.zalrodor.rewasd.views.AnimationView icon;
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView message;
    @NonNull
    public final com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout moreInfo;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Set through setErrorData; null is allowed, and getErrorData returns whatever value was set
     * last.
     */
    @Bindable
    protected com.zalrodor.rewasd.ui.main.NetworkErrorData mErrorData;
    /**
     * The implementation shows this name as the toolbar title; null is allowed.
     */
    @Bindable
    protected java.lang.String mConfigName;

    protected FragmentConfigNotLoadedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.zalrodor.rewasd.views.AnimationView icon, android.widget.TextView info, android.widget.TextView message
        , com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout moreInfo, android.widget.TextView title
        , androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.info = info;
        this.message = message;
        this.moreInfo = moreInfo;
        this.title = title;
        this.toolbar = toolbar;
    }
    /**
     * An implementation has to store the value and schedule a rebind, because the getter only
     * reads the field.
     */
    public abstract void setErrorData(@Nullable com.zalrodor.rewasd.ui.main.NetworkErrorData errorData);
    @Nullable
    public com.zalrodor.rewasd.ui.main.NetworkErrorData getErrorData() {
        return mErrorData;
    }
    public abstract void setConfigName(@Nullable java.lang.String configName);
    @Nullable
    public java.lang.String getConfigName() {
        return mConfigName;
    }

    /**
     * Attaches the inflated view to root only when attachToRoot is true; otherwise the caller
     * attaches it.
     */
    @NonNull
    public static FragmentConfigNotLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigNotLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, com.zalrodor.rewasd.R.layout.fragment_config_not_loaded, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConfigNotLoadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentConfigNotLoadedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, com.zalrodor.rewasd.R.layout.fragment_config_not_loaded, null, false, component);
    }

    /**
     * Expects a view inflated from fragment_config_not_loaded, which the cast in the component
     * overload relies on.
     */
    public static FragmentConfigNotLoadedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConfigNotLoadedBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentConfigNotLoadedBinding)bind(component, view, com.zalrodor.rewasd.R.layout.fragment_config_not_loaded);
    }
}
