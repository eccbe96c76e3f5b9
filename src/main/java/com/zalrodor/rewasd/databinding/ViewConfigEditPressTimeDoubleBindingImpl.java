/*
 * Binds a PressTimeDoubleSetting and a current-shift value onto a constraint layout holding a
 * Slider, a TextView and a label found by id. The setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then updates only the views whose inputs changed. The constructor ends with invalidateAll so
 * that the first pass fills every view.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class ViewConfigEditPressTimeDoubleBindingImpl extends ViewConfigEditPressTimeDoubleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The label is the only view looked up by id, and mapBindings puts it at index 3. The
        // other slots are filled from the views' tags, which the constructor then clears with
        // setTag(null).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.doublePressTxt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewConfigEditPressTimeDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The count 4 sizes the bindings array: the root at 0, the slider at 1, the second
        // TextView at 2 and the label at 3, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditPressTimeDoubleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.single.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags rather than ORing into them. Bit 0x4 lies inside both the 0x6
        // and the 0x5 masks tested in executeBindings, so the next pass refreshes everything.
        synchronized(this) {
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
        // Ids 23 and 67 are the ones the two setters announce through notifyPropertyChanged. A
        // value of the wrong type fails the cast with ClassCastException, and any other id returns
        // false without changing state.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // Bit 0x1 falls only in the 0x5 mask, so a shift change alone reruns just the shift
            // adapter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter running meanwhile adds bits
        // for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer currentShift = mCurrentShift;
        float settingSinglePressTime = 0.0f;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting setting = mSetting;
        int settingSingleVisibility = 0;
        boolean settingSingleEnabled = false;

        // Example: after only setSetting, dirtyFlags is 0x2. Since 0x2 & 0x6 is nonzero, the
        // setting is read and the views update. Since 0x2 & 0x5 is zero, the shift adapter is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null setting keeps the defaults of 0.0f and disabled, which leaves the second
                // TextView visible.
                if (setting != null) {
                    // read setting.singlePressTime
                    settingSinglePressTime = setting.getSinglePressTime();
                    // read setting.isEnabled()
                    settingSingleEnabled = setting.isEnabled();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(settingSingleEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read setting.isEnabled() ? View.GONE : View.VISIBLE
                settingSingleVisibility = ((settingSingleEnabled) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 8 is View.GONE, so the second TextView is hidden while the setting is enabled and
            // shown while it is disabled.
            this.mboundView2.setVisibility(settingSingleVisibility);
            this.single.setValue(settingSinglePressTime);
            this.single.setEnabled(settingSingleEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The Integer is passed as is, so a null shift reaches the adapter as null.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setCurrentShift(this.single, currentShift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
        flag 3 (0x8L): setting.isEnabled() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): setting.isEnabled() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
