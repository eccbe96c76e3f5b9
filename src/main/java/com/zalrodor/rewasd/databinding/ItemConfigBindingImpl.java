/*
 * Drives an item_config card from two variables. ConfigInfo sets the name text and whether the
 * autodetect icon shows. The view model's configInfo LiveData sets the disabled overlay and the
 * progress indicator. The dirty bits are 0x1 for a new LiveData value, 0x2 for configInfo, 0x4 for
 * the view model and 0x8 for invalidate-all. The setters OR in their bit, and onFieldChange turns
 * a change in LiveData slot 0 into bit 0x1. executeBindings takes the flags and recomputes and
 * rewrites only the views whose masks intersect them. Each pass registers slot 0 with the current
 * view model's LiveData, so replacing the view model moves the observation with it.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemConfigBindingImpl extends ItemConfigBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemConfigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five tagged views: card 0, name 1, autodetect 2, disabledOverlay 3 and
        // quickApplyProgressBar 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemConfigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 1 reserves observable slot 0 for the view model's configInfo LiveData. The
        // casts map the bindings array indices to the constructor parameters.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[4]
            );
        this.autodetect.setTag(null);
        this.card.setTag(null);
        this.disabledOverlay.setTag(null);
        this.name.setTag(null);
        this.quickApplyProgressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the highest bit and is part of every mask used later (0xa, 0xd and 0xf),
                // so it refreshes every view.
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
        // Id 15 is configInfo and id 63 is the view model, matching the ids each setter passes to
        // notifyPropertyChanged. Other ids return false.
        boolean variableSet = true;
        if (15 == variableId) {
            setConfigInfo((com.zalrodor.multiplatform.data.datamodels.ConfigInfo) variable);
        }
        else if (63 == variableId) {
            setQuickApplyViewModel((com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigInfo(@Nullable com.zalrodor.multiplatform.data.datamodels.ConfigInfo ConfigInfo) {
        // Bit 0x2 reaches both the name/autodetect mask 0xa and the progress mask 0xf, but not the
        // overlay mask 0xd.
        this.mConfigInfo = ConfigInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setQuickApplyViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel QuickApplyViewModel) {
        // Bit 0x4 reaches masks 0xd and 0xf, because a new view model means a different LiveData
        // and possibly a different value.
        this.mQuickApplyViewModel = QuickApplyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local field, and executeBindings registers it to the LiveData. Any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeQuickApplyViewModelConfigInfo((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.ConfigInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuickApplyViewModelConfigInfo(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.ConfigInfo> QuickApplyViewModelConfigInfo, int fieldId) {
        // A LiveData value change arrives with fieldId 0. Returning true after setting bit 0x1
        // tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // configInfo
        com.zalrodor.multiplatform.data.datamodels.ConfigInfo configInfo = mConfigInfo;
        // configInfo.isAutodetectEnabledForAnySlot()
        boolean configInfoIsAutodetectEnabledForAnySlot = false;
        // configInfo.name
        java.lang.String configInfoName = null;
        // quickApplyViewModel.configInfo
        androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.ConfigInfo> quickApplyViewModelConfigInfo = null;
        // quickApplyViewModel.configInfo != configInfo
        boolean quickApplyViewModelConfigInfoConfigInfo = false;
        // quickApplyViewModel
        com.zalrodor.rewasd.ui.main.networkdevice.games.quickapply.QuickApplyConfigViewModel quickApplyViewModel = mQuickApplyViewModel;
        // configInfo.isAutodetectEnabledForAnySlot() ? View.VISIBLE : View.GONE
        int configInfoIsAutodetectEnabledForAnySlotViewVISIBLEViewGONE = 0;
        // quickApplyViewModel.configInfo != configInfo ? View.GONE : View.VISIBLE
        int quickApplyViewModelConfigInfoConfigInfoViewGONEViewVISIBLE = 0;
        // quickApplyViewModel.configInfo.getValue() != null ? View.VISIBLE : View.GONE
        int disabledOverlayAndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        // quickApplyViewModel.configInfo.getValue()
        com.zalrodor.multiplatform.data.datamodels.ConfigInfo quickApplyViewModelConfigInfoGetValue = null;

        // Mask 0xf means any bit is set. The LiveData part below runs on every pass, because the
        // progress result also depends on configInfo.
        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xa means configInfo changed or everything is invalidated. With a null
            // configInfo, the name stays null and autodetect stays false, so the icon is GONE.
            if ((dirtyFlags & 0xaL) != 0) {

                if (configInfo != null) {
                    // read configInfo.name
                    configInfoName = configInfo.getName();
                    // read configInfo.isAutodetectEnabledForAnySlot()
                    configInfoIsAutodetectEnabledForAnySlot = configInfo.isAutodetectEnabledForAnySlot();
                }
                // read configInfo.isAutodetectEnabledForAnySlot() ? View.VISIBLE : View.GONE
                configInfoIsAutodetectEnabledForAnySlotViewVISIBLEViewGONE = ((configInfoIsAutodetectEnabledForAnySlot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }


                // Without a view model, the LiveData stays null, and the registration below then
                // drops any earlier LiveData from slot 0.
                if (quickApplyViewModel != null) {
                    // read quickApplyViewModel.configInfo
                    quickApplyViewModelConfigInfo = quickApplyViewModel.getConfigInfo();
                }
                // This points slot 0 at the current LiveData, and later value changes reach
                // onFieldChange. Passing the same LiveData again keeps the existing registration.
                updateLiveDataRegistration(0, quickApplyViewModelConfigInfo);


                // A null LiveData leaves the value null. The comparison below then treats the item
                // as matching only when configInfo is also null.
                if (quickApplyViewModelConfigInfo != null) {
                    // read quickApplyViewModel.configInfo.getValue()
                    quickApplyViewModelConfigInfoGetValue = quickApplyViewModelConfigInfo.getValue();
                }


                // read quickApplyViewModel.configInfo != configInfo
                quickApplyViewModelConfigInfoConfigInfo = (quickApplyViewModelConfigInfoGetValue) != (configInfo);
                // read quickApplyViewModel.configInfo != configInfo ? View.GONE : View.VISIBLE
                quickApplyViewModelConfigInfoConfigInfoViewGONEViewVISIBLE = ((quickApplyViewModelConfigInfoConfigInfo) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // Mask 0xd covers the LiveData bit, the view model bit and invalidate-all. The overlay
            // depends only on whether the LiveData holds a value, not on this item's configInfo.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read quickApplyViewModel.configInfo.getValue() != null ? View.VISIBLE : View.GONE
                    disabledOverlayAndroidVisibilityVISIBLEAndroidVisibilityGONE = ((quickApplyViewModelConfigInfoGetValue != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // The name and autodetect icon are rewritten only for configInfo changes or
        // invalidate-all. A LiveData change leaves them untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.autodetect.setVisibility(configInfoIsAutodetectEnabledForAnySlotViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, configInfoName);
        }
        // The overlay is VISIBLE whenever the LiveData holds any ConfigInfo, and GONE when it
        // holds null or there is no view model.
        if ((dirtyFlags & 0xdL) != 0) {

            this.disabledOverlay.setVisibility(disabledOverlayAndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
        // The progress bar is VISIBLE only when the LiveData value is this item's ConfigInfo. The
        // comparison is by reference with !=, not equals. For example, value A with item A shows
        // the bar, value A with item B hides it, and both null shows it.
        if ((dirtyFlags & 0xfL) != 0) {

            this.quickApplyProgressBar.setVisibility(quickApplyViewModelConfigInfoConfigInfoViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
