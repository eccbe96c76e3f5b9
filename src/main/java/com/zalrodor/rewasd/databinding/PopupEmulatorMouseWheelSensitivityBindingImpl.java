/*
 * Keeps a slider limited to 0.5 to 2.0 in two-way sync with the sensitivity LiveData of a mouse
 * wheel settings view model. Setting the view model or changing the LiveData marks bits in
 * mDirtyFlags and schedules a rebind. executeBindings then pushes the float into the slider.
 * Slider moves go back through the inverse listener into the same LiveData. invalidateAll in the
 * constructor is what gets the range and listener applied on the first pass.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt;

/**
 * The dirty bits used here are 0x1 when the sensitivity value changes, 0x2 for a new view model
 * and 0x8 for full invalidation.
 */
public class PopupEmulatorMouseWheelSensitivityBindingImpl extends PopupEmulatorMouseWheelSensitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable 
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings collects only the tagged root
        // and slider.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener sliderandroidValueAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fired through the listener attached by setSliderListeners. It looks up mViewModel at
        // call time and ignores the slider value if the view model or its sensitivity LiveData is
        // null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sensitivity.toFloat()
            //         is viewModel.sensitivity.setValue(((float) callbackArg_0))
            float callbackArg_0 = BindingAdaptersKt.getSliderValue(slider);
            // localize variables for thread safety
            // viewModel.sensitivity
            androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSensitivity = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSensitivity = viewModel.getSensitivity();


                // This has to run on the main thread, as MutableLiveData.setValue requires. If a
                // lifecycle owner is set, the observer registered in executeBindings then raises
                // bit 0x1 and the slider is rebound to the same value.
                if (viewModelSensitivity != null) {
                    // read viewModel.sensitivity
                    // viewModel.sensitivity.setValue(((float) callbackArg_0))
                    viewModelSensitivity.setValue(androidx.databinding.ViewDataBinding.safeUnbox(((float) callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, but invalidateAll in the constructor overwrites them with 0x8.
     */
    private long mDirtyFlags = -1L;

    public PopupEmulatorMouseWheelSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the view count: index 0 is the root ConstraintLayout and index 1 is the slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorMouseWheelSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which the sensitivity LiveData occupies at index 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Needed so that the first binding pass sets the slider range, listener and value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces any pending bits. 0x8 is covered by both masks in
                // executeBindings, so the whole binding is redone.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 sets the view model and id 18 sets the constants. Any other id returns false,
        // meaning this layout has no such variable.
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

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Earlier pending bits survive the OR. Because 0x2 is in mask 0xb, the next pass reads
            // sensitivity from this view model and moves the LiveData observation to it.
            mDirtyFlags |= 0x2L;
        }
        // Uses the id that setVariable maps to the view model.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Wheel Constants) {
        // Stores the value only: no dirty bit is set and no rebind is requested, unlike
        // setViewModel.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the sensitivity LiveData. Returning true makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensitivity((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSensitivity(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSensitivity, int fieldId) {
        // A field id other than 0 returns false and leaves the mask unchanged.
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
            // The bits are copied and reset while holding the lock. Anything that changes during
            // the pass sets a new bit and triggers a further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.sensitivity
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelSensitivity = null;
        // viewModel.sensitivity.getValue()
        java.lang.Float viewModelSensitivityGetValue = null;
        // viewModel.sensitivity.toFloat()
        float viewModelSensitivityToFloat = 0f;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.sensitivity != null
        boolean viewModelSensitivityJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;

        // Example: after setViewModel the flags are 0x2. 0x2 & 0xb is 0x2, so this block reads
        // sensitivity from the new view model.
        if ((dirtyFlags & 0xbL) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSensitivity = viewModel.getSensitivity();


                // Leaving the LiveData null makes updateLiveDataRegistration below remove the
                // previous observation.
                if(viewModelSensitivity != null) {
                    viewModelSensitivityJavaLangObjectNull = true;
                }
            }
            // observe viewModel.sensitivity
            updateLiveDataRegistration(0, viewModelSensitivity);


            // If this is skipped, safeUnbox turns the null value into 0f for the slider.
            if (viewModelSensitivityJavaLangObjectNull) {
                // read viewModel.sensitivity.getValue()
                viewModelSensitivityGetValue = viewModelSensitivity.getValue();
            }


            // read viewModel.sensitivity.toFloat()
            viewModelSensitivityToFloat = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSensitivityGetValue);
        }
        // Only a full invalidation enters this block. It runs before the value block, so the 0.5
        // to 2.0 range is in place when the value is written, and the listener is attached once
        // per invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.slider.setValueFrom(0.5f);
            this.slider.setValueTo(2.000000f);
            BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
        // Entered for 0x1, 0x2 or 0x8, so any value, view model or full refresh rewrites the
        // slider value.
        if ((dirtyFlags & 0xbL) != 0) {

            this.slider.setValue(viewModelSensitivityToFloat);
        }
    }
}
