/*
 * Keeps a Material slider in two-way sync with the deceleration LiveData of a mouse wheel settings
 * view model. Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and pushes the current float into the slider. The inverse
 * listener writes each slider move back into the LiveData. The constructor's invalidateAll gives
 * the first pass the bit that also sets the slider's 0 to 20 range and attaches that listener.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt;

/**
 * The bits this class tests are 0x1 for a change in the deceleration value, 0x2 for a new view
 * model and 0x8 for a full invalidation.
 */
public class PopupEmulatorMouseWheelInertiaDecelerationBindingImpl extends PopupEmulatorMouseWheelInertiaDecelerationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings finds only the tagged root
        // and slider.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private androidx.databinding.InverseBindingListener sliderandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
    // Called through the listener that setSliderListeners installs on the slider. It reads
    // mViewModel afresh on every call and drops the slider value without error if the view model
    // or its deceleration LiveData is null.
    @Override
    public void onChange() {
        // Inverse of viewModel.deceleration.toFloat()
        //         is viewModel.deceleration.setValue(((float) callbackArg_0))
        float callbackArg_0 = BindingAdaptersKt.getSliderValue(slider);
        // localize variables for thread safety
        // viewModel.deceleration
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelDeceleration = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelDeceleration = viewModel.getDeceleration();


            // MutableLiveData.setValue has to run on the main thread. When a lifecycle owner is
            // set, the observer registered in executeBindings then raises bit 0x1, so the slider
            // is rebound to the value it already shows.
            if (viewModelDeceleration != null) {
                // read viewModel.deceleration
                // invert
                viewModelDeceleration.setValue(((float) callbackArg_0));
            }
        }
    }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first binding pass.
     */
    private long mDirtyFlags = -1L;

    public PopupEmulatorMouseWheelInertiaDecelerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of views to map: index 0 is the root ConstraintLayout and index 1 is
        // the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorMouseWheelInertiaDecelerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, taken by the deceleration LiveData that executeBindings registers
        // at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags removes the markers mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Without this call the first pass would never set the slider's range, listener or value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned here, not ORed: 0x8 falls inside both masks tested in
                // executeBindings, so the next pass rebuilds everything.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter or LiveData change until the next executeBindings
            // resets the mask to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 goes to setViewModel and id 18 goes to setConstants. Any other id returns false,
        // telling the caller that this layout has no such variable.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel) variable);
        }
        else if (18 == variableId) {
            setConstants((com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Wheel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORing keeps bits already pending. 0x2 lies in mask 0xb, so the next pass reads
            // deceleration from the new view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with the same id that setVariable routes to the view model.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setConstants(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Wheel Constants) {
        // Only stores the value. Unlike setViewModel, it sets no dirty bit and requests no rebind.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the deceleration LiveData. A true result makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeceleration((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeceleration(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelDeceleration, int fieldId) {
        // Only field id 0 marks the value dirty; any other id returns false, and nothing is
        // rebound.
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
            // The bits are read and cleared under the lock. A change that arrives during binding
            // therefore sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.deceleration
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelDeceleration = null;
        // viewModel.deceleration.getValue()
        java.lang.Float viewModelDecelerationGetValue = null;
        // viewModel.deceleration.toFloat()
        float viewModelDecelerationToFloat = 0f;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.deceleration != null
        boolean viewModelDecelerationJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;

        // Example: a LiveData change leaves flags at 0x1. Since 0x1 & 0xb is nonzero, the value is
        // read again, while the 0x8 block below is skipped.
        if ((dirtyFlags & 0xbL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeceleration = viewModel.getDeceleration();


                // When this stays null, updateLiveDataRegistration below drops any earlier
                // observation, so an old LiveData no longer triggers rebinds.
                if(viewModelDeceleration != null) {
                    viewModelDecelerationJavaLangObjectNull = true;
                }
            }
            // observe viewModel.deceleration
            updateLiveDataRegistration(0, viewModelDeceleration);


            // Without this guard the value stays null, and safeUnbox then gives 0f. So a missing
            // view model, LiveData or value shows as 0 on the slider.
            if (viewModelDecelerationJavaLangObjectNull) {
                // read viewModel.deceleration.getValue()
                viewModelDecelerationGetValue = viewModelDeceleration.getValue();
            }


            // read viewModel.deceleration.toFloat()
            viewModelDecelerationToFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDecelerationGetValue);
        }
        // Only a full invalidation reaches this block. The range is therefore set before the value
        // block below writes into it, and the listener is attached once per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.slider.setValueFrom(0.000000f);
            this.slider.setValueTo(20.000000f);
            BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
        // Runs for bits 0x1, 0x2 or 0x8. For example, after setViewModel sets 0x2, the slider
        // moves to the new view model's deceleration.
        if ((dirtyFlags & 0xbL) != 0) {

            this.slider.setValue(viewModelDecelerationToFloat);
        }
    }
}
