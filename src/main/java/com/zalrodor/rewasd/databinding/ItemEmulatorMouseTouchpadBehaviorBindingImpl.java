/*
 * Feeds a MouseTouchpadBehavior into the text view of a ConstraintLayout row via the touchpad
 * settings adapter BindingAdaptersKt.setMouseTouchpadBehavior. setBehavior keeps the value, raises
 * dirty bit 0x1, notifies property 7 and requests a rebind. executeBindings takes and resets the
 * bits while holding the lock and runs the adapter when bit 0x1 or 0x2 is set. invalidateAll,
 * called at the end of the constructor, sets bit 0x2, so the view is bound once without waiting
 * for a value.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemEmulatorMouseTouchpadBehaviorBindingImpl extends ItemEmulatorMouseTouchpadBehaviorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemEmulatorMouseTouchpadBehaviorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the 2 views; sIncludes and sViewsWithIds are null, so there are no
        // included layouts or id lookups to resolve.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorMouseTouchpadBehaviorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Must come after the view fields are assigned, since a rebind reads mboundView1.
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
            // Any set bit, including the 0x2 from invalidateAll, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is recognised here; other ids return false without touching mBehavior.
        if (7 == variableId) {
            setBehavior((com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBehavior(@Nullable com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior Behavior) {
        this.mBehavior = Behavior;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
        com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior behavior = mBehavior;

        // A setBehavior call leaves 0x1, and 0x1 & 0x3 = 1, so the adapter gets the new behavior;
        // with flags of 0 the view is left as is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setMouseTouchpadBehavior(this.mboundView1, behavior);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavior
        flag 1 (0x2L): null
    flag mapping end*/
}
