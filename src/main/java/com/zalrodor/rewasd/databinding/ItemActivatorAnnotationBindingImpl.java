/*
 * Pushes an activator list item's current shift, gamepad type and annotation into its
 * ActivatorMacroAnnotationView. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits under the lock and calls only the view
 * setters whose bit, or the invalidate-all bit 0x8, is set. No observable fields are used, so
 * updates arrive only through the setters or setVariable.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation;
import com.zalrodor.rewasd.views.ActivatorMacroAnnotationView;

public class ItemActivatorAnnotationBindingImpl extends ItemActivatorAnnotationBinding  {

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

    public ItemActivatorAnnotationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root constraint layout at 0 and the annotation view at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemActivatorAnnotationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which has no observed fields to react
        // to.
        super(bindingComponent, root, 0
            , (ActivatorMacroAnnotationView) bindings[1]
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
                // 0x8 appears in all three masks in executeBindings, so it makes every view setter
                // run once.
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
        // Returns false for ids this layout does not declare, leaving nothing set.
        boolean variableSet = true;
        // 23: currentShift, 4: annotation, 77: virtualGamepadType
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (4 == variableId) {
            setAnnotation((BaseMacroAnnotation) variable);
        }
        else if (77 == variableId) {
            setVirtualGamepadType((VirtualGamepadType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(int CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // Each setter owns one bit: 0x1 for shift, 0x2 for annotation and 0x4 for gamepad
            // type.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setAnnotation(@Nullable BaseMacroAnnotation Annotation) {
        this.mAnnotation = Annotation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setVirtualGamepadType(@Nullable VirtualGamepadType VirtualGamepadType) {
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during the pass marks work for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int currentShift = mCurrentShift;
        BaseMacroAnnotation annotation = mAnnotation;
        VirtualGamepadType virtualGamepadType = mVirtualGamepadType;

        // 0x9 is the shift bit plus invalidate-all; after setAnnotation alone the flags are 0x2,
        // so only the annotation call below runs.
        if ((dirtyFlags & 0x9L) != 0) {

            this.macroAnnotation.setCurrentShift(currentShift);
        }
        // When several bits are set, the view receives shift first, then gamepad type, then
        // annotation.
        if ((dirtyFlags & 0xcL) != 0) {

            this.macroAnnotation.setVirtualGamepadType(virtualGamepadType);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.macroAnnotation.setAnnotation(annotation);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): annotation
        flag 2 (0x4L): virtualGamepadType
        flag 3 (0x8L): null
    flag mapping end*/
}
