/*
 * Implements the mapping-group binding by keeping one bit per variable in mDirtyFlags and writing
 * only the affected views on each rebind. Each setter stores its value, sets its bit under the
 * object's lock, notifies observers and requests a rebind. executeBindings then takes and clears
 * the flags, derives visibilities from the annotation list, and pushes values into the card, the
 * list, the error text and the mapping view. Bit 0x20 stands for full invalidation and is part of
 * every mask tested, so invalidateAll refreshes every view.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation;
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt;

import java.util.List;

public class ViewConfigEditRewasdMappingGroupBindingImpl extends ViewConfigEditRewasdMappingGroupBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no bound expression are still collected: mapBindings puts
        // header, macroAnnotationsGroup and macrosHeader at slots 5, 6 and 7 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.macroAnnotationsGroup, 6);
        sViewsWithIds.put(R.id.macrosHeader, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 8 is the size of the bindings array, covering slots 0 through 7 read by the private
     * constructor.
     */
    public ViewConfigEditRewasdMappingGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditRewasdMappingGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the layout: 0 is the root, 1 to 4 are the views with bound
        // expressions, and 5 to 7 are the id-only views listed in sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.zalrodor.rewasd.views.ReWASDMappingView) bindings[2]
            );
        // Clears the binding tags the layout placed on bound views, now that each has been matched
        // to its slot.
        this.invalidMapping.setTag(null);
        this.macroAnnotationsList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rewasdMappingGroup.setTag(null);
        this.rewasdMappingView.setTag(null);
        // Registers this binding on the root so a later bind call on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single invalidation bit and schedules
        // the first full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after any setter until the
     * next rebind.
     */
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
        // Each id equals the one the matching setter passes to notifyPropertyChanged. An unknown
        // id changes nothing and returns false. A null passed for the boolean variable would fail
        // on unboxing.
        if (37 == variableId) {
            setIsMappingPossible((boolean) variable);
        }
        else if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (47 == variableId) {
            setMacroAnnotations((java.util.List<com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation>) variable);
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

    /**
     * Stores the value, marks bit 0x1 under the lock, notifies observers and asks for a rebind;
     * the error view itself changes only later, in executeBindings.
     */
    @Override
    public void setIsMappingPossible(boolean IsMappingPossible) {
        this.mIsMappingPossible = IsMappingPossible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCurrentShift(@Nullable Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setMacroAnnotations(@Nullable List<BaseMacroAnnotation> MacroAnnotations) {
        this.mMacroAnnotations = MacroAnnotations;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    @Override
    public void setVirtualGamepadType(@Nullable VirtualGamepadType VirtualGamepadType) {
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setBaseRewasdMapping(@Nullable BaseReWASDMapping BaseRewasdMapping) {
        this.mBaseRewasdMapping = BaseRewasdMapping;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * No observable objects are tracked (local field count 0), so a field change never triggers a
     * rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
        // a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so every view in this pass sees the same values.
        boolean isMappingPossible = mIsMappingPossible;
        java.lang.Integer currentShift = mCurrentShift;
        java.util.List<com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation> macroAnnotations = mMacroAnnotations;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualGamepadType = mVirtualGamepadType;
        com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping baseRewasdMapping = mBaseRewasdMapping;
        int macroAnnotationsSize = 0;
        int macroAnnotationsListVisibility = 0;
        int rewasdMappingGroupVisibility = 0;

        // 0x2e covers invalidation, shift, annotations and gamepad type, which are the inputs to
        // the annotation adapter call below.
        if ((dirtyFlags & 0x2eL) != 0) {

            if ((dirtyFlags & 0x24L) != 0) {
                    // A null list counts as empty. Example: null or an empty list gives size 0, so
                    // the list gets 8 (View.GONE) and the card gets 0 (View.VISIBLE); a list of 3
                    // reverses both.
                    if (macroAnnotations != null) {
                        // read macroAnnotations.size()
                        macroAnnotationsSize = macroAnnotations.size();
                    }
                    // read macroAnnotations.size() == 0
                    boolean macroAnnotationsEmpty = macroAnnotationsSize == 0;
                // Records in the local flag copy which branch of the emptiness test applied, using
                // bits 6 to 9 from the flag mapping below.
                if((dirtyFlags & 0x24L) != 0) {
                    if(macroAnnotationsEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x24L) != 0) {
                    if(macroAnnotationsEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // the list is hidden when there are no annotations, the mapping card otherwise
                    macroAnnotationsListVisibility = macroAnnotationsEmpty ? 8 : 0;
                    rewasdMappingGroupVisibility = macroAnnotationsEmpty ? 0 : 8;
            }
        }
        // Runs on invalidation or when isMappingPossible changes; the adapter receives the raw
        // boolean.
        if ((dirtyFlags & 0x21L) != 0) {
            BindingAdaptersKt.setMappingImpossibleError(this.invalidMapping, isMappingPossible);
        }
        // Both visibilities are written together, so exactly one of the list and the card is
        // shown.
        if ((dirtyFlags & 0x24L) != 0) {
            this.macroAnnotationsList.setVisibility(macroAnnotationsListVisibility);
            this.rewasdMappingGroup.setVisibility(rewasdMappingGroupVisibility);
        }
        if ((dirtyFlags & 0x2eL) != 0) {
            // Runs again when any of its four inputs changes or the binding is invalidated, so a
            // shift change alone also refreshes the list.
            BindingAdaptersKt.setMacroAnnotations(this.macroAnnotationsList, macroAnnotations, virtualGamepadType, currentShift);
        }
        // 0x30 means invalidation or a new mapping; a null mapping is passed through as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.rewasdMappingView.setBaseRewasdMapping(baseRewasdMapping);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.rewasdMappingView.setVirtualGamepadType(virtualGamepadType);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Triggered by invalidation or a shift change; currentShift may be null here.
            BindingAdaptersKt.setColorFromShift(this.rewasdMappingView, currentShift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isMappingPossible
        flag 1 (0x2L): currentShift
        flag 2 (0x4L): macroAnnotations
        flag 3 (0x8L): virtualGamepadType
        flag 4 (0x10L): baseRewasdMapping
        flag 5 (0x20L): null
        flag 6 (0x40L): macroAnnotations.size() == 0 is false (rewasdMappingGroup)
        flag 7 (0x80L): macroAnnotations.size() == 0 is true (rewasdMappingGroup)
        flag 8 (0x100L): macroAnnotations.size() == 0 is false (macroAnnotationsList)
        flag 9 (0x200L): macroAnnotations.size() == 0 is true (macroAnnotationsList)
    flag mapping end*/
}
