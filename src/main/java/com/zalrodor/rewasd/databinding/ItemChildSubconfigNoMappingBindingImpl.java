/*
 * Concrete binding for the no-mapping item, driven by a three-bit dirty mask: 0x1 marks
 * currentShift, 0x2 the controller type and 0x4 a full refresh. Setters store the value, set their
 * bit under the object lock, notify listeners and request a rebind. executeBindings then pushes
 * only the changed values into the icon and title through adapters in BindingAdaptersKt.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChildSubconfigNoMappingBindingImpl extends ItemChildSubconfigNoMappingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no extra id lookups, so
        // mapBindings resolves only the three slots the constructor reads.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChildSubconfigNoMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 3 slots: index 0 is the ConstraintLayout root, 1 the Lottie icon and 2
        // the title, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemChildSubconfigNoMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.emptyIcon.setTag(null);
        this.emptyTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so every view gets its values even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single bit 0x4 is enough because both masks tested
                // in executeBindings, 0x6 and 0x5, include it.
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
        // Ids 23 and 70 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false and stores nothing, and a value of the wrong type fails at the cast.
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (70 == variableId) {
            setSubConfigControllerType((com.zalrodor.multiplatform.data.enums.ControllerType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentShift(@Nullable Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // Bit 0x1 routes the change only to the two shift-coloring adapters, not to the
            // controller-type icon adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSubConfigControllerType(@Nullable com.zalrodor.multiplatform.data.enums.ControllerType SubConfigControllerType) {
        this.mSubConfigControllerType = SubConfigControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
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
            // The flags are read and cleared together under the lock. A setter that runs during
            // binding therefore sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.multiplatform.data.enums.ControllerType subConfigControllerType = mSubConfigControllerType;

        // 0x6 is the controller-type bit 0x2 plus the full-refresh bit 0x4. Example: after
        // setSubConfigControllerType alone, dirtyFlags is 0x2, which passes this check but fails
        // the 0x5 check below.
        if ((dirtyFlags & 0x6L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setRawResFromControllerFamily(this.emptyIcon, subConfigControllerType);
        }
        // 0x5 is the shift bit 0x1 plus 0x4. A null currentShift is handed unchanged to both
        // adapters.
        if ((dirtyFlags & 0x5L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setLottieAnimationColorFilterForShift(this.emptyIcon, currentShift);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setColorFromShift(this.emptyTitle, currentShift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): subConfigControllerType
        flag 2 (0x4L): null
    flag mapping end*/
}
