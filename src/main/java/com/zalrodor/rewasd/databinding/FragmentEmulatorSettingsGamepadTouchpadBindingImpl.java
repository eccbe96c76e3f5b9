/*
 * Keeps the touchpad settings screen in step with a GamepadTouchpadSettingsViewModel. The
 * constructor maps four views from the inflated tree. A bit set of dirty flags then records what
 * changed, and executeBindings pushes only the affected values into the views. Setting the view
 * model marks bit 0x4, and each observed LiveData marks its own bit through onFieldChange.
 * invalidateAll marks bit 0x8, which both refresh masks include, so that pass rewrites every view.
 * Flag reads and writes lock on this object, while view updates happen in executeBindings after
 * the flags are copied and cleared.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentEmulatorSettingsGamepadTouchpadBindingImpl extends FragmentEmulatorSettingsGamepadTouchpadBinding {

    /**
     * Null tables tell mapBindings there are no included layouts and no extra id-only views to
     * collect.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentEmulatorSettingsGamepadTouchpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array: slot 0 is the root NestedScrollView and slots 1 to
        // 3 are the views handed to the superclass below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsGamepadTouchpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observer slots for the two LiveData fields, local ids 0 and 1, used by
        // onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            );
        // Tags are cleared once the views are mapped, and invalidateAll comes last so the first
        // binding pass covers every view.
        this.ledViewTypeDropdown.setTag(null);
        this.ledViewTypeLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vibrationIntensity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones initial value; 0x8 alone is
                // enough because both the 0xd and 0xe masks in executeBindings contain it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 76 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both refresh masks, so a new view model re-reads both LiveData fields,
            // but not the LED type list, which needs bit 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the vibration string and 1 the current LED type, matching the slots passed
        // to updateLiveDataRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrationStrengthStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLEDViewType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVibrationStrengthStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelVibrationStrengthStr, int fieldId) {
        // Only field id 0 marks the flag and returns true so the binding rebinds; other ids are
        // ignored.
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLEDViewType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> ViewModelCurrentLEDViewType, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVibrationStrengthStrGetValue = null;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> viewModelLedViewTypes = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel viewModel = mViewModel;
        com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType viewModelCurrentLEDViewTypeGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelVibrationStrengthStr = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> viewModelCurrentLEDViewType = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0x1, 0x4 and 0x8; after setViewModel (0x4) this branch and the 0xe one
            // both run, while a vibration change alone (0x1) runs only this one.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.vibrationStrengthStr
                    viewModelVibrationStrengthStr = viewModel.getVibrationStrengthStr();
                }
                // Called even when the LiveData is null, so slot 0 follows whichever LiveData the
                // current view model has, or none.
                updateLiveDataRegistration(0, viewModelVibrationStrengthStr);


                if (viewModelVibrationStrengthStr != null) {
                    // read viewModel.vibrationStrengthStr.getValue()
                    viewModelVibrationStrengthStrGetValue = viewModelVibrationStrengthStr.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentLEDViewType
                    viewModelCurrentLEDViewType = viewModel.getCurrentLEDViewType();
                }
                updateLiveDataRegistration(1, viewModelCurrentLEDViewType);


                if (viewModelCurrentLEDViewType != null) {
                    // read viewModel.currentLEDViewType.getValue()
                    viewModelCurrentLEDViewTypeGetValue = viewModelCurrentLEDViewType.getValue();
                }
            }
        }
        // The LED type list comes from the view model's companion, not the instance, so it is only
        // loaded when bit 0x8 is set.
        if ((dirtyFlags & 0x8L) != 0) {
            // read viewModel.getLedViewTypes()
            viewModelLedViewTypes = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.settings.GamepadTouchpadSettingsViewModel.Companion.getLedViewTypes();
        }

        if ((dirtyFlags & 0x8L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setLEDViewTypes(this.ledViewTypeDropdown, viewModelLedViewTypes);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The dropdown and its layout get the same value, which is null when there is no view
            // model or the LiveData holds no value.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeDropdown, viewModelCurrentLEDViewTypeGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeLayout, viewModelCurrentLEDViewTypeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Receives null when the view model or its vibration string is missing, or the string
            // has no value yet.
            this.vibrationIntensity.setBody(viewModelVibrationStrengthStrGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.vibrationStrengthStr
        flag 1 (0x2L): viewModel.currentLEDViewType
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.getLedViewTypes()
    flag mapping end*/
}
