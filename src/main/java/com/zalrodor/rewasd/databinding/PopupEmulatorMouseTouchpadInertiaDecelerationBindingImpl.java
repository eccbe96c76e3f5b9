/*
 * Binds the slider in both directions to the view model's deceleration LiveData. executeBindings
 * reads viewModel.getDeceleration(), registers that LiveData as local field 0 so its changes come
 * back through onFieldChange as dirty bit 0x1, and sets the slider value. On the first pass it
 * also fixes the range to 1..20 and installs the listeners. When the user moves the slider,
 * sliderValueListener reads its value and writes it into the same LiveData. The view model setter
 * and the LiveData observer both mark bits under the lock, while the constants are only stored.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupEmulatorMouseTouchpadInertiaDecelerationBindingImpl extends PopupEmulatorMouseTouchpadInertiaDecelerationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupEmulatorMouseTouchpadInertiaDecelerationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: the root layout at index 0 and the slider at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorMouseTouchpadInertiaDecelerationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the deceleration LiveData, which executeBindings registers at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x8 installs the range and the listeners. It is also part of mask
                // 0xb, so the value is rebound as well.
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
        boolean variableSet = true;
        // Ids 76 and 18 map to the two setters. Any other id returns false and changes nothing.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel) variable);
        }
        else if (18 == variableId) {
            setConstants((com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Touchpad) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in mask 0xb, so a new view model has its deceleration re-read and the
            // observer registration moved to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    public void setConstants(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Touchpad Constants) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, so any other id returns false and marks
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeceleration((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDeceleration(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelDeceleration, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; other field ids are ignored and return
        // false.
        if (fieldId == com.zalrodor.rewasd.BR._all) {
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
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelDeceleration = null;
        float androidxDatabindingViewDataBindingSafeUnboxViewModelDecelerationFloat0 = 0f;
        java.lang.Float viewModelDecelerationGetValue = null;

        // 0xb is deceleration (0x1), view model (0x2) and full refresh (0x8). Example: a LiveData
        // update sets 0x1, and 0x1 & 0xb is nonzero, so the value is re-read and pushed to the
        // slider.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.deceleration
                    viewModelDeceleration = viewModel.getDeceleration();
                }
                // Called even when the LiveData is null, so a previous registration is dropped
                // when the view model or its LiveData is gone.
                updateLiveDataRegistration(0, viewModelDeceleration);


                // With no view model, no LiveData or no value yet, the boxed Float stays null and
                // safeUnbox turns it into 0f.
                if (viewModelDeceleration != null) {
                    // read viewModel.deceleration.getValue()
                    viewModelDecelerationGetValue = viewModelDeceleration.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.deceleration.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelDecelerationFloat0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDecelerationGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The range is set before the value below, so on the first pass the value is checked
            // against 1..20 rather than the slider's earlier range.
            this.slider.setValueFrom(1.0f);
            this.slider.setValueTo(20.0f);
            // Hooks sliderValueListener to the slider once, on a full refresh only.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.setSliderListeners(this.slider, sliderValueListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Runs on every pass that touches 0xb, and on the first pass only after the range has
            // been set.
            this.slider.setValue(androidxDatabindingViewDataBindingSafeUnboxViewModelDecelerationFloat0);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener sliderValueListener = new androidx.databinding.InverseBindingListener() {
        // Instance field initializers run before the constructor body, so this listener already
        // exists by the first executeBindings.
        @Override
        public void onChange() {
            // Inverse of viewModel.deceleration.setValue(com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.getSliderValue(slider))
            //         is viewModel.deceleration.setValue((java.lang.Float) com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.getSliderValue(slider))
            float callbackArg_0 = com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.getSliderValue(slider);
            // localize variables for thread safety
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel viewModel = mViewModel;
            // viewModel.deceleration != null
            boolean viewModelDecelerationJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.deceleration
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelDeceleration = null;



            // Each step checks for null. If the view model or its LiveData is missing, the slider
            // value is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelDeceleration = viewModel.getDeceleration();

                viewModelDecelerationJavaLangObjectNull = (viewModelDeceleration) != (null);
                if (viewModelDecelerationJavaLangObjectNull) {




                    // Setting the LiveData notifies the observer registered in executeBindings,
                    // which marks bit 0x1 and leads to another pass that sets the slider to the
                    // same value.
                    viewModelDeceleration.setValue(((java.lang.Float) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.deceleration
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constants
        flag 3 (0x8L): null
    flag mapping end*/
}
