/*
 * Keeps the slider in two-way sync with the vibrationIntensity LiveData of a gamepad settings view
 * model. Setting the view model or changing the LiveData marks bits in mDirtyFlags and requests a
 * rebind. executeBindings then writes the float into the slider. The inverse listener copies
 * slider moves back into the LiveData. This class sets no slider range, and its full-invalidation
 * bit is 0x4 rather than 0x8.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt;

/**
 * The dirty bits are 0x1 for a change in the intensity value, 0x2 for a new view model and 0x4 for
 * full invalidation, so the mask 0x7 covers all three.
 */
public class PopupEmulatorVibrationIntensityBindingImpl extends PopupEmulatorVibrationIntensityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts or id-only views; mapBindings finds only the tagged root and slider.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sliderandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Triggered by the listener that setSliderListeners installs. It reads mViewModel on each
        // call and discards the slider value if the view model or its vibrationIntensity LiveData
        // is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.vibrationIntensity.toFloat()
            //         is viewModel.vibrationIntensity.setValue(((float) callbackArg_0))
            float callbackArg_0 = BindingAdaptersKt.getSliderValue(slider);
            // localize variables for thread safety
            // viewModel.vibrationIntensity
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelVibrationIntensity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVibrationIntensity = viewModel.getVibrationIntensity();


                // Must run on the main thread. When a lifecycle owner is set, the observer
                // registered in executeBindings raises bit 0x1, and the slider is rebound to this
                // same value.
                if (viewModelVibrationIntensity != null) {
                    // read viewModel.vibrationIntensity
                    // viewModel.vibrationIntensity.setValue(((float) callbackArg_0))
                    viewModelVibrationIntensity.setValue(androidx.databinding.ViewDataBinding.safeUnbox(((float) callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;

    public PopupEmulatorVibrationIntensityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views mapped: the root ConstraintLayout at index 0 and the slider
        // at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorVibrationIntensityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, filled by the vibrationIntensity LiveData at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Without this, the first pass would neither attach the slider listener nor write the
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside mask 0x7 and also matches the listener block, so the next pass
                // rebuilds both.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 is accepted; every other id returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The OR keeps bits already pending. 0x2 is in mask 0x7, so the next pass reads
            // intensity from this view model and observes its LiveData.
            mDirtyFlags |= 0x2L;
        }
        // Notifies with the id that setVariable treats as the view model.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the vibrationIntensity LiveData. A true result makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrationIntensity((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVibrationIntensity(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelVibrationIntensity, int fieldId) {
        // Any field id other than 0 returns false and triggers no rebind.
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
            // The bits are copied and cleared under the lock. A change arriving during the pass
            // sets a new bit and causes another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.vibrationIntensity
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelVibrationIntensity = null;
        // viewModel.vibrationIntensity.getValue()
        java.lang.Float viewModelVibrationIntensityGetValue = null;
        // viewModel.vibrationIntensity.toFloat()
        float viewModelVibrationIntensityToFloat = 0f;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.vibrationIntensity != null
        boolean viewModelVibrationIntensityJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseGamepadSettingsViewModel viewModel = mViewModel;

        // Example: a LiveData change gives flags 0x1. Since 0x1 & 0x7 is nonzero, the value is
        // read again, while the 0x4 listener block is skipped.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVibrationIntensity = viewModel.getVibrationIntensity();


                // A null LiveData makes updateLiveDataRegistration below drop any earlier
                // observation.
                if(viewModelVibrationIntensity != null) {
                    viewModelVibrationIntensityJavaLangObjectNull = true;
                }
            }
            // observe viewModel.vibrationIntensity
            updateLiveDataRegistration(0, viewModelVibrationIntensity);


            // If this is skipped, safeUnbox turns the null value into 0f.
            if (viewModelVibrationIntensityJavaLangObjectNull) {
                // read viewModel.vibrationIntensity.getValue()
                viewModelVibrationIntensityGetValue = viewModelVibrationIntensity.getValue();
            }


            // read viewModel.vibrationIntensity.toFloat()
            viewModelVibrationIntensityToFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVibrationIntensityGetValue);
        }
        // In this class the value is written before the listener is attached, even on the first
        // pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.slider.setValue(viewModelVibrationIntensityToFloat);
        }
        // Only a full invalidation reaches this block, so the listener is attached once per
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
    }
}
