package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt;

/**
 * Shows an EngineControllerType in mboundView1 through the createprofile setVirtualGamepadType
 * adapter.
 */
public class ItemEmulatorVirtualGamepadBindingImpl extends ItemEmulatorVirtualGamepadBinding  {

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
    public ItemEmulatorVirtualGamepadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 bound views: index 0 is the root ConstraintLayout and index 1 is the
        // TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorVirtualGamepadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
                // Flag 1 (0x2) alone passes the 0x3 mask, so the adapter reruns with the current
                // type.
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
        // The id 75 must match the one notified in setType. Other ids return false.
        if (75 == variableId) {
            setType((EngineControllerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // sets the bound controller type and requests a rebind
    @Override
    public void setType(@Nullable EngineControllerType Type) {
        this.mType = Type;
        synchronized(this) {
            // Setting the flag under the lock pairs with the locked read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
        // The type is read on every pass but applied only when a flag in 0x3 is set. Before
        // setType is called, the adapter receives null.
        EngineControllerType type = mType;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.setVirtualGamepadType(this.mboundView1, type);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Type
        flag 1 (0x2L): null
    flag mapping end*/
}
