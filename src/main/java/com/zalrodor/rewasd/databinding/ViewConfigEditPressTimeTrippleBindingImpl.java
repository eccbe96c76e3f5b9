/*
 * Binds a PressTimeTripleSetting and a current-shift value onto a Slider, a RangeSlider and a
 * TextView in a constraint layout. Setters record bits in mDirtyFlags and request a rebind, and
 * executeBindings reads and clears them, then updates only the affected views. The setting
 * supplies single's value and the enabled state of both sliders, and it hides the TextView while
 * enabled. The shift reaches both sliders through the same adapter, unboxed for range and boxed
 * for single. The constructor finishes with invalidateAll so that the first pass sets everything.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class ViewConfigEditPressTimeTrippleBindingImpl extends ViewConfigEditPressTimeTrippleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two labels are found by id and land at indices 4 and 5, while slots 0 to 3 come
        // from tags that the constructor then clears.
        sViewsWithIds.put(R.id.doublePressTxt, 4);
        sViewsWithIds.put(R.id.triplePressTxt, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ViewConfigEditPressTimeTrippleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 6 slots hold, in order, the root, single, range, the TextView and the two labels,
        // which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditPressTimeTrippleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.slider.RangeSlider) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.range.setTag(null);
        this.single.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 rather than ORing it makes the next pass refresh every view,
                // because 0x4 is inside both the 0x5 and 0x6 masks.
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
        // A value of the wrong type throws ClassCastException, and any other id returns false with
        // nothing changed.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting) variable);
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
            // Only the 0x5 checks see this bit, so the shift is unboxed and both adapter calls
            // rerun.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Only the 0x6 checks see this bit, so the setting is reread and the four
            // setting-driven view calls rerun.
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
        // Reading and zeroing the flags in one locked step keeps any bit a setter adds meanwhile
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer currentShift = mCurrentShift;
        int settingRangeVisibility = 0;
        float settingSinglePressTime = 0.0f;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting setting = mSetting;
        int androidxDatabindingViewDataBindingSafeUnboxCurrentShift = 0;
        boolean settingSingleEnabled = false;

        // safeUnbox turns a null shift into 0, so range always receives an int. For example, null
        // becomes 0, while single still gets null.
        if ((dirtyFlags & 0x5L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(currentShift)
                androidxDatabindingViewDataBindingSafeUnboxCurrentShift = androidx.databinding.ViewDataBinding.safeUnbox(currentShift);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null setting leaves time 0.0f and disabled, so both sliders turn off and the
                // TextView stays visible.
                if (setting != null) {
                    // read setting.getSinglePressTime()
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
                settingRangeVisibility = ((settingSingleEnabled) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // 8 is View.GONE, which hides the TextView exactly while the setting is enabled.
            this.mboundView3.setVisibility(settingRangeVisibility);
            // Only range's enabled state comes from the setting here, and no value from the
            // setting is written to range.
            this.range.setEnabled(settingSingleEnabled);
            this.single.setValue(settingSinglePressTime);
            this.single.setEnabled(settingSingleEnabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setSetting alone, dirtyFlags is 0x2, so 0x2 & 0x5 is zero and neither
            // shift call runs.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setCurrentShift(this.range, androidxDatabindingViewDataBindingSafeUnboxCurrentShift);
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
