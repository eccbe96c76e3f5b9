/*
 * Concrete binding for simple_combobox_item, with the root TextView as its only bound view. Each
 * setter stores the value, sets a dirty bit, notifies observers and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and, if any bit is set, pushes
 * both values through setIconAndText in one call. mDirtyFlags starts with all bits set, then the
 * constructor's invalidateAll leaves only 0x4, so the first pass still binds.
 */
package com.zalrodor.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Passes the text and icon resource ids to setIconAndText on the root TextView.
 */
public class SimpleComboboxItemBindingImpl extends SimpleComboboxItemBinding {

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
    private final android.widget.TextView mboundView0;

    public SimpleComboboxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into bindings[0]; there are no includes and no
        // views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SimpleComboboxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending icon or text bits are dropped, but
                // 0x4 alone still passes the 0x7 check in executeBindings.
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
        // An id that matches neither variable returns false, telling the caller the variable is
        // not part of this layout.
        if (com.zalrodor.common.BR.icon == variableId) {
            // A value that is not an Integer throws ClassCastException here.
            setIcon((java.lang.Integer) variable);
        }
        else if (com.zalrodor.common.BR.text == variableId) {
            setText((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIcon(@Nullable java.lang.Integer Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zalrodor.common.BR.icon);
        super.requestRebind();
    }

    @Override
    public void setText(@Nullable java.lang.Integer Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zalrodor.common.BR.text);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one synchronized block, so a setter that runs
            // during the bind sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer icon = mIcon;
        java.lang.Integer text = mText;

        // 0x7 covers icon, text and full invalidation; for example setText alone leaves 0x2, and
        // the adapter still receives both current values.
        if ((dirtyFlags & 0x7L) != 0) {

            com.zalrodor.common.adapters.SimpleComboboxAdapterKt.setIconAndText(this.mboundView0, text, icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): text
        flag 2 (0x4L): null
    flag mapping end*/
}
