/*
 * Binds an error-data object and a config name to an icon, an error text, a message line and the
 * toolbar title. Each setter records a dirty bit under the object lock and requests a rebind.
 * executeBindings then takes and clears the bits, reads the error and message from the error data,
 * and updates only the views whose inputs changed. No view writes back into the inputs.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentConfigNotLoadedBindingImpl extends FragmentConfigNotLoadedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * title and moreInfo are found through this id map and land in slots 5 and 6; the constructor
     * clears tags only on the other views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalrodor.rewasd.R.id.title, 5);
        sViewsWithIds.put(com.zalrodor.rewasd.R.id.moreInfo, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bits: 0x1 config name, 0x2 error data, 0x4 full refresh. The initial -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentConfigNotLoadedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array, in which slot 0 is the root CoordinatorLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigNotLoadedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.AnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks tested in executeBindings (0x6 and 0x5), so a full
                // refresh updates every bound view.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ids 16 and 28 reach the typed setters, which pass the same ids to notifyPropertyChanged; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setConfigName((java.lang.String) variable);
        }
        else if (28 == variableId) {
            setErrorData((com.zalrodor.rewasd.ui.main.NetworkErrorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigName(@Nullable java.lang.String ConfigName) {
        this.mConfigName = ConfigName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setErrorData(@Nullable com.zalrodor.rewasd.ui.main.NetworkErrorData ErrorData) {
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configName = mConfigName;
        com.zalrodor.rewasd.ui.main.NetworkErrorData errorData = mErrorData;
        com.zalrodor.rewasd.ui.main.NetworkError errorDataError = null;
        java.lang.String errorDataMessage = null;

        // Runs for new error data or a full refresh. With null errorData, both the error and the
        // message stay null and go to the icon, info and message adapters as null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (errorData != null) {
                    // read errorData.message
                    errorDataMessage = errorData.getMessage();
                    // read errorData.error
                    errorDataError = errorData.getError();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setImageFromLoadingError(this.icon, errorDataError);
            com.zalrodor.rewasd.ui.main.networkdevice.BindingAdaptersKt.setErrorText(this.info, errorDataError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, errorDataMessage);
        }
        // Example: setConfigName alone sets 0x1, which misses mask 0x6, so the next pass only
        // retitles the toolbar.
        if ((dirtyFlags & 0x5L) != 0) {

            this.toolbar.setTitle(configName);
        }
    }

    /**
     * No observable fields are tracked (local field count 0), so there is nothing to react to
     * here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
