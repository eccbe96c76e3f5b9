/*
 * Shows a configuration name and network error data on a coordinator-layout screen, using the
 * toolbar title, an icon and two text views. Each setter stores its value, ORs in one dirty bit,
 * notifies listeners and asks for a rebind. executeBindings later takes and clears the bits under
 * the lock and writes only the views whose bits are set. invalidateAll sets a separate bit that
 * both masks include, so the next pass refreshes every view.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentConfigNotLoadedBindingLandImpl extends FragmentConfigNotLoadedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots in the bindings
        // array, title to 5 and moreInfo to 6, matching the casts passed to the superclass
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.moreInfo, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentConfigNotLoadedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the size of the bindings array, covering slots 0 through 6 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfigNotLoadedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Slot 0 holds the root CoordinatorLayout, which the superclass does not keep, so this
        // class keeps it.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Requests a first pass even though both variables are still null, so every view gets an
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x4 set. That bit is in both masks,
                // 0x4 & 0x5 and 0x4 & 0x6, so both branches run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones starting value held before invalidateAll
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 16 and 28 are the same ones the setters pass to notifyPropertyChanged. An
        // unknown id returns false and changes nothing.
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
            // Bit 0x1 falls only under mask 0x5, so a name change rewrites just the toolbar title.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a setter that runs during this pass sets
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configName = mConfigName;
        com.zalrodor.rewasd.ui.main.NetworkErrorData errorData = mErrorData;

        if ((dirtyFlags & 0x5L) != 0) {
            this.toolbar.setTitle(configName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            java.lang.String errorDataMessage = null;
            com.zalrodor.rewasd.ui.main.NetworkError errorDataError = null;
            // With null errorData, message and error stay null and are still passed to the
            // adapters, so the views are reset rather than left showing an old error.
            if (errorData != null) {
                errorDataMessage = errorData.getMessage();
                errorDataError = errorData.getError();
            }

            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setImageFromLoadingError(this.icon, errorDataError);
            com.zalrodor.rewasd.ui.main.networkdevice.BindingAdaptersKt.setErrorText(this.info, errorDataError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, errorDataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configName
        flag 1 (0x2L): errorData
        flag 2 (0x4L): null
    flag mapping end*/
}
