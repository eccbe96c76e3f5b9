/*
 * Connects the three bindable inputs to the icon and the text view through two adapter functions.
 * Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears the bits under the same lock and reruns only the adapters
 * whose inputs changed. invalidateAll sets a separate bit that reruns both adapters with the
 * current values.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows the mapping's icon and friendly name; nothing is shown until the mapping and the
 * virtual gamepad type (and for the name the config data) are set.
 */
public class ViewRewasdMappingBindingImpl extends ViewRewasdMappingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so the icon and the text view reach slots 1 and 2 through the
        // binding tags that mapBindings reads. The root takes slot 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewRewasdMappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewRewasdMappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the all-ones field initializer and replaces it with bit 0x8 alone, so the
        // first pass runs both adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Dispatches by variable id. Ids 6, 77 and 14 go to the mapping, gamepad type and config
        // setters, which match the ids each setter passes to notifyPropertyChanged.
        if (6 == variableId) {
            setBaseRewasdMapping((com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping) variable);
        }
        else if (77 == variableId) {
            setVirtualGamepadType((com.zalrodor.multiplatform.data.enums.VirtualGamepadType) variable);
        }
        else if (14 == variableId) {
            setConfigData((com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseRewasdMapping(@Nullable com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping BaseRewasdMapping) {
        // The field is written before the bit is set, so a pass that sees the bit also sees the
        // new value.
        this.mBaseRewasdMapping = BaseRewasdMapping;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setVirtualGamepadType(@Nullable com.zalrodor.multiplatform.data.enums.VirtualGamepadType VirtualGamepadType) {
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            // Bit 0x2 is in both masks, so a new type refreshes both the icon and the name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setConfigData(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData ConfigData) {
        this.mConfigData = ConfigData;
        synchronized(this) {
            // Bit 0x4 is only in the name mask 0xf, so a new config leaves the icon untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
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
            // Takes and clears the bits in one locked step. A setter that runs during the pass
            // therefore sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping baseRewasdMapping = mBaseRewasdMapping;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualGamepadType = mVirtualGamepadType;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData configData = mConfigData;

        // 0xb is 0x8 | 0x2 | 0x1, which covers invalidateAll, the gamepad type and the mapping.
        // For example, a call to setConfigData alone leaves 0x4, and 0x4 & 0xb is 0, so the icon
        // is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setIconForBaseRewasdMapping(this.icon, baseRewasdMapping, virtualGamepadType, false);
        }
        // 0xf covers all four bits, so any setter or invalidateAll refreshes the name. The adapter
        // also receives the config, which may still be null.
        if ((dirtyFlags & 0xfL) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setFriendlyNameForBaseRewasdMapping(this.mboundView2, baseRewasdMapping, virtualGamepadType, configData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseRewasdMapping
        flag 1 (0x2L): virtualGamepadType
        flag 2 (0x4L): configData
        flag 3 (0x8L): null
    flag mapping end*/
}
