/*
 * Fills the physical output device row from an OutputDeviceItemPhysical. The item's controller
 * goes to physicalControllerType and its virtual device performance to vdpValue, both through
 * adapters in BindingAdaptersKt. Setting the item or invalidating sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and pushes both values,
 * passing null for each when no item is set.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.Performance;
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemPhysical;
import com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt;

public class ItemChildOtherOutputDevicePhysicalBindingImpl extends ItemChildOtherOutputDevicePhysicalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 to 5 are id-only views; slots 1 and 2 come from tagged bound views and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.emulatedAs, 3);
        sViewsWithIds.put(R.id.vdp, 4);
        sViewsWithIds.put(R.id.horizontalSeparator, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ItemChildOtherOutputDevicePhysicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, indexes 0 to 5, from one walk of the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDevicePhysicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots go to the base in the order emulatedAs, horizontalSeparator,
        // physicalControllerType, vdp, vdpValue, so reordering either side breaks the mapping; 0
        // observed fields means onFieldChange never acts.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Binding tags are cleared only on the root and the two views that receive values.
        this.physicalControllerType.setTag(null);
        this.vdpValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so this forces the same full refresh as
                // setting a new item.
                mDirtyFlags = 0x2L;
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
        // Only variable id 59 is accepted; other ids return false, and a
        // non-OutputDeviceItemPhysical value throws ClassCastException.
        if (59 == variableId) {
            setOutputDeviceItem((OutputDeviceItemPhysical) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutputDeviceItem(@Nullable OutputDeviceItemPhysical OutputDeviceItem) {
        // Stored before flagging so the scheduled pass reads the new item; views update only when
        // that pass runs.
        this.mOutputDeviceItem = OutputDeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under one lock keeps a concurrent setter's bit for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Performance outputDeviceItemVirtualDevicePerformance = null;
        BaseController outputDeviceItemController = null;

        OutputDeviceItemPhysical outputDeviceItem = mOutputDeviceItem;

        long dirtyFlags_0 = dirtyFlags & 0x3L;
        if (dirtyFlags_0 != 0) {



                // With a null item both locals stay null and are still pushed below.
                if (outputDeviceItem != null) {
                    // read outputDeviceItem.controller
                    outputDeviceItemController = outputDeviceItem.getController();
                    // read outputDeviceItem.virtualDevicePerformance
                    outputDeviceItemVirtualDevicePerformance = outputDeviceItem.getVirtualDevicePerformance();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both adapters receive the values as read, null included; what a null shows is
            // decided inside the adapters.
            BindingAdaptersKt.setPhysicalGamepad(this.physicalControllerType, outputDeviceItemController);
            BindingAdaptersKt.setPerformance(this.vdpValue, outputDeviceItemVirtualDevicePerformance);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never trigger a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
