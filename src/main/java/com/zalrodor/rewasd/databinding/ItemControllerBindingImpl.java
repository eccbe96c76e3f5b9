/*
 * Binds a BaseController to the item_controller row. Both the icon and the name are set by app
 * binding adapters that receive the whole controller, including null. Bit 0x1 marks a new
 * controller and 0x2 marks invalidate-all. setController, called directly or through setVariable
 * with id 19, sets its bit and schedules a rebind, and executeBindings calls both adapters when
 * either bit is set. No observable fields are registered, so changes inside the controller show
 * only after setController is called again.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemControllerBindingImpl extends ItemControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: the root layout at 0, the icon at 1 and the name at 2. The count
        // must match the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.icon.setTag(null);
        // The root layout is kept only so that its binding tag can be cleared. Nothing else in
        // this class uses it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the bit above the controller bit, which makes the
                // 0x3 test in executeBindings pass.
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
        // Id 19 matches the id passed to notifyPropertyChanged by setController. Other ids return
        // false.
        if (19 == variableId) {
            setController((com.zalrodor.multiplatform.data.infrastructure.controller.BaseController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setController(@Nullable com.zalrodor.multiplatform.data.infrastructure.controller.BaseController Controller) {
        this.mController = Controller;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together, so a setController call during this pass
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // controller
        com.zalrodor.multiplatform.data.infrastructure.controller.BaseController controller = mController;

        // Both adapters always run together, since each depends only on the controller. A null
        // controller is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setImageFromController(this.icon, controller);
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setControllerName(this.name, controller);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
