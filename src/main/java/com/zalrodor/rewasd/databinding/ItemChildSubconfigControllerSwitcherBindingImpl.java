/*
 * Concrete binding for the controller-switcher layout. Each setter stores its value, raises one
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings later hands all
 * three values to BindingAdaptersKt.setSwitcherItems on the RecyclerView. Setters and the binding
 * pass share the flag word, which is read and reset only under the instance lock. Any dirty bit
 * triggers the single adapter call, because the adapter takes every value at once.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemChildSubconfigControllerSwitcherBindingImpl extends ItemChildSubconfigControllerSwitcherBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are reached through the bindings array, so there are no included layouts and
        // no views located by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemChildSubconfigControllerSwitcherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into a two-slot array: slot 0 holds the root ConstraintLayout and
        // slot 1 holds the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemChildSubconfigControllerSwitcherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable values are watched, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tag that located the view during mapping is cleared once the view is held in a
        // field.
        this.controllerSwitcher.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds all values, including those never set,
        // which are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit the flag mapping lists as null, which stands for a full
                // invalidate. It falls inside the 0xf test in executeBindings.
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
        boolean variableSet = true;
        // These ids match those the setters pass to notifyPropertyChanged. An unknown id changes
        // nothing and returns false, so a caller can tell whether this layout uses a variable.
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (55 == variableId) {
            setOnControllerSwitched((kotlin.jvm.functions.Function1<com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem, kotlin.Unit>) variable);
        }
        else if (42 == variableId) {
            setItems((java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem>) variable);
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
            // Bit 0x1 marks the shift as changed; the set bit survives until executeBindings
            // copies and clears it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setOnControllerSwitched(@Nullable Function1<SwitcherItem, Unit> OnControllerSwitched) {
        this.mOnControllerSwitched = OnControllerSwitched;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable List<SwitcherItem> Items) {
        this.mItems = Items;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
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
            // The flags are copied and cleared under the lock, so a setter running while views
            // update sets its bit for a later pass and the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer CurrentShift = mCurrentShift;
        java.util.List<com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem> items = mItems;
        kotlin.jvm.functions.Function1<com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.mappings.SwitcherItem, kotlin.Unit> onControllerSwitched = mOnControllerSwitched;

        // 0xf covers all four flags. For example, after only setItems the flags are 0x4, and 0x4 &
        // 0xf is non-zero, so the adapter runs again with the current shift and callback as well.
        if ((dirtyFlags & 0xfL) != 0) {
                com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setSwitcherItems(this.controllerSwitcher, items, CurrentShift, onControllerSwitched);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): onControllerSwitched
        flag 2 (0x4L): items
        flag 3 (0x8L): null
    flag mapping end*/
}
