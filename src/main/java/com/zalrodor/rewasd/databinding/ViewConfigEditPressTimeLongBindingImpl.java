/*
 * Binds a PressTimeLongSetting and a current-shift value onto a Slider and a TextView, and writes
 * slider changes back into the setting. The setters set bits in mDirtyFlags and request a rebind,
 * and executeBindings consumes those bits to decide which views to touch. A full invalidation,
 * which the constructor triggers, also attaches sliderandroidValueAttrChanged to the slider. That
 * listener copies the slider's value into the current setting through setLongPressTime, so data
 * flows both ways through mSetting.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class ViewConfigEditPressTimeLongBindingImpl extends ViewConfigEditPressTimeLongBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings stores the label found by this id at index 3, while the root, the slider and
        // the second TextView come from their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.longPressTxt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ViewConfigEditPressTimeLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The array has 4 slots, indexed as the casts below expect: 0 is the root, 1 the slider, 2
        // the TextView and 3 the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditPressTimeLongBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here and is the only bit that passes the 0x4 check guarding
                // setSliderListeners, so the listener is attached on invalidation passes only. It
                // also lies in both the 0x6 and 0x5 masks.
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
        // Unknown ids return false and leave the state untouched, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting) variable);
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
            // Bit 0x1 matches only the 0x5 mask, so just the shift adapter reruns.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x2 matches only the 0x6 mask, which rereads enabled state and long-press time
            // without reattaching the listener.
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
        // Taking and clearing the flags together under the lock keeps a concurrent setter's bit
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer currentShift = mCurrentShift;
        float settingLongPressTime = 0.0f;
        boolean settingEnabled = false;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting setting = mSetting;
        int settingVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null setting leaves enabled false and time 0.0f, which shows the TextView and
                // disables the slider at value 0.
                if (setting != null) {
                    // read setting.isEnabled()
                    settingEnabled = setting.isEnabled();
                    // read setting.getLongPressTime()
                    settingLongPressTime = setting.getLongPressTime();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(settingEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read setting.isEnabled() ? View.GONE : View.VISIBLE
                settingVisibility = ((settingEnabled) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility 8 (View.GONE) applies while the setting is enabled, so the TextView
            // appears only when the setting is disabled.
            this.mboundView2.setVisibility(settingVisibility);
            this.slider.setValue(settingLongPressTime);
            this.slider.setEnabled(settingEnabled);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener field is already set here, because instance initializers run before the
            // constructor body that calls invalidateAll.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setCurrentShift alone, dirtyFlags is 0x1. Since 0x1 & 0x5 is nonzero,
            // this adapter runs, while the 0x6 and 0x4 blocks are skipped.
            com.zalrodor.rewasd.ui.main.networkdevice.config.other.BindingAdaptersKt.setCurrentShift(this.slider, currentShift);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * It reads mSetting at the moment of each change, so a later setSetting redirects writes to
     * the new object without reattaching the listener.
     */
    private InverseBindingListener sliderandroidValueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of setting.longPressTime
            //         is setting.setLongPressTime(BindingAdaptersKt.getSliderValue(slider))
            float slidervalue = com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.getSliderValue(slider);
            // localize variables for thread safety
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting setting = mSetting;
            // setting != null
            boolean settingJavaLangObjectNull = false;

            // When no setting is bound, the slider value is read and then dropped.
            settingJavaLangObjectNull = (setting) != (null);
            if (settingJavaLangObjectNull) {


                setting.setLongPressTime(slidervalue);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
        flag 3 (0x8L): setting.isEnabled() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): setting.isEnabled() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
