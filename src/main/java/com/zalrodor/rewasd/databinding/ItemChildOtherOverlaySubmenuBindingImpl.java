/*
 * Renders one overlay submenu sector. The sector's XB binding, with the item's output device and
 * adaptive trigger pair, goes to the submenu recycler view, and the sector's selected icon and
 * colour go to an image view. Unlike the overlay menu binding, it changes no visibility, and
 * noMappingView is kept as a reference but never written. setOverlayMenuItem and invalidateAll set
 * dirty bits under a lock. executeBindings takes a snapshot of those bits, clears them, then reads
 * the item and its sector with null checks before calling the two adapters.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;

public class ItemChildOtherOverlaySubmenuBindingImpl extends ItemChildOtherOverlaySubmenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // noMappingView has an id but no expression, so it takes slot 3, the last of the 4 slots.
        sViewsWithIds.put(R.id.noMappingView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemChildOtherOverlaySubmenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOverlaySubmenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor order: slot 2 becomes mainSectorBindingList and
        // slot 3 becomes noMappingView.
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.OverlaySubmenuRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mainSectorBindingList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 replaces the all-ones starting value, so the first pass binds
                // everything even with no item set.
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
        // Variable id 61 is the only id accepted; any other id returns false without touching the
        // state.
        if (61 == variableId) {
            setOverlayMenuItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOverlayMenuItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem OverlayMenuItem) {
        this.mOverlayMenuItem = OverlayMenuItem;
        // The bit is set under the same lock that executeBindings uses, so a change made during a
        // bind still leads to another pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step; bits set after this point belong
        // to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair overlayMenuItemAdaptiveTriggerSettingsPair = null;
        com.zalrodor.multiplatform.data.helpers.OutputDevice overlayMenuItemOutputDevice = null;
        com.zalrodor.multiplatform.data.common.colorstuff.zColor overlayMenuItemSectorSectorColor = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding overlayMenuItemSectorXbBinding = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem overlayMenuItem = mOverlayMenuItem;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.RadialMenuIcon overlayMenuItemSectorSelectedIcon = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.SectorItem overlayMenuItemSector = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the trigger pair, output device and sector null, and every
                // value passed to the adapters is then null.
                if (overlayMenuItem != null) {
                    // read overlayMenuItem.adaptiveTriggerSettingsPair
                    overlayMenuItemAdaptiveTriggerSettingsPair = overlayMenuItem.getAdaptiveTriggerSettingsPair();
                    // read overlayMenuItem.outputDevice
                    overlayMenuItemOutputDevice = overlayMenuItem.getOutputDevice();
                    // read overlayMenuItem.sector
                    overlayMenuItemSector = overlayMenuItem.getSector();
                }


                // A null sector leaves its colour, XB binding and icon null; the adapters below
                // receive those nulls.
                if (overlayMenuItemSector != null) {
                    // read overlayMenuItem.sector.sectorColor
                    overlayMenuItemSectorSectorColor = overlayMenuItemSector.getSectorColor();
                    // read overlayMenuItem.sector.xbBinding
                    overlayMenuItemSectorXbBinding = overlayMenuItemSector.getXbBinding();
                    // read overlayMenuItem.sector.selectedIcon
                    overlayMenuItemSectorSelectedIcon = overlayMenuItemSector.getSelectedIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The final argument is null here, whereas the overlay menu binding passes true or
            // false depending on the submenu. The mapping type is always Regular.
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setActivatorXBBindingDictionary(this.mainSectorBindingList, overlayMenuItemSectorXbBinding, (com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType) MappingType.Regular, overlayMenuItemOutputDevice, overlayMenuItemAdaptiveTriggerSettingsPair, null);
            // The icon adapter gets the selected icon and the sector colour, both null when the
            // item or its sector is missing.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setOverlayMenuIcon(this.mboundView1, overlayMenuItemSectorSelectedIcon, overlayMenuItemSectorSectorColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayMenuItem
        flag 1 (0x2L): null
    flag mapping end*/
}
