/*
 * Keeps the controller button row in step with its wrapper and shift index. Setters record a dirty
 * bit and schedule a rebind. executeBindings later pushes the wrapper's icon and friendly name
 * into the views and tints the icon for the current shift. The bits are 0x1 for currentShift, 0x2
 * for wrapper and 0x4 for a full rebind, which invalidateAll sets at construction.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewControllerButtonInfoBindingImpl extends ViewControllerButtonInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewControllerButtonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views, which the casts below read as the root at 0, the icon at 1
        // and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewControllerButtonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.keyImage.setTag(null);
        this.keyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, which tells the caller this binding has no such variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (78 == variableId) {
            setWrapper((com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setWrapper(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper Wrapper) {
        this.mWrapper = Wrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        java.lang.String wrapperFriendlyName = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.ControllerButtonWrapper wrapper = mWrapper;
        int wrapperIconRes = 0;

        // Example: setWrapper alone leaves 0x2; 0x2 & 0x6 is nonzero, so icon and name are
        // rebound, and 0x2 & 0x5 is zero, so the tint stays as it was. A null wrapper sends icon
        // resource 0 and a null name to the adapters.
        if ((dirtyFlags & 0x6L) != 0) {

                if (wrapper != null) {
                    // read wrapper.friendlyName
                    wrapperFriendlyName = wrapper.getFriendlyName();
                    // read wrapper.iconRes
                    wrapperIconRes = wrapper.getIconRes();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setIconFromResource(this.keyImage, wrapperIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyName, wrapperFriendlyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only the icon is tinted for the shift; the name text keeps its color.
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setColorFromShift(this.keyImage, currentShift);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passes 0 observable fields, so no field change ever needs a rebind.
        return false;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
