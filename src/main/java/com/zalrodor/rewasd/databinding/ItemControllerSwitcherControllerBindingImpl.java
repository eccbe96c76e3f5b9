/*
 * Binds one switcher row. setItem and setCurrentShift store their values, each sets its own dirty
 * bit and requests a rebind, and executeBindings later hands both values to setSwitcherIcon for
 * the ImageView and setSwitcherText for the TextView. The three views come from binding tags, not
 * ids, and the MaterialCardView in slot 0 serves as both root and switcherRoot. setVariable routes
 * id 23 to the shift and id 41 to the item, the same ids each setter passes to
 * notifyPropertyChanged.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SwitcherItem and the current shift to the icon and the name through
 * setSwitcherIcon and setSwitcherText. The card is the root.
 */
public class ItemControllerSwitcherControllerBindingImpl extends ItemControllerSwitcherControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookup: all three slots are filled from the views' binding tags.
        sViewsWithIds = null;
    }

    public ItemControllerSwitcherControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemControllerSwitcherControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.icon.setTag(null);
        this.name.setTag(null);
        this.switcherRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the third bit, kept apart from the value bits 0x1 and 0x2.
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
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (41 == variableId) {
            setItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem) variable);
        }
        else {
            // Any other id is not a variable of this layout, so false is returned and nothing
            // changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // The bit is ORed in so that a pending item change (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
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
            // Copying the flags and zeroing them under the lock means a setter that runs after
            // this point sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem item = mItem;

        // 0x7 covers all three bits, so any change redraws both views: after setItem alone the
        // flags are 0x2, and 0x2 & 0x7 = 2, so the icon and the name are both refreshed with the
        // current shift as well.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setSwitcherIcon(this.icon, item, currentShift);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setSwitcherText(this.name, item, currentShift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
