/*
 * Pushes GamepadSettingsViewModel values onto the gamepad settings screen in one direction only.
 * Four LiveData sources feed the views: the vibration strength text, the ABXY group type, the LED
 * view type and the D-pad group type. The choice lists for the dropdowns come from static
 * Companion getters. Each LiveData has its own dirty bit, 0x10 marks a new view model and 0x20
 * marks a full invalidate. executeBindings uses masks built from these bits to decide which
 * observers to re-register and which BindingAdaptersKt calls to make. No inverse listeners are
 * installed here, so a selection the user makes is not written back through this class.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType;
import com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType;

import java.util.List;

public class FragmentEmulatorSettingsGamepadBindingImpl extends FragmentEmulatorSettingsGamepadBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all eight views are located through their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;
    public FragmentEmulatorSettingsGamepadBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Eight slots are reserved, indexes 0 to 7. Slot 0 is the root scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsGamepadBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The bindings indexes are not in field order; for example, ledViewTypeLayout is
        // bindings[1] and vibrationIntensity is bindings[7]. The count of 4 matches the four
        // LiveData slots in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[7]
            );
        this.abxyGroupTypeDropdown.setTag(null);
        this.abxyGroupTypeLayout.setTag(null);
        this.dpadGroupTypeDropdown.setTag(null);
        this.dpadGroupTypeLayout.setTag(null);
        this.ledViewTypeDropdown.setTag(null);
        this.ledViewTypeLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.vibrationIntensity.setTag(null);
        setRootTag(root);
        // Triggers the first complete bind, which loads the choice lists and every current value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x3f, 0x31, 0x32, 0x34,
                // 0x38 and 0x20), so this single bit refreshes every view.
                mDirtyFlags = 0x20L;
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
        // The variable id 76 is routed to setViewModel, and it is the same id that setViewModel
        // notifies. Any other id returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in the masks 0x31, 0x32, 0x34 and 0x38 but not in 0x20. A new view model
            // therefore re-reads all four LiveData values without reloading the static choice
            // lists.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateLiveDataRegistration calls: 0 is vibration text, 1 is
        // ABXY, 2 is LED and 3 is D-pad. Each slot sets the dirty bit 1 << slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrationStrengthStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentABXYGroupType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentLEDViewType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentDPADGroupType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVibrationStrengthStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelVibrationStrengthStr, int fieldId) {
        // Only a whole-value change (fieldId 0) marks the view dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentABXYGroupType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType> ViewModelCurrentABXYGroupType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentLEDViewType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> ViewModelCurrentLEDViewType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentDPADGroupType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType> ViewModelCurrentDPADGroupType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock, so a change that arrives during
        // this pass schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelVibrationStrengthStr = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType> viewModelCurrentDPADGroupType = null;
        com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType viewModelCurrentLEDViewTypeGetValue = null;
        List<LEDViewType> viewModelLedViewTypes = null;
        java.lang.String viewModelVibrationStrengthStrGetValue = null;
        List<ButtonGroupType> viewModelButtonGroupTypes = null;
        com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType viewModelCurrentABXYGroupTypeGetValue = null;
        com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType viewModelCurrentDPADGroupTypeGetValue = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> viewModelCurrentLEDViewType = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType> viewModelCurrentABXYGroupType = null;

        // 0x3f is the union of all six bits. Each inner block below then narrows the test to its
        // own LiveData bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20: the vibration text changed, the view model was replaced,
            // or a full invalidate happened.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVibrationStrengthStr()
                        viewModelVibrationStrengthStr = viewModel.getVibrationStrengthStr();
                    }
                    // Called with null as well, so the observer moves off a LiveData owned by a
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelVibrationStrengthStr);


                    if (viewModelVibrationStrengthStr != null) {
                        // read viewModel.getVibrationStrengthStr().getValue()
                        viewModelVibrationStrengthStrGetValue = viewModelVibrationStrengthStr.getValue();
                    }
            }
            // 0x32 is 0x2 | 0x10 | 0x20 and covers the ABXY group type.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentABXYGroupType()
                        viewModelCurrentABXYGroupType = viewModel.getCurrentABXYGroupType();
                    }
                    updateLiveDataRegistration(1, viewModelCurrentABXYGroupType);


                    if (viewModelCurrentABXYGroupType != null) {
                        // read viewModel.getCurrentABXYGroupType().getValue()
                        viewModelCurrentABXYGroupTypeGetValue = viewModelCurrentABXYGroupType.getValue();
                    }
            }
            // 0x34 is 0x4 | 0x10 | 0x20 and covers the LED view type.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentLEDViewType()
                        viewModelCurrentLEDViewType = viewModel.getCurrentLEDViewType();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentLEDViewType);


                    if (viewModelCurrentLEDViewType != null) {
                        // read viewModel.getCurrentLEDViewType().getValue()
                        viewModelCurrentLEDViewTypeGetValue = viewModelCurrentLEDViewType.getValue();
                    }
            }
            // 0x38 is 0x8 | 0x10 | 0x20 and covers the D-pad group type.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCurrentDPADGroupType()
                        viewModelCurrentDPADGroupType = viewModel.getCurrentDPADGroupType();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentDPADGroupType);


                    if (viewModelCurrentDPADGroupType != null) {
                        // read viewModel.getCurrentDPADGroupType().getValue()
                        viewModelCurrentDPADGroupTypeGetValue = viewModelCurrentDPADGroupType.getValue();
                    }
            }
        }
        // The choice lists come from the Companion object, not from the view model instance, so
        // they are loaded even while no view model is set. Only a full invalidate reloads them.
        if ((dirtyFlags & 0x20L) != 0) {

            viewModelLedViewTypes = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel.Companion.getLedViewTypes();
            viewModelButtonGroupTypes = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.GamepadSettingsViewModel.Companion.getButtonGroupTypes();
        }
        // This block runs before the selection blocks below. On the first pass, each dropdown
        // therefore receives its choice list before its current value.
        if ((dirtyFlags & 0x20L) != 0) {

            // Both ButtonGroupType dropdowns get the same list. The setCurrentButtonGroupType
            // called here takes a List, while the call at 601 passes a single ButtonGroupType
            // value.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.abxyGroupTypeDropdown, viewModelButtonGroupTypes);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.dpadGroupTypeDropdown, viewModelButtonGroupTypes);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setLEDViewTypes(this.ledViewTypeDropdown, viewModelLedViewTypes);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The value is null when the view model or its LiveData is missing, and it is passed
            // to the adapter unchanged. The dropdown and its TextInputLayout both receive it.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.abxyGroupTypeDropdown, viewModelCurrentABXYGroupTypeGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.abxyGroupTypeLayout, viewModelCurrentABXYGroupTypeGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.dpadGroupTypeDropdown, viewModelCurrentDPADGroupTypeGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentButtonGroupType(this.dpadGroupTypeLayout, viewModelCurrentDPADGroupTypeGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The LED selection goes to both the dropdown and its surrounding TextInputLayout, as
            // with the two button-group blocks.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeDropdown, viewModelCurrentLEDViewTypeGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeLayout, viewModelCurrentLEDViewTypeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // setBody receives null when there is no view model or the MediatorLiveData has no
            // value yet.
            this.vibrationIntensity.setBody(viewModelVibrationStrengthStrGetValue);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.vibrationStrengthStr
        flag 1 (0x2L): viewModel.currentABXYGroupType
        flag 2 (0x4L): viewModel.currentLEDViewType
        flag 3 (0x8L): viewModel.currentDPADGroupType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
