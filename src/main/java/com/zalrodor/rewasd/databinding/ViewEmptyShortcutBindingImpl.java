/*
 * Keeps the empty-state animation's colour in step with a shift modifier. setShiftModifier stores
 * the Integer, marks dirty bit 0x1, reports property id 68 and requests a rebind. executeBindings
 * then passes the value and the animation view to setLottieAnimationColorFilterForShift. The
 * constructor maps the root, the LottieAnimationView at slot 1 and the title TextView, found by id
 * at slot 2. It then calls invalidateAll, so the colour is applied once before any modifier is
 * set.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Tints the empty-list animation with the colour of the current shift.
 */
public class ViewEmptyShortcutBindingImpl extends ViewEmptyShortcutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title gets an id entry; the animation at slot 1 is mapped without one.
        sViewsWithIds.put(R.id.emptyTitle, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewEmptyShortcutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewEmptyShortcutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.emptyIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, and executeBindings tests 0x3, so this bit alone makes
                // the colour adapter run.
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
        // Id 68 is the one setShiftModifier reports through notifyPropertyChanged; any other id
        // returns false, and a value that is not an Integer makes the cast throw
        // ClassCastException.
        if (68 == variableId) {
            setShiftModifier((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShiftModifier(@Nullable java.lang.Integer ShiftModifier) {
        this.mShiftModifier = ShiftModifier;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the lock is released, and a null modifier is passed on to the adapter as
        // it is.
        java.lang.Integer shiftModifier = mShiftModifier;

        // For example, setShiftModifier(2) after the first pass leaves dirtyFlags at 0x1, and 0x1
        // & 0x3 is non-zero, so the colour filter is applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setLottieAnimationColorFilterForShift(this.emptyIcon, shiftModifier);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shiftModifier
        flag 1 (0x2L): null
    flag mapping end*/
}
