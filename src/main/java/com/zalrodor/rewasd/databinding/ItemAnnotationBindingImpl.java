/*
 * Feeds a list item's annotation wrapper, current shift, controller type and mapping type into its
 * MacroAnnotationView through a single binding adapter call. Setters store the value, set one
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and, if
 * any bit is set, passes all four current values to the adapter at once. No observable fields are
 * registered, so this binding rebinds only when a setter or setVariable is called.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.annotations.BaseAnnotation;
import com.zalrodor.rewasd.views.MacroAnnotationView;

public class ItemAnnotationBindingImpl extends ItemAnnotationBinding  {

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
    private final ConstraintLayout mboundView0;

    public ItemAnnotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root constraint layout at 0 and the annotation view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemAnnotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MacroAnnotationView) bindings[1]
            );
        this.macroAnnotation.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside the single 0x1f mask, so the first pass always calls the
                // adapter.
                mDirtyFlags = 0x10L;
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
        // Ids 23, 78, 50 and 70 map to the four inputs; any other id returns false and sets
        // nothing.
        boolean variableSet = true;
        // 23: currentShift, 78: wrapper, 50: mappingType, 70: subConfigControllerType
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (78 == variableId) {
            setWrapper((BaseAnnotation) variable);
        }
        else if (50 == variableId) {
            setMappingType((MappingType) variable);
        }
        else if (70 == variableId) {
            setSubConfigControllerType((ControllerType) variable);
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
            // Bits per input: 0x1 shift, 0x2 wrapper, 0x4 mapping type and 0x8 controller type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setWrapper(@Nullable BaseAnnotation Wrapper) {
        this.mWrapper = Wrapper;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setMappingType(@Nullable MappingType MappingType) {
        this.mMappingType = MappingType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSubConfigControllerType(@Nullable ControllerType SubConfigControllerType) {
        this.mSubConfigControllerType = SubConfigControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so changes made during the pass are kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read from the fields at bind time, so several setter calls before one pass
        // collapse into a single adapter call with the latest values.
        Integer currentShift = mCurrentShift;
        BaseAnnotation wrapper = mWrapper;
        MappingType mappingType = mMappingType;
        ControllerType subConfigControllerType = mSubConfigControllerType;

        // One mask covers every input: setMappingType alone leaves 0x4, 0x4 & 0x1f is non-zero,
        // and the adapter gets all four values, including unchanged ones and any nulls.
        if ((dirtyFlags & 0x1fL) != 0) {

            BindingAdaptersKt.setImageFromMacroAnnotationWrapper(this.macroAnnotation, wrapper, currentShift, subConfigControllerType, mappingType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): wrapper
        flag 2 (0x4L): mappingType
        flag 3 (0x8L): subConfigControllerType
        flag 4 (0x10L): null
    flag mapping end*/
}
