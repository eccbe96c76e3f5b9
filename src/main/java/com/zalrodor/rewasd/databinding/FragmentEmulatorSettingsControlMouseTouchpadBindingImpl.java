/*
 * Connects the mouse-touchpad settings screen to a MouseTouchpadSettingsViewModel. Six LiveData
 * values (three strings, two booleans and one behavior) are watched in numbered observer slots,
 * and each change sets a bit in mDirtyFlags. A later executeBindings pass reads those bits and
 * updates only the views whose bits are set. The two switches write user toggles back into their
 * MutableLiveData through inverse listeners, and the button at index 7 calls resetToDefault on the
 * view model. Replacing the view model sets bit 0x40 and a full invalidate sets bit 0x80; both
 * bits are in every group's mask, so either one refreshes every view.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Implements the click Listener interface so the shared OnClickListener object can route clicks
 * back here by source id.
 */
public class FragmentEmulatorSettingsControlMouseTouchpadBindingImpl extends FragmentEmulatorSettingsControlMouseTouchpadBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions get fixed indexes 8 and 9, after the
        // tagged views at indexes 0 to 7 that mapBindings fills from layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.acceleration, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    @NonNull
    private final android.widget.Button mboundView7;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener accelerationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the user toggles accelerationSwitch and copies its checked state into the view
        // model's acceleration MutableLiveData.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAccelerationEnabled()
            //         is viewModel.isAccelerationEnabled().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = accelerationSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
            // viewModel.isAccelerationEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();

                // If the view model or its LiveData is null, the toggle is dropped and only the
                // switch keeps the new state. Otherwise setValue notifies the observer in slot 1,
                // which sets bit 0x2 and rebinds the switch with the value it already shows.
                if (viewModelIsAccelerationEnabled != null) {
                    // read viewModel.isAccelerationEnabled().setValue((boolean) callbackArg_0)
                    viewModelIsAccelerationEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inertiaSettingsisCheckedAttrChanged = new InverseBindingListener() {
        // Same round trip for the inertia item: its checked state is read through the
        // ClickableSwitchItemKt helper and written to isInertial, which is watched in slot 3 and
        // flagged by bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInertial()
            //         is viewModel.isInertial().setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(inertiaSettings);
            // localize variables for thread safety
            // viewModel.isInertial()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsInertial = viewModel.isInertial();

                if (viewModelIsInertial != null) {
                    // read viewModel.isInertial().setValue((boolean) callbackArg_0)
                    viewModelIsInertial.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the value to 0x80. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40
     * marks a replaced view model, and 0x80 marks a full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmulatorSettingsControlMouseTouchpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: indexes 0 to 7 come from layout tags, and 8 and 9
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlMouseTouchpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, which matches cases 0 to 5 in onFieldChange.
        // The views are taken from the bindings array by index; the toolbar (8) and acceleration
        // (9) have no binding expressions.
        super(bindingComponent, root, 6
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[9]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[5]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.accelerationSwitch.setTag(null);
        this.behaviorDropdown.setTag(null);
        this.inertiaSettings.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollSensitivity.setTag(null);
        this.sensitivity.setTag(null);
        this.typeLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which installs the listeners and reads all six LiveData
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flag; because 0x80 is in every mask that
                // executeBindings tests, this one bit reruns every group.
                mDirtyFlags = 0x80L;
        }
        // Only asks for a binding pass; the views are updated later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel ViewModel) {
        // There is no null check here. With a null view model, the next pass unregisters all six
        // slots and sets null text and unchecked switches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of the bindable viewModel property before the rebind is requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration, and returning true
        // makes the base class request a rebind. An unknown slot returns false, so nothing is
        // marked dirty.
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
                return onChangeViewModelDecelerationStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentBehavior((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScrollSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelScrollSensitivityStr, int fieldId) {
        // Only fieldId 0, a change to the whole value, is handled; any other id returns false and
        // leaves the flags unchanged. Slot 0 sets bit 0x1, which the 0xc1 group reads.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccelerationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccelerationEnabled, int fieldId) {
        // Slot 1 sets bit 0x2, which is read under mask 0xc2 to update accelerationSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSensitivityStr, int fieldId) {
        // Slot 2 sets bit 0x4, which mask 0xc4 uses to refresh the sensitivity body.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInertial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInertial, int fieldId) {
        // Slot 3 sets bit 0x8, which mask 0xc8 uses to set the inertia item's checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecelerationStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDecelerationStr, int fieldId) {
        // Slot 4 sets bit 0x10, which mask 0xd0 uses to refresh the deceleration description.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBehavior(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> ViewModelCurrentBehavior, int fieldId) {
        // Slot 5 sets bit 0x20, which mask 0xe0 uses to update both the dropdown and typeLayout.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> viewModelBehaviors = null;
        java.lang.String viewModelDecelerationStrJavaLangStringSafeUnboxViewModelDecelerationStrGetValue0 = null;
        com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior viewModelCurrentBehaviorGetValue = null;
        boolean viewModelIsAccelerationEnabledGetValueJavaLangObjectNullViewModelIsAccelerationEnabledGetValueJavaLangBooleanFalse = false;
        java.lang.Boolean viewModelIsAccelerationEnabledGetValue = null;
        boolean viewModelIsInertialGetValueJavaLangObjectNullViewModelIsInertialGetValueJavaLangBooleanFalse = false;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
        java.lang.String viewModelSensitivityStrJavaLangStringSafeUnboxViewModelSensitivityStrGetValue0 = null;
        java.lang.String viewModelScrollSensitivityStrJavaLangStringSafeUnboxViewModelScrollSensitivityStrGetValue0 = null;
        java.lang.Boolean viewModelIsInertialGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;
        java.lang.String viewModelScrollSensitivityStrGetValue = null;
        java.lang.String viewModelDecelerationStrGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSensitivityStr = null;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> viewModelCurrentBehavior = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelScrollSensitivityStr = null;
        java.lang.String viewModelSensitivityStrGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDecelerationStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;

        // 0xff covers all eight bits; if none is set, every LiveData read is skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is slot bit 0x1 plus 0x40 and 0x80. For example, if only sensitivityStr changed
            // (0x4), then 0x4 & 0xc1 is 0 and this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scrollSensitivityStr
                        viewModelScrollSensitivityStr = viewModel.getScrollSensitivityStr();
                    }
                    // Points slot 0 at the current LiveData; passing null when there is no view
                    // model drops the observer on the old one.
                    updateLiveDataRegistration(0, viewModelScrollSensitivityStr);


                    if (viewModelScrollSensitivityStr != null) {
                        // read viewModel.scrollSensitivityStr.getValue()
                        viewModelScrollSensitivityStrGetValue = viewModelScrollSensitivityStr.getValue();
                    }

                // A null string is passed to setBody unchanged.
                viewModelScrollSensitivityStrJavaLangStringSafeUnboxViewModelScrollSensitivityStrGetValue0 = viewModelScrollSensitivityStrGetValue;
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccelerationEnabled
                        viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsAccelerationEnabled);


                    if (viewModelIsAccelerationEnabled != null) {
                        // read viewModel.isAccelerationEnabled.getValue()
                        viewModelIsAccelerationEnabledGetValue = viewModelIsAccelerationEnabled.getValue();
                    }


                    // read (viewModel.isAccelerationEnabled.getValue()) != (null)
                    viewModelIsAccelerationEnabledGetValueJavaLangObjectNullViewModelIsAccelerationEnabledGetValueJavaLangBooleanFalse = (viewModelIsAccelerationEnabledGetValue) != (null);
                    // Null-safe unboxing: a null Boolean leaves the flag false, while Boolean.TRUE
                    // becomes true. For example, an unset LiveData shows the switch unchecked.
                    if (viewModelIsAccelerationEnabledGetValueJavaLangObjectNullViewModelIsAccelerationEnabledGetValueJavaLangBooleanFalse) {
                        // read viewModel.isAccelerationEnabled.getValue()
                        viewModelIsAccelerationEnabledGetValueJavaLangObjectNullViewModelIsAccelerationEnabledGetValueJavaLangBooleanFalse = viewModelIsAccelerationEnabledGetValue;
                    }

            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sensitivityStr
                        viewModelSensitivityStr = viewModel.getSensitivityStr();
                    }
                    updateLiveDataRegistration(2, viewModelSensitivityStr);


                    if (viewModelSensitivityStr != null) {
                        // read viewModel.sensitivityStr.getValue()
                        viewModelSensitivityStrGetValue = viewModelSensitivityStr.getValue();
                    }

                viewModelSensitivityStrJavaLangStringSafeUnboxViewModelSensitivityStrGetValue0 = viewModelSensitivityStrGetValue;
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInertial
                        viewModelIsInertial = viewModel.isInertial();
                    }
                    updateLiveDataRegistration(3, viewModelIsInertial);


                    if (viewModelIsInertial != null) {
                        // read viewModel.isInertial.getValue()
                        viewModelIsInertialGetValue = viewModelIsInertial.getValue();
                    }


                    // read (viewModel.isInertial.getValue()) != (null)
                    viewModelIsInertialGetValueJavaLangObjectNullViewModelIsInertialGetValueJavaLangBooleanFalse = (viewModelIsInertialGetValue) != (null);
                    // Same null-to-false unboxing for the inertia value before it reaches
                    // setChecked.
                    if (viewModelIsInertialGetValueJavaLangObjectNullViewModelIsInertialGetValueJavaLangBooleanFalse) {
                        // read viewModel.isInertial.getValue()
                        viewModelIsInertialGetValueJavaLangObjectNullViewModelIsInertialGetValueJavaLangBooleanFalse = viewModelIsInertialGetValue;
                    }

            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.decelerationStr
                        viewModelDecelerationStr = viewModel.getDecelerationStr();
                    }
                    updateLiveDataRegistration(4, viewModelDecelerationStr);


                    if (viewModelDecelerationStr != null) {
                        // read viewModel.decelerationStr.getValue()
                        viewModelDecelerationStrGetValue = viewModelDecelerationStr.getValue();
                    }

                viewModelDecelerationStrJavaLangStringSafeUnboxViewModelDecelerationStrGetValue0 = viewModelDecelerationStrGetValue;
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.currentBehavior
                        viewModelCurrentBehavior = viewModel.getCurrentBehavior();
                    }
                    // The behavior value may be null and is passed unchanged to both behavior
                    // adapters.
                    updateLiveDataRegistration(5, viewModelCurrentBehavior);


                    if (viewModelCurrentBehavior != null) {
                        // read viewModel.currentBehavior.getValue()
                        viewModelCurrentBehaviorGetValue = viewModelCurrentBehavior.getValue();
                    }
            }
        }
        // The behaviors list is read from the companion object and does not depend on the view
        // model instance, so it is loaded only on a full rebind (0x80), not when the view model is
        // swapped.
        if ((dirtyFlags & 0x80L) != 0) {

            viewModelBehaviors = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel.Companion.getBehaviors();
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // On the first pass this runs before the listener is attached at 391, so the initial
            // value is not written back through the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accelerationSwitch, viewModelIsAccelerationEnabledGetValueJavaLangObjectNullViewModelIsAccelerationEnabledGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are installed only on a full rebind. The null OnCheckedChangeListener
            // leaves the inverse listener as the only receiver of changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accelerationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, accelerationSwitchandroidCheckedAttrChanged);
            // During a full pass the option list is set here, before the current behavior is
            // applied at 398.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setMouseTouchpadBehaviors(this.behaviorDropdown, viewModelBehaviors);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.inertiaSettings, null, inertiaSettingsisCheckedAttrChanged);
            // mCallback1 forwards the click to _internalCallbackOnClick with source id 1.
            this.mboundView7.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.behaviorDropdown, viewModelCurrentBehaviorGetValue);
            // typeLayout gets the same behavior value as the dropdown inside it.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.typeLayout, viewModelCurrentBehaviorGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The deceleration string may be null when there is no view model or no value.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BindingAdaptersKt.setDecelerationDescription(this.inertiaSettings, viewModelDecelerationStrJavaLangStringSafeUnboxViewModelDecelerationStrGetValue0);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.inertiaSettings, viewModelIsInertialGetValueJavaLangObjectNullViewModelIsInertialGetValueJavaLangBooleanFalse);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The scroll and pointer sensitivity bodies are updated in separate groups, so a
            // change to one string leaves the other view alone.
            this.scrollSensitivity.setBody(viewModelScrollSensitivityStrJavaLangStringSafeUnboxViewModelScrollSensitivityStrGetValue0);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.sensitivity.setBody(viewModelSensitivityStrJavaLangStringSafeUnboxViewModelSensitivityStrGetValue0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Clicks that arrive while no view model is set are ignored. sourceId is not checked,
        // because callback 1 is the only one.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetToDefault();
        }
    }
}
