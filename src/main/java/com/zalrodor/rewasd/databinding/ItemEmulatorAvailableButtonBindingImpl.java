/*
 * Draws one available emulator control as an image. setButton, setVirtualGamepadType and
 * setEngineControllerType each store a value, set their own dirty bit and request a rebind, and
 * executeBindings then passes all three to setEmulatorButton for the single ImageView. The root
 * and the ImageView are found by binding tags and kept as mboundView0 and mboundView1. setVariable
 * maps id 9 to the button, 77 to the virtual gamepad type and 27 to the engine controller type,
 * the same ids the setters pass to notifyPropertyChanged.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Passes the control, the engine controller type and the virtual gamepad type to
 * setEmulatorButton on the row's ImageView.
 */
public class ItemEmulatorAvailableButtonBindingImpl extends ItemEmulatorAvailableButtonBinding {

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
    private final android.widget.ImageView mboundView1;

    public ItemEmulatorAvailableButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorAvailableButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the fourth bit, above the three value bits 0x1, 0x2 and 0x4, so a full
                // rebind is kept apart from a single value change.
                mDirtyFlags = 0x8L;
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
        if (9 == variableId) {
            setButton((com.zalrodor.rewasd.database.controlleremulator.models.BaseControl) variable);
        }
        else if (77 == variableId) {
            setVirtualGamepadType((com.zalrodor.multiplatform.data.enums.VirtualGamepadType) variable);
        }
        else if (27 == variableId) {
            setEngineControllerType((com.zalrodor.multiplatform.data.enums.EngineControllerType) variable);
        }
        else {
            // Any other id is left alone and false is returned.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setButton(@Nullable com.zalrodor.rewasd.database.controlleremulator.models.BaseControl Button) {
        this.mButton = Button;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void setVirtualGamepadType(@Nullable com.zalrodor.multiplatform.data.enums.VirtualGamepadType VirtualGamepadType) {
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setEngineControllerType(@Nullable com.zalrodor.multiplatform.data.enums.EngineControllerType EngineControllerType) {
        this.mEngineControllerType = EngineControllerType;
        synchronized(this) {
            // Each setter ORs in only its own bit, so several setters called before the rebind
            // runs are folded into a single pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // The flags are reset under the lock before the fields are read, so a setter that runs
            // mid-pass sets its bit again and schedules another rebind.
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.database.controlleremulator.models.BaseControl button = mButton;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualGamepadType = mVirtualGamepadType;
        com.zalrodor.multiplatform.data.enums.EngineControllerType engineControllerType = mEngineControllerType;

        // 0xf covers all four bits, so any one change reruns the adapter with all three current
        // values: after setEngineControllerType alone the flags are 0x4, and 0x4 & 0xf = 4.
        if ((dirtyFlags & 0xfL) != 0) {

            // The argument order is button, engine type, virtual type, which in flag terms is 0x1,
            // 0x4, 0x2 rather than bit order.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BindingAdaptersKt.setEmulatorButton(this.mboundView1, button, engineControllerType, virtualGamepadType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): button
        flag 1 (0x2L): virtualGamepadType
        flag 2 (0x4L): engineControllerType
        flag 3 (0x8L): null
    flag mapping end*/
}
