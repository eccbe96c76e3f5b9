/*
 * Renders one overlay menu sector. The sector's selected icon and colour go to an image view; its
 * XB binding, together with the item's output device and adaptive trigger pair, goes to the main
 * mapping list. Whether the sector has a submenu decides which views show. With no submenu, the
 * mapping list and noMappingView are visible and subsectors is gone. With a submenu, the mapping
 * list is invisible, noMappingView is gone and subsectors is visible. Setters and invalidateAll
 * set dirty bits; executeBindings takes a snapshot of them and walks from the item to the sector
 * to its fields, checking for null at each step.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;

public class ItemChildOtherOverlayMenuBindingImpl extends ItemChildOtherOverlayMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two separators have ids but no expressions and take slots 5 and 6 of the 7-slot
        // array. Slots 0 to 4 are the root and the views written during binding.
        sViewsWithIds.put(R.id.verticalSeparator, 5);
        sViewsWithIds.put(R.id.horizontalSeparator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ItemChildOtherOverlayMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOverlayMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor order: slot 6 is horizontalSeparator, 2 is
        // mainSectorBindingList, 4 is noMappingView, 3 is subsectors and 5 is verticalSeparator.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (com.zalrodor.rewasd.views.MappingAnnotationsRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zalrodor.rewasd.views.MappingAnnotationsRecyclerView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mainSectorBindingList.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The icon image view has no field in the parent class; it is kept privately here because
        // only executeBindings writes to it.
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.noMappingView.setTag(null);
        this.subsectors.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 0x2 replaces the all-ones starting value, leaving one known bit
                // for the first pass.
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
        // Variable id 61 is the only id accepted; any other id returns false and leaves the state
        // unchanged.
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
        // The bit is set under the lock that executeBindings uses to read and clear the flags, so
        // the change survives a bind running at the same time.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is nothing to react to
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a setter that runs during
        // binding schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean overlayMenuItemSectorSubmenuNull = false;
        com.zalrodor.multiplatform.data.helpers.OutputDevice overlayMenuItemOutputDevice = null;
        java.lang.Boolean overlayMenuItemSectorSubmenuNullJavaLangObjectNull = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.RadialMenuIcon overlayMenuItemSectorSelectedIcon = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair overlayMenuItemAdaptiveTriggerSettingsPair = null;
        com.zalrodor.multiplatform.data.common.colorstuff.zColor overlayMenuItemSectorSectorColor = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.SectorItem overlayMenuItemSector = null;
        int mainSectorBindingListVISIBLEViewINVISIBLE = 0;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding overlayMenuItemSectorXbBinding = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.overlaymenu.OverlayMenuCircle overlayMenuItemSectorSubmenu = null;
        int subsectorsGONEViewVISIBLE = 0;
        int noMappingViewVISIBLEViewGONE = 0;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.overlaymenu.OverlayMenuItem overlayMenuItem = mOverlayMenuItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves the sector, the output device and the trigger pair null.
                // Every later read then falls back to null.
                if (overlayMenuItem != null) {
                    // read overlayMenuItem.sector
                    overlayMenuItemSector = overlayMenuItem.getSector();
                    // read overlayMenuItem.outputDevice
                    overlayMenuItemOutputDevice = overlayMenuItem.getOutputDevice();
                    // read overlayMenuItem.adaptiveTriggerSettingsPair
                    overlayMenuItemAdaptiveTriggerSettingsPair = overlayMenuItem.getAdaptiveTriggerSettingsPair();
                }


                // A null sector leaves the submenu null, which counts as no submenu: the mapping
                // list shows with a null binding and noMappingView appears.
                if (overlayMenuItemSector != null) {
                    // read overlayMenuItem.sector.submenu
                    overlayMenuItemSectorSubmenu = overlayMenuItemSector.getSubmenu();
                    // read overlayMenuItem.sector.selectedIcon
                    overlayMenuItemSectorSelectedIcon = overlayMenuItemSector.getSelectedIcon();
                    // read overlayMenuItem.sector.sectorColor
                    overlayMenuItemSectorSectorColor = overlayMenuItemSector.getSectorColor();
                    // read overlayMenuItem.sector.xbBinding
                    overlayMenuItemSectorXbBinding = overlayMenuItemSector.getXbBinding();
                }


                // read overlayMenuItem.sector.submenu == null
                overlayMenuItemSectorSubmenuNull = (overlayMenuItemSectorSubmenu) == (null);
                if((dirtyFlags & 0x3L) != 0) {
                    if(overlayMenuItemSectorSubmenuNull) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read overlayMenuItem.sector.submenu == null ? View.VISIBLE : View.INVISIBLE
                mainSectorBindingListVISIBLEViewINVISIBLE = ((overlayMenuItemSectorSubmenuNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read overlayMenuItem.sector.submenu == null ? true : false
                overlayMenuItemSectorSubmenuNullJavaLangObjectNull = (overlayMenuItemSectorSubmenuNull) ? (true) : (false);
                // read overlayMenuItem.sector.submenu == null ? View.VISIBLE : View.GONE
                noMappingViewVISIBLEViewGONE = ((overlayMenuItemSectorSubmenuNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read overlayMenuItem.sector.submenu == null ? View.GONE : View.VISIBLE
                subsectorsGONEViewVISIBLE = ((overlayMenuItemSectorSubmenuNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x3 is set after either a new item or invalidateAll, so all five view updates below
        // run together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping list uses INVISIBLE when a submenu exists, so it keeps its space in the
            // constraint layout, whereas noMappingView and subsectors switch to GONE.
            this.mainSectorBindingList.setVisibility(mainSectorBindingListVISIBLEViewINVISIBLE);
            // The last argument is Boolean true when the sector has no submenu and false when it
            // has one. For example, a sector with a submenu passes false, while its list is hidden
            // by the line above. The mapping type is always Regular.
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setActivatorXBBindingDictionary(this.mainSectorBindingList, overlayMenuItemSectorXbBinding, (com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType) MappingType.Regular, overlayMenuItemOutputDevice, overlayMenuItemAdaptiveTriggerSettingsPair, overlayMenuItemSectorSubmenuNullJavaLangObjectNull);
            // The icon and colour are both null when the item or its sector is null; the adapter
            // receives them as they are.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setOverlayMenuIcon(this.mboundView1, overlayMenuItemSectorSelectedIcon, overlayMenuItemSectorSectorColor);
            this.noMappingView.setVisibility(noMappingViewVISIBLEViewGONE);
            // subsectors is the inverse of noMappingView, so exactly one of the two takes up space
            // for any item.
            this.subsectors.setVisibility(subsectorsGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): overlayMenuItem
        flag 1 (0x2L): null
        flags 2-9 (0x4L-0x200L): branches of overlayMenuItem.sector.submenu == null
    flag mapping end*/
}
