/*
 * Keeps a Material slider inside a constraint layout in step with four values: the current shift,
 * a rumble motor type, an activator type and a rumble setting. Each setter stores its value, sets
 * one bit in mDirtyFlags under the lock, notifies its property id and asks for a rebind.
 * executeBindings then takes and clears those bits and calls one view adapter for each group of
 * changed bits. The shift feeds one adapter on its own, while the other three values always reach
 * the rumble adapter together, so changing any one of them reapplies all three.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupConfigEditRumbleIntensityBindingImpl extends PopupConfigEditRumbleIntensityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupConfigEditRumbleIntensityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps two views from the inflated root: the root layout at index 0 and the slider at
        // index 1. No included layouts or extra view ids are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupConfigEditRumbleIntensityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable value is watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tags used to locate these views now that the views are held in fields.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before the first pass so the slider gets its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, but it is part of both masks in executeBindings (0x11
                // and 0x1e), so both adapters run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial all-ones value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false, and a value of the wrong type fails at the cast.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (64 == variableId) {
            setRumbleMotorType((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.RumbleMotorType) variable);
        }
        else if (2 == variableId) {
            setActivatorType((com.zalrodor.multiplatform.data.enums.ActivatorType) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // Bit 0x1 on its own selects only the shift adapter on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setRumbleMotorType(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.RumbleMotorType RumbleMotorType) {
        this.mRumbleMotorType = RumbleMotorType;
        synchronized(this) {
            // Bit 0x2 is in mask 0x1e, so the whole rumble adapter call repeats with the current
            // setting and activator type.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setActivatorType(@Nullable com.zalrodor.multiplatform.data.enums.ActivatorType ActivatorType) {
        this.mActivatorType = ActivatorType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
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
            // Copying and clearing under the lock means a setter called during binding sets fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local so both adapter calls see one consistent set of
        // values.
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.RumbleMotorType rumbleMotorType = mRumbleMotorType;
        com.zalrodor.multiplatform.data.enums.ActivatorType activatorType = mActivatorType;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting setting = mSetting;
        // Example: after setCurrentShift alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero, so this
        // branch runs, while 0x1 & 0x1e is zero and the rumble adapter is skipped.
        if ((dirtyFlags & 0x11L) != 0) {
                com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setCurrentShift(this.slider, currentShift);
        }
        // 0x1e covers motor type (0x2), activator type (0x4), setting (0x8) and the full-refresh
        // bit (0x10). Null values are passed to the adapter as they are.
        if ((dirtyFlags & 0x1eL) != 0) {
                com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.setRumbleSetting(this.slider, setting, activatorType, rumbleMotorType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): rumbleMotorType
        flag 2 (0x4L): activatorType
        flag 3 (0x8L): setting
        flag 4 (0x10L): null
    flag mapping end*/
}
