/*
 * Renders an LEDViewType value into the text view of a ConstraintLayout row through the gamepad
 * settings adapter BindingAdaptersKt.setLedViewType. Writes go through setLedViewType, which
 * stores the value, sets dirty bit 0x1, notifies property 46 and requests a rebind.
 * executeBindings then empties the dirty bits under the lock and calls the adapter if either of
 * the two known bits is set. The constructor's invalidateAll sets bit 0x2, so the row is bound
 * once from the start.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEmulatorLedViewTypeBindingImpl extends ItemEmulatorLedViewTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmulatorLedViewTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 matches the two views kept below: the root and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorLedViewTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the dirty state with just bit 0x2, clearing the all-ones value the
                // field starts with.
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
        // Any id other than 46 leaves the binding untouched and returns false.
        if (46 == variableId) {
            setLedViewType((com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLedViewType(@Nullable com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType LedViewType) {
        this.mLedViewType = LedViewType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The field is assigned before property 46 is announced, so listeners that call
        // getLedViewType already see the new value.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType ledViewType = mLedViewType;

        // With the flags at 0x2 from invalidateAll, 0x2 & 0x3 is 2, so the adapter runs even
        // though ledViewType may still be null.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setLedViewType(this.mboundView1, ledViewType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ledViewType
        flag 1 (0x2L): null
    flag mapping end*/
}
