/*
 * Binds one virtual output device item to its row: the item's external flag sets the visibility of
 * the external text view, and its virtual device performance and virtual gamepad type go to two
 * Kotlin binding adapters that fill the vdpValue and virtualControllerType views.
 * setOutputDeviceItem stores the item, sets a dirty bit and requests a rebind. Later,
 * executeBindings reads and clears the bits, pulls the three values from the item and writes them
 * to the views. The dirty bits are a long shared between the setters and the bind pass, and every
 * access to it synchronizes on the binding.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class ItemChildOtherOutputDeviceVirtualBindingImpl extends ItemChildOtherOutputDeviceVirtualBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get the slots after the bound ones: here
        // slots 4 to 8 of the 9-slot array. Slots 0 to 3 hold the root and the three views that
        // are written in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outputDeviceHeader, 4);
        sViewsWithIds.put(R.id.emulatedAs, 5);
        sViewsWithIds.put(R.id.virtualControllerTypeGroup, 6);
        sViewsWithIds.put(R.id.vdp, 7);
        sViewsWithIds.put(R.id.horizontalSeparator, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChildOtherOutputDeviceVirtualBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and returns an array of 9 views, one per
        // slot, so each cast in the private constructor can index it directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceVirtualBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must follow the parameter order of the parent constructor. For example, slot 5
        // is passed first and slot 2 second, so changing slot numbers without changing these casts
        // would hand a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The bound views carry binding tags that mapBindings used to find them; the tags are
        // cleared once the views are captured.
        this.external.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.vdpValue.setTag(null);
        this.virtualControllerType.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the invalidate bit so the first pass binds every view even if no item is ever set.
        // With a null item, external becomes GONE and both adapters receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing also drops the all-ones starting value of
                // mDirtyFlags; only the invalidate bit is left for executeBindings to see.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. Right after construction bit 0x2 is set, so this
            // returns true until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 59 is the only one this binding accepts; any other id returns false and
        // changes nothing. A value of another type fails the cast with ClassCastException.
        if (59 == variableId) {
            setOutputDeviceItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutputDeviceItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual OutputDeviceItem) {
        this.mOutputDeviceItem = OutputDeviceItem;
        // The bit is set under the same lock executeBindings uses to read and clear the flags, so
        // a set from another thread is not lost between the read and the clear.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable item property are notified first; requestRebind then schedules
        // executeBindings to apply the new item.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered and no change can
        // reach this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // are being written sets a fresh bit and schedules another pass, instead of being wiped by
        // a clear at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int outputDeviceItemExternalViewVISIBLEViewGONE = 0;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType outputDeviceItemVirtualGamepadType = null;
        com.zalrodor.multiplatform.data.enums.Performance outputDeviceItemVirtualDevicePerformance = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemVirtual outputDeviceItem = mOutputDeviceItem;

        // Mask 0x3 covers both the item bit and the invalidate bit, so either a new item or
        // invalidateAll leads to a full re-read of the item.
        if ((dirtyFlags & 0x3L) != 0) {
                boolean outputDeviceItemExternal = false;

                // For a null item, performance and gamepad type stay null and external stays
                // false, so the external view is hidden.
                if (outputDeviceItem != null) {
                    // read outputDeviceItem.virtualDevicePerformance
                    outputDeviceItemVirtualDevicePerformance = outputDeviceItem.getVirtualDevicePerformance();
                    // read outputDeviceItem.virtualGamepadType
                    outputDeviceItemVirtualGamepadType = outputDeviceItem.getVirtualGamepadType();
                    // read outputDeviceItem.external
                    outputDeviceItemExternal = outputDeviceItem.isExternal();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(outputDeviceItemExternal) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                    }
                }


                // read outputDeviceItem.external ? View.VISIBLE : View.GONE
                outputDeviceItemExternalViewVISIBLEViewGONE = ((outputDeviceItemExternal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isExternal true gives VISIBLE. False gives GONE, so the view takes no space
        // in the constraint layout rather than leaving a gap.
        if ((dirtyFlags & 0x3L) != 0) {

            this.external.setVisibility(outputDeviceItemExternalViewVISIBLEViewGONE);
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setPerformance(this.vdpValue, outputDeviceItemVirtualDevicePerformance);
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setVirtualGamepadType(this.virtualControllerType, outputDeviceItemVirtualGamepadType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outputDeviceItem
        flag 1 (0x2L): null
        flag 2 (0x4L): outputDeviceItem.external ? View.VISIBLE : View.GONE
        flag 3 (0x8L): outputDeviceItem.external ? View.VISIBLE : View.GONE
    flag mapping end*/
}
