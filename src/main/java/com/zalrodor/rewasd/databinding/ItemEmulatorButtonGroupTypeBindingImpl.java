/*
 * Connects a ButtonGroupType to the row's TextView. setButtonGroupType stores the value, sets
 * dirty bit 0x1, reports property id 10 and asks for a rebind. executeBindings later reads and
 * clears the dirty bits under a lock and hands the value to BindingAdaptersKt.setButtonGroupType.
 * The constructor maps two views, clears their tags and calls invalidateAll, whose bit 0x2 makes
 * the first pass run the adapter even before any value is set. setVariable lets callers set the
 * value by id 10.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds one ButtonGroupType to the row's TextView through setButtonGroupType.
 */
public class ItemEmulatorButtonGroupTypeBindingImpl extends ItemEmulatorButtonGroupTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmulatorButtonGroupTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 2 slots with no includes and no id lookups; the constructor then
        // casts slot 0 to the ConstraintLayout root and slot 1 to the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorButtonGroupTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after both view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2; either bit passes
                // the 0x3 test in executeBindings, so the adapter still runs.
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
        // Only id 10 is handled, and any other id returns false so the caller learns this binding
        // has no such variable; a value that is not a ButtonGroupType makes the cast throw.
        if (10 == variableId) {
            setButtonGroupType((com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButtonGroupType(@Nullable com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType ButtonGroupType) {
        this.mButtonGroupType = ButtonGroupType;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags, so a
            // set that races with a pass is either taken by it or left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
        com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType buttonGroupType = mButtonGroupType;

        // Mask 0x3 covers the value bit and the refresh bit. For example, right after
        // invalidateAll dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the adapter runs, with a null
        // value if none was set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setButtonGroupType(this.mboundView1, buttonGroupType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonGroupType
        flag 1 (0x2L): null
    flag mapping end*/
}
