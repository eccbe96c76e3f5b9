/*
 * Shows a NetworkErrorData on the error layout. The constructor maps the views once, and each
 * change of error data or each invalidation marks mDirtyFlags and requests a rebind.
 * executeBindings takes and clears the flags under the instance lock and reads the message and the
 * NetworkError from the data. It hands the error to two app binding adapters, one for the icon
 * view and one for the info text, while the message goes straight into its TextView.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class FragmentConfigEditNotSavedBindingImpl extends FragmentConfigEditNotSavedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // title, moreInfo and toolbar carry no expressions, so they are found by id in slots 4 to
        // 6; the root and the three bound views take slots 0 to 3.
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.moreInfo, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentConfigEditNotSavedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigEditNotSavedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: moreInfo (slot 5)
        // is passed before title (slot 4).
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.AnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // Called last so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the error data id; other ids return false and change nothing.
        if (28 == variableId) {
            setErrorData((com.zalrodor.rewasd.ui.main.NetworkErrorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorData(@Nullable com.zalrodor.rewasd.ui.main.NetworkErrorData errorData) {
        this.mErrorData = errorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (count 0), so field changes do not cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.NetworkErrorData errorData = mErrorData;
        java.lang.String errorDataMessage = null;
        com.zalrodor.rewasd.ui.main.NetworkError errorDataError = null;

        // Either flag in mask 0x3 re-reads the data. A null errorData passes null to all three
        // setters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (errorData != null) {
                    // read errorData.message
                    errorDataMessage = errorData.getMessage();
                    // read errorData.error
                    errorDataError = errorData.getError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setImageFromLoadingError(this.icon, errorDataError);
            com.zalrodor.rewasd.ui.main.networkdevice.BindingAdaptersKt.setErrorText(this.info, errorDataError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, errorDataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorData
        flag 1 (0x2L): null
    flag mapping end*/
}
