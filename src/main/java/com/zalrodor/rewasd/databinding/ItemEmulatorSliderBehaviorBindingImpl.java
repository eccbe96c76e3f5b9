package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.BindingAdaptersKt;

/**
 * Shows a SliderBehavior in mboundView1 through the slider settings setBehavior adapter. No view
 * is public, so callers only set the variable.
 */
public class ItemEmulatorSliderBehaviorBindingImpl extends ItemEmulatorSliderBehaviorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    // standard code that sets the mapping to the views by their IDs and the views array and invalidates all view dataBindings
    public ItemEmulatorSliderBehaviorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bound views: index 0 is the root ConstraintLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorSliderBehaviorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // standard code to invalidate the view data binding objects (including merge included binding objects) and request a new rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) alone passes the 0x3 mask in executeBindings, so the adapter runs
                // again with the current behavior.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // standard code used to determine if the app is waiting for data binding to complete its binding updates
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // standard code that is auto-generated to set the variable value in the binding and then request a new rebind
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 7 must match the one notified in setBehavior. Other ids return false.
        if (7 == variableId) {
            setBehavior((SliderBehavior) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // sets the bound behavior and requests a rebind
    @Override
    public void setBehavior(@Nullable SliderBehavior Behavior) {
        this.mBehavior = Behavior;
        synchronized(this) {
            // Setting the flag under the lock pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // standard method called by base class's internal code to actually execute the data binding logic.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The behavior is read on every pass but applied only when a flag in 0x3 is set. Until
        // setBehavior is called, the adapter receives null.
        SliderBehavior behavior = mBehavior;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setBehavior(this.mboundView1, behavior);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Behavior
        flag 1 (0x2L): null
    flag mapping end*/
}
