/*
 * Binds a Material Slider both ways to the view model's sensitivity LiveData. Changes to the view
 * model or to the LiveData set bits in mDirtyFlags and request a rebind. executeBindings then
 * reads the LiveData and sets the slider value, while user moves flow back through the inverse
 * listener into the same LiveData. The slider range of 0.1 to 5.0 and the listener are applied
 * only on a full invalidation. The constants variable is kept but not used when binding.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt;

public class PopupEmulatorMouseTouchpadSensitivityBindingImpl extends PopupEmulatorMouseTouchpadSensitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither included layouts nor id-only views exist, so mapBindings yields just the root at
        // index 0 and the slider at index 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener sliderandroidValueAttrChanged = new InverseBindingListener() {
        // Called on slider changes; if the view model or its LiveData is null, the value is not
        // stored anywhere.
        @Override
        public void onChange() {
            // writes the slider value back to viewModel.sensitivity
            float sliderValue = BindingAdaptersKt.getSliderValue(slider);
            // mViewModel is read at each change, so writes follow whichever model was set most
            // recently.
            IMouseTouchpadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Float> viewModelSensitivity = viewModel.getSensitivity();
                if (viewModelSensitivity != null) {
                    viewModelSensitivity.setValue(sliderValue);
                }
            }
        }
    };

    public PopupEmulatorMouseTouchpadSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects two tagged views, matching indices 0 and 1 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorMouseTouchpadSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares a single local field, the sensitivity LiveData watched as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags from both views after they have been captured.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Forces a first pass that includes the one-time range and listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 also falls inside 0xb, so a full pass sets up
                // the slider and reads its value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means some setter, LiveData change or invalidation is still waiting
            // for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 selects the view model and 18 the constants; for any other id the method returns
        // false.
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

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 passes the 0xb check but not the 0x8 one, so a new view model updates the slider
            // value without resetting its range or listener.
            mDirtyFlags |= 0x2L;
        }
        // Fires property callbacks for id 76 before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Touchpad Constants) {
        // Stores the value only: no dirty bit and no rebind, and nothing in executeBindings reads
        // it.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, registered in executeBindings, is the only one watched; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensitivity((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSensitivity(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelSensitivity, int fieldId) {
        // Only fieldId 0 marks the LiveData dirty; other ids are reported as no change.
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
        // Taking and clearing the flags under the lock lets changes made during the pass queue
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Despite its name, this holds the unboxed float that is sent to the slider.
        float touchpadSensitivityGetValue = 0.0f;
        androidx.lifecycle.MutableLiveData<java.lang.Float> touchpadSensitivity = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel viewModel = mViewModel;
        // Despite its name, this holds the boxed Float read straight from the LiveData, before
        // unboxing.
        java.lang.Float androidxDatabindingViewDataBindingSafeUnboxViewModelSensitivityGetValue = null;

        // 0xb is 0x1 | 0x2 | 0x8. For example, a view-model change gives 0x2 & 0xb = 0x2, so the
        // value is re-read; 0x2 & 0x8 = 0, so the setup block is skipped.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.sensitivity
                    touchpadSensitivity = viewModel.getSensitivity();
                }
                // Makes the current LiveData field 0 and replaces the previous observer; null
                // clears it. Updates arrive only while the binding has a lifecycle owner.
                updateLiveDataRegistration(0, touchpadSensitivity);


                // With no view model or a null LiveData the boxed value stays null, and safeUnbox
                // turns that into 0f.
                if (touchpadSensitivity != null) {
                    // read viewModel.sensitivity.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSensitivityGetValue = touchpadSensitivity.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sensitivity.getValue())
                touchpadSensitivityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelSensitivityGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Sets the bounds before setValue later in the same pass, so the value is applied
            // against 0.1 to 5.0 rather than the slider's earlier range.
            this.slider.setValueFrom(0.1f);
            this.slider.setValueTo(5.0f);
            // The inverse listener is attached only during full passes; ordinary passes keep the
            // one already set.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Runs after the setup block, so a first pass applies range, listener and value in
            // that order.
            this.slider.setValue(touchpadSensitivityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sensitivity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constants
        flag 3 (0x8L): null
    flag mapping end*/
}
