/*
 * Binds an LEDItem to the layout's single root LEDShiftInfo view through a binding adapter.
 * setLedItem records bit 0x1 and requests a rebind, and invalidateAll records bit 0x2.
 * executeBindings clears both bits under the lock, reads the LED settings from the item and hands
 * them to setLedSettings in BindingAdaptersKt. The view is never written directly here, only
 * through that adapter call.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemChildOtherLedBindingImpl extends ItemChildOtherLedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root view that receives the LED settings through the binding adapter.
     */
    @NonNull
    private final com.zalrodor.rewasd.views.LEDShiftInfo mboundView0;

    public ItemChildOtherLedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps only the root view, because there are no included layouts and no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherLedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (com.zalrodor.rewasd.views.LEDShiftInfo) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks a full refresh, so the adapter runs once on the first pass even with no item set,
        // and then receives null settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tied to no variable; the mask 0x3 in executeBindings includes it, so
                // it forces the adapter call.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than the LED item's, leaving state untouched; a value
        // that is not an LEDItem throws ClassCastException.
        if (45 == variableId) {
            setLedItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLedItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem LedItem) {
        this.mLedItem = LedItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id that setVariable maps to this setter.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting the flags in one locked step keeps a value set during the pass
        // from being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.led.LEDItem ledItem = mLedItem;
        // Stays null unless an item is present and a flag is set, and in that case null is what
        // the adapter receives.
        com.zalrodor.multiplatform.data.infrastructure.led.LEDSettingsPerCollection ledItemLedSettings = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item is not dereferenced; its settings remain null and the adapter is
                // still called with them.
                if (ledItem != null) {
                    // read ledItem.ledSettings
                    ledItemLedSettings = ledItem.getLedSettings();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With flags 0x1 after setLedItem, 0x1 & 0x3 is nonzero, so the adapter is called with
            // the item's current settings.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setLedSettings(this.mboundView0, ledItemLedSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ledItem
        flag 1 (0x2L): null
    flag mapping end*/
}
