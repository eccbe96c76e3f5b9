/*
 * Pushes a controller type and a gamepad button onto the layout's single root GamepadMappingView.
 * Each setter stores its value, sets one bit in mDirtyFlags, notifies property observers and asks
 * for a rebind. executeBindings later takes and clears the bits under the object's lock and calls
 * only those view setters whose own bit, or the full-refresh bit, is set. The lock guards
 * mDirtyFlags alone, so the value fields are read outside it.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableGamepadMappingBindingImpl extends ItemAvailableGamepadMappingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's root view, kept so that executeBindings can push values onto it without a
     * lookup.
     */
    @NonNull
    private final com.zalrodor.rewasd.views.GamepadMappingView mboundView0;

    public ItemAvailableGamepadMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps exactly one view, the root; both static tables are null, so there are no included
        // layouts and no extra id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAvailableGamepadMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.zalrodor.rewasd.views.GamepadMappingView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pushes both values to the view
        // even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable, but it is in both masks tested in
                // executeBindings, so it forces every view setter to run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id leaves all state alone and returns false. A value of the wrong type throws
        // ClassCastException from the cast.
        if (22 == variableId) {
            setControllerType((com.zalrodor.multiplatform.data.enums.ControllerType) variable);
        }
        else if (30 == variableId) {
            setGamepadButton((com.zalrodor.multiplatform.data.enums.GamepadButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setControllerType(@Nullable com.zalrodor.multiplatform.data.enums.ControllerType ControllerType) {
        this.mControllerType = ControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable routes to this setter.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setGamepadButton(@Nullable com.zalrodor.multiplatform.data.enums.GamepadButton GamepadButton) {
        this.mGamepadButton = GamepadButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter that runs while the views
        // are being updated sets a fresh bit and causes a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.multiplatform.data.enums.ControllerType controllerType = mControllerType;
        com.zalrodor.multiplatform.data.enums.GamepadButton gamepadButton = mGamepadButton;
        // Example: after setGamepadButton alone the flags are 0x2. Since 0x2 & 0x6 is nonzero the
        // button is pushed, while 0x2 & 0x5 is zero, so the controller type is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setGamepadButton(gamepadButton);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setControllerType(controllerType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): controllerType
        flag 1 (0x2L): gamepadButton
        flag 2 (0x4L): null
    flag mapping end*/
}
