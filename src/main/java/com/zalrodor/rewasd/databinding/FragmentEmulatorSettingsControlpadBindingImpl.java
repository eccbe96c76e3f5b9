/*
 * Binds the controlpad settings layout to a ControlPadSettingsViewModel. The companion's LED view
 * types fill the dropdown, the current LED view type drives both the dropdown selection and its
 * input layout, and the vibration strength string becomes the body of the vibration intensity row.
 * Changes set bits in mDirtyFlags (0x1 vibration string, 0x2 LED view type, 0x4 new view model,
 * 0x8 full rebind). executeBindings takes and clears the bits, then reapplies only the affected
 * parts. Data flows one way here: no view writes back into the view model.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.settings.BindingAdaptersKt;

public class FragmentEmulatorSettingsControlpadBindingImpl extends FragmentEmulatorSettingsControlpadBinding {

    /**
     * No included layouts and no views found by ID, so mapBindings fills all four slots from the
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Root view of the layout, from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Starts with every bit set, so a binding is pending from creation, until the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmulatorSettingsControlpadBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the vibration MediatorLiveData, 1 for the LED view type
        // LiveData; each cast must match the view in that slot.
        super(bindingComponent, root, 2
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            );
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
                // 0x8 is in every mask executeBindings tests, so this one bit refreshes every
                // view.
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
        // Only variable id 76 maps to the view model; any other id returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel ViewModel) {
        // Sets bit 0x4, so both LiveData sources are reread and re-registered. Because 0x4&0x8 =
        // 0, the LED type list is left as it is. A null model binds null values and drops the
        // observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 sets bit 0x1 and slot 1 sets bit 0x2; an unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVibrationStrengthStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentLEDViewType((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the vibration text dirty; other ids return false.
     */
    private boolean onChangeViewModelVibrationStrengthStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelVibrationStrengthStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only field id 0 marks the LED view type dirty, refreshing both the dropdown and its layout.
     */
    private boolean onChangeViewModelCurrentLEDViewType(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> ViewModelCurrentLEDViewType, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change during the pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVibrationStrengthStrGet = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType> viewModelCurrentLEDViewType = null;
        com.zalrodor.rewasd.database.controlleremulator.models.LEDViewType viewModelCurrentLEDViewTypeGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.settings.ControlPadSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelVibrationStrengthStr = null;
        java.util.List viewModelLedViewTypes = null;

        // The list comes from the companion, so it is read only on a full rebind and needs no view
        // model.
        if ((dirtyFlags & 0x8L) != 0) {
            // read ControlPadSettingsViewModel.Companion.ledViewTypes
            viewModelLedViewTypes = ControlPadSettingsViewModel.Companion.getLedViewTypes();
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8|0x4|0x1. Example: when only the vibration string changes the flags are
            // 0x1; 0x1&0xd runs this block, while 0x1&0xe = 0 skips the LED block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vibrationStrengthStr
                        viewModelVibrationStrengthStr = viewModel.getVibrationStrengthStr();
                    }
                    // Moves the slot 0 observer to the current LiveData, or drops it when there is
                    // no view model.
                    updateLiveDataRegistration(0, viewModelVibrationStrengthStr);


                    if (viewModelVibrationStrengthStr != null) {
                        // read viewModel.vibrationStrengthStr.getValue()
                        viewModelVibrationStrengthStrGet = viewModelVibrationStrengthStr.getValue();
                    }
            }
            // 0xe = 0x8|0x4|0x2: the LED view type is reread for a full rebind, a new view model
            // or its own change.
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
        if ((dirtyFlags & 0x8L) != 0) {

            BindingAdaptersKt.setLEDViewTypes(this.ledViewTypeDropdown, viewModelLedViewTypes);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The same value goes to the dropdown and to its layout, each through its own
            // setCurrentLEDViewType overload; it is null when there is no view model or no value
            // yet.
            BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeDropdown, viewModelCurrentLEDViewTypeGetValue);
            BindingAdaptersKt.setCurrentLEDViewType(this.ledViewTypeLayout, viewModelCurrentLEDViewTypeGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The body receives null when there is no view model or no value yet.
            this.vibrationIntensity.setBody(viewModelVibrationStrengthStrGet);
        }
    }
}
