/*
 * Keeps a mouse-and-keyboard settings screen in step with its view model in both directions.
 * executeBindings reads LiveData values from the view model and pushes them into switches, a
 * behavior dropdown and clickable items. Four inverse listeners write switch changes back into the
 * view model's MutableLiveData, and the button at binding index 9 calls resetToDefault. All of
 * this is coordinated through mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits
 * in it under the object lock, and executeBindings takes a snapshot, clears it, and redraws only
 * the views whose bits were set. The constructor must end with invalidateAll so that the first
 * pass installs the listeners and the behavior list.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.generated.callback.OnClickListener;

public class FragmentEmulatorSettingsMouseKeyboardCombinedBindingImpl extends FragmentEmulatorSettingsMouseKeyboardCombinedBinding implements OnClickListener.Listener {

    /**
     * Null because this layout embeds no included bindings, so mapBindings has no nested layouts
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of three views that have no binding expression to slots 10 to 12 of the array
     * that mapBindings fills, so the constructor can still pass them to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Reset button from slot 9; its only wiring is the click callback installed during the first
     * binding pass.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // callback
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // inverse binding
    private androidx.databinding.InverseBindingListener accelerationSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires when the acceleration switch is toggled by the user, once executeBindings has
        // registered it through CompoundButtonBindingAdapter.setListeners.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAccelerationEnabled
            //         is viewModel.isAccelerationEnabled.setValue((((java.lang.Boolean) callbackArg_0) != null) ? ((boolean) callbackArg_0) : false)
            // localize variables for thread safety
            // accelerationSwitch.isChecked()
            boolean accelerationSwitchIsChecked = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
            // viewModel.isAccelerationEnabled != null
            boolean viewModelIsAccelerationEnabledJavaLangObjectNull = false;
            // viewModel.isAccelerationEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;

            // Reads the new state straight from the view; the listener receives no value of its
            // own.
            accelerationSwitchIsChecked = accelerationSwitch.isChecked();
            // Before setViewModel is called mViewModel is null, and then the toggle is not stored
            // anywhere.
            if ((viewModel) != (null)) {
                viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();
            }

            viewModelIsAccelerationEnabledJavaLangObjectNull = (viewModelIsAccelerationEnabled) != (null);
            if (viewModelIsAccelerationEnabledJavaLangObjectNull) {

                // Stores the switch state in the view model. That fires onFieldChange slot 1, and
                // the following rebind writes the same value back onto this switch.
                viewModelIsAccelerationEnabled.setValue((((java.lang.Boolean) accelerationSwitchIsChecked) != null) ? ((boolean) accelerationSwitchIsChecked) : false);
            }
        }
    };
    private androidx.databinding.InverseBindingListener inertiaSettingsisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same write-back as the acceleration listener, but for the custom inertia item, whose
        // state is read through a helper function instead of a CompoundButton getter.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInertial
            //         is viewModel.isInertial.setValue((((java.lang.Boolean) callbackArg_0) != null) ? ((boolean) callbackArg_0) : false)
            // localize variables for thread safety
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
            // inertiaSettings.isChecked()
            boolean inertiaSettingsIsChecked = false;
            // viewModel.isInertial != null
            boolean viewModelIsInertialJavaLangObjectNull = false;
            // viewModel.isInertial
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;


            // ClickableSwitchItem is not a CompoundButton, so its checked state is read through
            // the Kotlin extension that matches the setListeners and setChecked calls made in
            // executeBindings.
            inertiaSettingsIsChecked = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(inertiaSettings);
            if ((viewModel) != (null)) {
                viewModelIsInertial = viewModel.isInertial();
            }

            viewModelIsInertialJavaLangObjectNull = (viewModelIsInertial) != (null);
            if (viewModelIsInertialJavaLangObjectNull) {


                // Writes into the isInertial LiveData, which brings back dirty bit 0x8 through
                // onFieldChange slot 3.
                viewModelIsInertial.setValue((((java.lang.Boolean) inertiaSettingsIsChecked) != null) ? ((boolean) inertiaSettingsIsChecked) : false);
            }
        }
    };
    private androidx.databinding.InverseBindingListener smartShiftSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the smart shift switch, mirrored by dirty bit 0x40 and LiveData slot 6.
        @Override
        public void onChange() {
            // Inverse of viewModel.isSmartShift
            //         is viewModel.isSmartShift.setValue((((java.lang.Boolean) callbackArg_0) != null) ? ((boolean) callbackArg_0) : false)
            // localize variables for thread safety
            // smartShiftSwitch.isChecked()
            boolean smartShiftSwitchIsChecked = false;
            // viewModel.isSmartShift
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSmartShift = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
            // viewModel.isSmartShift != null
            boolean viewModelIsSmartShiftJavaLangObjectNull = false;


            smartShiftSwitchIsChecked = smartShiftSwitch.isChecked();
            if ((viewModel) != (null)) {
                viewModelIsSmartShift = viewModel.isSmartShift();
            }

            viewModelIsSmartShiftJavaLangObjectNull = (viewModelIsSmartShift) != (null);
            if (viewModelIsSmartShiftJavaLangObjectNull) {


                // A null LiveData skips the write, the same as a null view model does.
                viewModelIsSmartShift.setValue((((java.lang.Boolean) smartShiftSwitchIsChecked) != null) ? ((boolean) smartShiftSwitchIsChecked) : false);
            }
        }
    };
    private androidx.databinding.InverseBindingListener swapMouseAndKeyboardSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Write-back for the swap switch, paired with LiveData slot 4 and dirty bit 0x10.
        @Override
        public void onChange() {
            // Inverse of viewModel.swapMouseAndKeyboard
            //         is viewModel.getSwapMouseAndKeyboard().setValue((((java.lang.Boolean) callbackArg_0) != null) ? ((boolean) callbackArg_0) : false)
            // localize variables for thread safety
            // viewModel.swapMouseAndKeyboard
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwapMouseAndKeyboard = null;
            // swapMouseAndKeyboardSwitch.isChecked()
            boolean swapMouseAndKeyboardSwitchIsChecked = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
            // viewModel.swapMouseAndKeyboard != null
            boolean viewModelSwapMouseAndKeyboardJavaLangObjectNull = false;


            swapMouseAndKeyboardSwitchIsChecked = swapMouseAndKeyboardSwitch.isChecked();
            if ((viewModel) != (null)) {
                viewModelSwapMouseAndKeyboard = viewModel.getSwapMouseAndKeyboard();




                // Here the null check on the LiveData sits inside the view model check; the
                // outcome is the same as in the other three listeners.
                viewModelSwapMouseAndKeyboardJavaLangObjectNull = (viewModelSwapMouseAndKeyboard) != (null);
                if (viewModelSwapMouseAndKeyboardJavaLangObjectNull) {




                    viewModelSwapMouseAndKeyboard.setValue((((java.lang.Boolean) swapMouseAndKeyboardSwitchIsChecked) != null) ? ((boolean) swapMouseAndKeyboardSwitchIsChecked) : false);
                }
            }
        }
    };
    /**
     * Starting at all bits set makes hasPendingBindings report true even before the constructor's
     * invalidateAll narrows the value to 0x200.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Indexes 10 to 12 continue after slot 9, the reset button; the constructor casts those
        // slots to ClickableItem.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swapMouseAndKeyboard, 10);
        sViewsWithIds.put(R.id.smartShift, 11);
        sViewsWithIds.put(R.id.acceleration, 12);
    }

    /**
     * mapBindings walks the inflated view tree and fills an array of 13 views, one for each index
     * 0 to 12 that the private constructor reads.
     */
    public FragmentEmulatorSettingsMouseKeyboardCombinedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 8 passed to the superclass is the number of LiveData observation slots, 0 to 7, that
     * executeBindings registers and onFieldChange dispatches on. The casts must follow the
     * superclass constructor's parameter order.
     */
    private FragmentEmulatorSettingsMouseKeyboardCombinedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[12]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[7]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[8]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[5]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[11]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[10]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Clears the tags that mapBindings used to locate each bound view, so later tag lookups
        // see only the root tag set below.
        this.accelerationSwitch.setTag(null);
        this.behaviorDropdown.setTag(null);
        this.inertiaSettings.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.scrollSensitivity.setTag(null);
        this.sensitivity.setTag(null);
        this.smartShiftSwitch.setTag(null);
        this.swapMouseAndKeyboardSwitch.setTag(null);
        this.typeLayout.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it again.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        // Schedules the first full pass. Without it no listener, behavior list or initial value
        // would ever be applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x200 bit, yet every read block in executeBindings tests a mask
                // that includes 0x200 (for example 0x301). That one bit therefore forces every
                // value to be read and every view to be written. It also replaces any bits still
                // pending.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout has no included bindings, so pending work depends only on this object's
            // own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the variable id that setViewModel also announces. Any other id is rejected by
        // returning false and leaves the binding unchanged.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel ViewModel) {
        // The field is assigned before the flag is raised, so the rebind and any listener that
        // fires later see the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every read mask (0x301, 0x302 … 0x380), so a new view model
            // causes all eight LiveData fields to be re-read and re-registered. Listeners and the
            // behavior list are not reinstalled, because they depend on 0x200 alone.
            mDirtyFlags |= 0x100L;
        }
        // Informs observers of this binding that the viewModel variable changed, then queues the
        // rebind that applies the flag above.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n. For example, slot 5, decelerationStr, sets 0x20. Unknown slots
        // return false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollSensitivityStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAccelerationEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSensitivityStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsInertial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSwapMouseAndKeyboard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDecelerationStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSmartShift((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCurrentBehavior((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelScrollSensitivityStr, int fieldId) {
        // Any change from a LiveData source arrives with BR._all. Returning true after marking bit
        // 0x1 makes the base class schedule a rebind, which refreshes only the scroll sensitivity
        // text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccelerationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccelerationEnabled, int fieldId) {
        // Marks bit 0x2, which the 0x302 blocks use to re-read the value and re-check the
        // acceleration switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSensitivityStr, int fieldId) {
        // Marks bit 0x4, which drives the sensitivity item's body text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInertial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInertial, int fieldId) {
        // Marks bit 0x8, which refreshes the inertia item's checked state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwapMouseAndKeyboard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSwapMouseAndKeyboard, int fieldId) {
        // Marks bit 0x10, which refreshes the swap switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecelerationStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDecelerationStr, int fieldId) {
        // Marks bit 0x20, which refreshes the inertia item's deceleration description.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSmartShift(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSmartShift, int fieldId) {
        // Marks bit 0x40, which refreshes the smart shift switch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBehavior(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> ViewModelCurrentBehavior, int fieldId) {
        // Marks bit 0x80, which pushes the current behavior into both the dropdown and its text
        // input layout.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the flags and clears them under the lock, so a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelScrollSensitivityStr = null;
        java.lang.String viewModelScrollSensitivityStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSwapMouseAndKeyboard = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSmartShift = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> viewModelCurrentBehavior = null;
        java.lang.String viewModelSensitivityStrGetValue = null;
        java.lang.Boolean viewModelIsAccelerationEnabledJavaLangBoolean = null;
        com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior viewModelCurrentBehaviorGetValue = null;
        java.lang.String viewModelDecelerationStrGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDecelerationStr = null;
        java.lang.Boolean viewModelIsInertialJavaLangBoolean = null;
        java.lang.Boolean viewModelSwapMouseAndKeyboardJavaLangBoolean = null;
        boolean viewModelIsAccelerationEnabledBoolean = false;
        boolean viewModelIsAccelerationEnabledJavaLangBooleanFalse = false;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> viewModelTouchpadBehaviors = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSensitivityStr = null;
        boolean viewModelIsInertialBoolean = false;
        boolean viewModelIsInertialJavaLangBooleanFalse = false;
        boolean viewModelSwapMouseAndKeyboardBoolean = false;
        boolean viewModelSwapMouseAndKeyboardJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelIsSmartShiftJavaLangBoolean = null;
        boolean viewModelIsSmartShiftBoolean = false;
        boolean viewModelIsSmartShiftJavaLangBooleanFalse = false;

        // touchpadBehaviors comes from the view model's companion object rather than the instance,
        // so the list is read even when no view model is set, and only on a full invalidate.
        if ((dirtyFlags & 0x200L) != 0) {
                // read MouseKeyboardCombinedSettingsViewModel.touchpadBehaviors
                viewModelTouchpadBehaviors = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel.Companion.getTouchpadBehaviors();
        }
        // 0x301 combines bit 0 (scroll sensitivity text), bit 8 (view model replaced) and bit 9
        // (full invalidate); any one of them re-reads this value.
        if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.scrollSensitivityStr
                    viewModelScrollSensitivityStr = viewModel.getScrollSensitivityStr();
                }
                // Called even with null, so that after a view model change or removal the observer
                // left on slot 0 is detached or moved to the new LiveData.
                updateLiveDataRegistration(0, viewModelScrollSensitivityStr);


                if (viewModelScrollSensitivityStr != null) {
                    // read viewModel.scrollSensitivityStr.getValue()
                    viewModelScrollSensitivityStrGetValue = viewModelScrollSensitivityStr.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAccelerationEnabled
                    viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();
                }
                // Registers slot 1 so that later changes to isAccelerationEnabled come back
                // through onFieldChange as bit 0x2.
                updateLiveDataRegistration(1, viewModelIsAccelerationEnabled);


                // A null view model, null LiveData or null stored value all fall through to the
                // primitive default, so the switch then shows unchecked.
                if (viewModelIsAccelerationEnabled != null) {
                    // read viewModel.isAccelerationEnabled.getValue()
                    viewModelIsAccelerationEnabledJavaLangBoolean = viewModelIsAccelerationEnabled.getValue();
                }


                // read (viewModel.isAccelerationEnabled.getValue()) != (null)
                viewModelIsAccelerationEnabledBoolean = (viewModelIsAccelerationEnabledJavaLangBoolean) != (null);
                if (viewModelIsAccelerationEnabledBoolean) {
                    // read ((viewModel.isAccelerationEnabled.getValue()) != (null)) ? (viewModel.isAccelerationEnabled.getValue()) : (false)
                    viewModelIsAccelerationEnabledJavaLangBooleanFalse = ((viewModelIsAccelerationEnabledJavaLangBoolean) != null) ? (viewModelIsAccelerationEnabledJavaLangBoolean) : (false);
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sensitivityStr
                    viewModelSensitivityStr = viewModel.getSensitivityStr();
                }
                // Slot 2 tracks sensitivityStr; when its value is null the item's body receives
                // null.
                updateLiveDataRegistration(2, viewModelSensitivityStr);


                if (viewModelSensitivityStr != null) {
                    // read viewModel.sensitivityStr.getValue()
                    viewModelSensitivityStrGetValue = viewModelSensitivityStr.getValue();
                }
        }
        if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isInertial
                    viewModelIsInertial = viewModel.isInertial();
                }
                // Slot 3 keeps the inertia item in step with isInertial.
                updateLiveDataRegistration(3, viewModelIsInertial);


                if (viewModelIsInertial != null) {
                    // read viewModel.isInertial.getValue()
                    viewModelIsInertialJavaLangBoolean = viewModelIsInertial.getValue();
                }


                // read (viewModel.isInertial.getValue()) != (null)
                viewModelIsInertialBoolean = (viewModelIsInertialJavaLangBoolean) != (null);
                if (viewModelIsInertialBoolean) {
                    // read ((viewModel.isInertial.getValue()) != (null)) ? (viewModel.isInertial.getValue()) : (false)
                    viewModelIsInertialJavaLangBooleanFalse = ((viewModelIsInertialJavaLangBoolean) != null) ? (viewModelIsInertialJavaLangBoolean) : (false);
                }
        }
        if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.swapMouseAndKeyboard
                    viewModelSwapMouseAndKeyboard = viewModel.getSwapMouseAndKeyboard();
                }
                // Slot 4 is also the LiveData that the swap switch's inverse listener writes into,
                // so a user toggle loops back here once.
                updateLiveDataRegistration(4, viewModelSwapMouseAndKeyboard);


                if (viewModelSwapMouseAndKeyboard != null) {
                    // read viewModel.swapMouseAndKeyboard.getValue()
                    viewModelSwapMouseAndKeyboardJavaLangBoolean = viewModelSwapMouseAndKeyboard.getValue();
                }


                // read (viewModel.swapMouseAndKeyboard.getValue()) != (null)
                viewModelSwapMouseAndKeyboardBoolean = (viewModelSwapMouseAndKeyboardJavaLangBoolean) != (null);
                if (viewModelSwapMouseAndKeyboardBoolean) {
                    // read ((viewModel.swapMouseAndKeyboard.getValue()) != (null)) ? (viewModel.swapMouseAndKeyboard.getValue()) : (false)
                    viewModelSwapMouseAndKeyboardJavaLangBooleanFalse = ((viewModelSwapMouseAndKeyboardJavaLangBoolean) != null) ? (viewModelSwapMouseAndKeyboardJavaLangBoolean) : (false);
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.decelerationStr
                    viewModelDecelerationStr = viewModel.getDecelerationStr();
                }
                // Slot 5 watches decelerationStr, which feeds only the inertia item's description.
                updateLiveDataRegistration(5, viewModelDecelerationStr);


                if (viewModelDecelerationStr != null) {
                    // read viewModel.decelerationStr.getValue()
                    viewModelDecelerationStrGetValue = viewModelDecelerationStr.getValue();
                }
        }
        if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isSmartShift
                    viewModelIsSmartShift = viewModel.isSmartShift();
                }
                // Slot 6 watches isSmartShift, using the same null-to-false rule as the other
                // switches.
                updateLiveDataRegistration(6, viewModelIsSmartShift);


                if (viewModelIsSmartShift != null) {
                    // read viewModel.isSmartShift.getValue()
                    viewModelIsSmartShiftJavaLangBoolean = viewModelIsSmartShift.getValue();
                }


                // read (viewModel.isSmartShift.getValue()) != (null)
                viewModelIsSmartShiftBoolean = (viewModelIsSmartShiftJavaLangBoolean) != (null);
                if (viewModelIsSmartShiftBoolean) {
                    // read ((viewModel.isSmartShift.getValue()) != (null)) ? (viewModel.isSmartShift.getValue()) : (false)
                    viewModelIsSmartShiftJavaLangBooleanFalse = ((viewModelIsSmartShiftJavaLangBoolean) != null) ? (viewModelIsSmartShiftJavaLangBoolean) : (false);
                }
        }
        if ((dirtyFlags & 0x380L) != 0) {




                // currentBehavior is read-only LiveData and has no inverse listener, so dropdown
                // choices do not write back through this binding.
                if (viewModel != null) {
                    // read viewModel.currentBehavior
                    viewModelCurrentBehavior = viewModel.getCurrentBehavior();
                }
                updateLiveDataRegistration(7, viewModelCurrentBehavior);


                if (viewModelCurrentBehavior != null) {
                    // read viewModel.currentBehavior.getValue()
                    viewModelCurrentBehaviorGetValue = viewModelCurrentBehavior.getValue();
                }
        }
        // The boxed value has already been reduced to a primitive, so setChecked always receives
        // true or false.
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accelerationSwitch, viewModelIsAccelerationEnabledJavaLangBooleanFalse);
        }
        // Runs only on a full invalidate, which installs listeners once. They read mViewModel when
        // they fire, so they follow later setViewModel calls without being reinstalled.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accelerationSwitch, null, accelerationSwitchandroidCheckedAttrChanged);
            // Fills the dropdown with the behavior list, using an adapter from the touchpad
            // settings package.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setMouseTouchpadBehaviors(this.behaviorDropdown, viewModelTouchpadBehaviors);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.inertiaSettings, null, inertiaSettingsisCheckedAttrChanged);
            this.mboundView9.setOnClickListener(mCallback4);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.smartShiftSwitch, null, smartShiftSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.swapMouseAndKeyboardSwitch, null, swapMouseAndKeyboardSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The same behavior value goes to both the dropdown and its enclosing layout, so the
            // two always show one selection.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.behaviorDropdown, viewModelCurrentBehaviorGetValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.typeLayout, viewModelCurrentBehaviorGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The deceleration text is shown as the inertia item's description, separately from
            // its checked state written below.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BindingAdaptersKt.setDecelerationDescription(this.inertiaSettings, viewModelDecelerationStrGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.inertiaSettings, viewModelIsInertialJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Shows the scroll sensitivity text as the item's body; the surrounding ClickableItem
            // at slot 12 and similar items get no binding.
            this.scrollSensitivity.setBody(viewModelScrollSensitivityStrGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.sensitivity.setBody(viewModelSensitivityStrGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.smartShiftSwitch, viewModelIsSmartShiftJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.swapMouseAndKeyboardSwitch, viewModelSwapMouseAndKeyboardJavaLangBooleanFalse);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.settings.MouseKeyboardCombinedSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked because mCallback4 is the only click callback this binding
        // creates.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // A click before any view model is set does nothing. Any LiveData that resetToDefault
            // changes reaches the views through the registrations made in executeBindings.
            viewModel.resetToDefault();
        }
    }

    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollSensitivityStr
        flag 1 (0x2L): viewModel.isAccelerationEnabled
        flag 2 (0x4L): viewModel.sensitivityStr
        flag 3 (0x8L): viewModel.isInertial
        flag 4 (0x10L): viewModel.swapMouseAndKeyboard
        flag 5 (0x20L): viewModel.decelerationStr
        flag 6 (0x40L): viewModel.isSmartShift
        flag 7 (0x80L): viewModel.currentBehavior
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
