/*
 * Binds a network-error screen layout variant to a NetworkErrorData value. Unlike the other Impl
 * of the same parent, it fills the moreInfo slot with an ExpandableContainerLayout and passes null
 * for the scroll view. The constructor maps nine slots and passes them to the parent in parameter
 * order, then calls invalidateAll. setErrorData sets dirty bit 0x1 and invalidateAll sets 0x2.
 * executeBindings clears both bits and, when either was set, pushes the error to icon and info and
 * the message to message.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;

public class FragmentNetworkDeviceNotConnectedBindingLandImpl extends FragmentNetworkDeviceNotConnectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: title 4, moreInfo 5, btnTryAgain 6, btnFindNew 7, toolbar
     * 8. Slots 0 to 3 are not listed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.moreInfo, 5);
        sViewsWithIds.put(R.id.btnTryAgain, 6);
        sViewsWithIds.put(R.id.btnFindNew, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNetworkDeviceNotConnectedBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkDeviceNotConnectedBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. Slot 7 comes first, and
        // the scroll view position receives null because this layout has no scroll id in the
        // table.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[6]
            , (com.zalrodor.rewasd.views.AnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zalrodor.rewasd.views.expandable.ExpandableContainerLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) null
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // This schedules the first pass, so views receive null values even if setErrorData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending 0x1. Tests against 0x3 still catch bit 0x2 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that executeBindings uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 28 returns false. A wrong value type fails at the cast with
        // ClassCastException.
        if (28 == variableId) {
            setErrorData((NetworkErrorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorData(@Nullable NetworkErrorData ErrorData) {
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 28 is the same id that setVariable accepts. Listeners are told before the rebind is
        // requested.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false for every field, since nothing observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. Example: after invalidateAll the flags are 0x2, and
            // 0x2 & 0x3 is 2, so all three views update. A later pass with no change sees 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage = null;
        com.zalrodor.rewasd.ui.main.NetworkError androidXDatabindingViewDataBindingSafeUnboxErrorDataError = null;
        com.zalrodor.rewasd.ui.main.NetworkErrorData errorData = mErrorData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null errorData keeps both message and error null, and they are passed on as
                // null.
                if (errorData != null) {
                    // read errorData.message
                    androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage = errorData.getMessage();
                    // read errorData.error
                    androidXDatabindingViewDataBindingSafeUnboxErrorDataError = errorData.getError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The single error value drives both the icon and the info text. The message is set
            // independently through TextViewBindingAdapter.
            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setImageFromLoadingError(this.icon, androidXDatabindingViewDataBindingSafeUnboxErrorDataError);
            com.zalrodor.rewasd.ui.main.networkdevice.BindingAdaptersKt.setErrorText(this.info, androidXDatabindingViewDataBindingSafeUnboxErrorDataError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorData
        flag 1 (0x2L): null
    flag mapping end*/
}
