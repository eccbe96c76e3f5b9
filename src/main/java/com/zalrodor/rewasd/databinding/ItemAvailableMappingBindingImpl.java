/*
 * Feeds three bindable values into the layout's single root ReWASDMappingView. Each setter records
 * a bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings clears the bits
 * under the lock and forwards only the changed values. The view receives them in a fixed order,
 * with the mapping first, then the config data, then the gamepad type, whatever order the setters
 * were called in. Bit 0x8 belongs to no variable, and invalidateAll uses it to push all three
 * values.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemAvailableMappingBindingImpl extends ItemAvailableMappingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The only view this binding writes to; executeBindings forwards every value to it.
     */
    @NonNull
    private final com.zalrodor.rewasd.views.ReWASDMappingView mboundView0;

    public ItemAvailableMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is the single mapped view, since sIncludes and sViewsWithIds are both null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAvailableMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.zalrodor.rewasd.views.ReWASDMappingView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one full pass, so the view receives all three values, nulls included, before any
        // setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 appears in each of the masks 0xc, 0x9 and 0xa, so this value alone makes
                // all three view setters run.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes each known id to its typed setter and returns false for any other id without
        // changing state. A value of the wrong type throws ClassCastException.
        if (14 == variableId) {
            setConfigData((com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData) variable);
        }
        else if (77 == variableId) {
            setVirtualGamepadType((com.zalrodor.multiplatform.data.enums.VirtualGamepadType) variable);
        }
        else if (6 == variableId) {
            setBaseRewasdMapping((com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigData(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData ConfigData) {
        this.mConfigData = ConfigData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts for this setter, so observers and the generic
        // path agree.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setVirtualGamepadType(@Nullable com.zalrodor.multiplatform.data.enums.VirtualGamepadType VirtualGamepadType) {
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    public void setBaseRewasdMapping(@Nullable com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping BaseReWASDMapping) {
        this.mBaseRewasdMapping = BaseReWASDMapping;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock means a value set during the pass
        // marks a new bit and is bound next time, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData configData = mConfigData;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualGamepadType = mVirtualGamepadType;
        com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping baseRewasdMapping = mBaseRewasdMapping;
        // Example: after setConfigData and setVirtualGamepadType the flags are 0x3. Because 0x3 &
        // 0xc is 0 the mapping is skipped, 0x3 & 0x9 is 0x1 so the config data is pushed, and 0x3
        // & 0xa is 0x2 so the gamepad type is pushed.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView0.setBaseRewasdMapping(baseRewasdMapping);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setConfigData(configData);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView0.setVirtualGamepadType(virtualGamepadType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configData
        flag 1 (0x2L): virtualGamepadType
        flag 2 (0x4L): baseRewasdMapping
        flag 3 (0x8L): null
    flag mapping end*/
}
