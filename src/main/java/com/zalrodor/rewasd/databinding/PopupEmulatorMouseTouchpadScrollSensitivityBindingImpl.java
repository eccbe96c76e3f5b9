/*
 * Keeps a Material Slider in two-way sync with the view model's scroll-sensitivity LiveData.
 * Setters and LiveData changes raise bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the instance lock, reads the LiveData and pushes the
 * value to the slider. The inverse listener writes user changes back into the same LiveData. The
 * slider range and listener are set only on a full invalidation, and the constants variable is
 * stored but not read when binding.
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

public class PopupEmulatorMouseTouchpadScrollSensitivityBindingImpl extends PopupEmulatorMouseTouchpadScrollSensitivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no extra id lookups, mapBindings returns only the two tagged views:
        // the root at index 0 and the slider at index 1.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener sliderandroidValueAttrChanged = new InverseBindingListener() {
        // Runs when the slider reports a change; a null view model or a null LiveData drops the
        // new value silently.
        @Override
        public void onChange() {
            // writes the slider value back to viewModel.scrollSensitivity
            float sliderValue = BindingAdaptersKt.getSliderValue(slider);
            // Reads mViewModel at change time, so after setViewModel the writes go to the new
            // model.
            IMouseTouchpadViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Float> viewModelScrollSensitivity = viewModel.getScrollSensitivity();
                if (viewModelScrollSensitivity != null) {
                    viewModelScrollSensitivity.setValue(sliderValue);
                }
            }
        }
    };

    public PopupEmulatorMouseTouchpadScrollSensitivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two is the number of tagged views to collect, matching the two indices read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupEmulatorMouseTouchpadScrollSensitivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: the LiveData that executeBindings registers as field 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.slider.Slider) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are captured, so they no longer carry the layout's
        // binding tags.
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // Marks the first pass as a full one, so executeBindings sets the slider range and
        // listener as well as the value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 is also inside the 0xb mask, so a full pass
                // reads the view model too.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due, whether it came from a setter, a LiveData
            // change or an invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 goes to the view model and 18 to the constants; any other id returns false, so the
        // caller learns the variable was not taken.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel) variable);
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
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0xb mask, so the next pass re-reads the LiveData and sets
            // the slider value but skips the range and listener block guarded by 0x8.
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered for this variable id before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setConstants(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorPCControlPanel.Wheel Constants) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads this field.
        this.mConstants = Constants;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollSensitivity((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollSensitivity(androidx.lifecycle.MutableLiveData<java.lang.Float> ViewModelScrollSensitivity, int fieldId) {
        // A fieldId other than 0 returns false, which tells the framework that no rebind is
        // needed.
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float androidxDatabindingViewDataBindingSafeUnboxViewModelScrollSensitivityGetValue = 0.0f;
        java.lang.Float viewModelScrollSensitivityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Float> viewModelScrollSensitivity = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.IMouseTouchpadViewModel viewModel = mViewModel;

        // 0xb combines 0x1, 0x2 and 0x8. For example, a LiveData change sets 0x1, and 0x1 & 0xb is
        // non-zero, so this block runs while the 0x8 setup block does not.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.scrollSensitivity
                    viewModelScrollSensitivity = viewModel.getScrollSensitivity();
                }
                // Registers the LiveData as local field 0 and replaces any earlier registration;
                // with no view model it passes null, which drops the old observer. LiveData is
                // only observed while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, viewModelScrollSensitivity);


                // A missing view model or a null LiveData leaves the boxed value null, and
                // safeUnbox then yields 0f.
                if (viewModelScrollSensitivity != null) {
                    // read viewModel.scrollSensitivity.getValue()
                    viewModelScrollSensitivityGetValue = viewModelScrollSensitivity.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.scrollSensitivity.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelScrollSensitivityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelScrollSensitivityGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The range is applied before setValue in the same pass, so the value is set against
            // the 0.5 to 2.0 bounds rather than the slider's earlier ones.
            this.slider.setValueFrom(0.5f);
            this.slider.setValueTo(2.0f);
            // Attaches the inverse listener only on full passes; later passes reuse the one
            // already attached.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble.BindingAdaptersKt.setSliderListeners(this.slider, sliderandroidValueAttrChanged);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Placed after the setup block, so a first pass sets the range, then the listener,
            // then the value.
            this.slider.setValue(androidxDatabindingViewDataBindingSafeUnboxViewModelScrollSensitivityGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollSensitivity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): constants
        flag 3 (0x8L): null
    flag mapping end*/
}
