/*
 * Concrete binding for the virtual input devices group item: it finds the header text and
 * expandable group views through an id-to-slot table and holds a key-binding collection and a
 * config view model as variables. Its dirty-flag word is what hasPendingBindings reports, but
 * executeBindings writes nothing to any view, so the two variables are only kept for the base
 * class getters.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class ItemGroupSubconfigVirtualInputDevicesBindingImpl extends ItemGroupSubconfigVirtualInputDevicesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the root takes slot 0, so
        // headerGroup lands in 1 and header in 2, matching the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerGroup, 1);
        sViewsWithIds.put(R.id.header, 2);
    }

    public ItemGroupSubconfigVirtualInputDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                            @NonNull View root) {
        // The count 3 sizes the array for the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemGroupSubconfigVirtualInputDevicesBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0, (android.widget.TextView) bindings[2],
                (com.zalrodor.rewasd.views.expandable.ExpandableGroup) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // the word.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 48 and 17 select the two variables; any other id leaves the binding untouched and
        // returns false so the caller knows it was not accepted.
        if (48 == variableId) {
            setMainXBBindingCollection((com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection) variable);
        }
        else if (17 == variableId) {
            setConfigViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMainXBBindingCollection(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection MainXBBindingCollection) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        mMainXBBindingCollection = MainXBBindingCollection;
    }

    public void setConfigViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel ConfigViewModel) {
        mConfigViewModel = ConfigViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
