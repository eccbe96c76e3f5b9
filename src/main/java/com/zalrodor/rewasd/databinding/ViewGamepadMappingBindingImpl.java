/*
 * Shows a gamepad button's icon and its name text for a given controller type. Each setter stores
 * its value, sets its own dirty bit (0x1 for the button, 0x2 for the controller type), reports its
 * property id and requests a rebind. executeBindings then reads and clears the bits under the lock
 * and calls setGamepadButtonIcon and setGamepadButtonName with both values. The constructor maps
 * the root, the icon at slot 1 and the name TextView at slot 2. It then calls invalidateAll, so
 * the adapters run once even while both values are null.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the gamepad button's icon and name for the controller type.
 */
public class ViewGamepadMappingBindingImpl extends ViewGamepadMappingBinding {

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
    private final android.widget.TextView mboundView2;

    public ViewGamepadMappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewGamepadMappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and assigning it replaces any pending bits without
                // loss because the 0x7 mask in executeBindings covers it too.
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
        boolean variableSet = true;
        // Id 30 selects the button and id 22 the controller type, the same ids the setters report
        // through notifyPropertyChanged; any other id returns false.
        if (30 == variableId) {
            setGamepadButton((com.zalrodor.multiplatform.data.enums.GamepadButton) variable);
        }
        else if (22 == variableId) {
            setControllerType((com.zalrodor.multiplatform.data.enums.ControllerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGamepadButton(@Nullable com.zalrodor.multiplatform.data.enums.GamepadButton GamepadButton) {
        this.mGamepadButton = GamepadButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setControllerType(@Nullable com.zalrodor.multiplatform.data.enums.ControllerType ControllerType) {
        this.mControllerType = ControllerType;
        synchronized(this) {
            // A separate bit records this change apart from the button's, though executeBindings
            // tests both bits with one mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
        // Both values are read after the lock is released, so a setter that runs in between sets
        // its bit again and is picked up by a later pass.
        com.zalrodor.multiplatform.data.enums.GamepadButton gamepadButton = mGamepadButton;
        com.zalrodor.multiplatform.data.enums.ControllerType controllerType = mControllerType;

        // Mask 0x7 is the union of all three bits, so a change to either value updates both views.
        // For example, setControllerType alone leaves 0x2, which passes both tests, so the icon
        // and the name are both redrawn.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrodor.rewasd.views.GamepadMappingViewKt.setGamepadButtonIcon(this.icon, gamepadButton, controllerType);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrodor.rewasd.views.GamepadMappingViewKt.setGamepadButtonName(this.mboundView2, gamepadButton, controllerType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gamepadButton
        flag 1 (0x2L): controllerType
        flag 2 (0x4L): null
    flag mapping end*/
}
