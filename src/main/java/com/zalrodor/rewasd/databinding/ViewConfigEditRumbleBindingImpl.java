/*
 * Maps the rumble row and applies only the current shift to it, colouring the row. setSetting
 * stores its value without setting a dirty bit or notifying, so the setting never causes a rebind
 * by itself. Dirty bit 0x1 marks a shift change, and 0x4 marks a full invalidation.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting;

public class ViewConfigEditRumbleBindingImpl extends ViewConfigEditRumbleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewConfigEditRumbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot: the layout root is itself the ClickableItem, which becomes bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditRumbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so no observable objects are tracked and onFieldChange is never
        // needed.
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[0]
            );
        this.rumble.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidation bit; the 0x5 mask in executeBindings includes
                // it, so the first bind colours the row.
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
        // Unknown variable ids return false and change nothing.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(@Nullable Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable RumbleSetting Setting) {
        // Only stored: no dirty bit, no notifyPropertyChanged and no rebind request, so views do
        // not react to this call.
        this.mSetting = Setting;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so a shift set during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;

        // Mask 0x5 means the shift changed or everything is invalid; the shift may be null and is
        // passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.rumble, currentShift);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
