/*
 * Keeps the mouse and touchpad settings screen in step with a MouseTouchpadSettingsViewModel in
 * both directions. Six LiveData values of the view model are observed in slots 0 to 5. When one
 * changes, onFieldChange sets a matching bit in mDirtyFlags and the base class schedules
 * executeBindings, which re-reads only the flagged values and writes them into the views. Two
 * inverse listeners work the other way, copying the acceleration switch and the inertia switch
 * back into their LiveData. A button click goes through _internalCallbackOnClick to the view
 * model's reset. setViewModel and invalidateAll set broader bits, so every value is re-read and
 * re-registered.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalrodor.rewasd.R;

public class FragmentEmulatorSettingsMouseTouchpadBindingImpl extends FragmentEmulatorSettingsMouseTouchpadBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the view in binding slot 8 is located by its R.id; the others are found by tag
        // during mapBindings, so this one gets no setTag(null) call in the constructor.
        sViewsWithIds.put(R.id.acceleration, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView7;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback11;
    // Inverse Binding Event Handlers
    private InverseBindingListener accelerationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the acceleration switch reports a checked change, once the full pass of
        // executeBindings has attached this listener. The switch state is written into
        // isAccelerationEnabled; if the view model or its LiveData is null, the user's change is
        // not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.isAccelerationEnabled
            //         is viewModel.isAccelerationEnabled.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = accelerationSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.isAccelerationEnabled
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isAccelerationEnabled != null
            boolean viewModelJavaLangObjectNull1 = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();

                viewModelJavaLangObjectNull1 = (viewModelIsAccelerationEnabled) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // The write comes back through onChangeViewModelIsAccelerationEnabled as dirty
                    // bit 0x2, which sets the switch from the stored value on the next pass.
                    viewModelIsAccelerationEnabled.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener inertiaSettingsisCheckedAttrChanged = new InverseBindingListener() {
        // Same round trip for the inertia item: its state, read through
        // ClickableSwitchItemKt.isChecked, goes into isInertial, and the write returns as dirty
        // bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInertial
            //         is viewModel.isInertial.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(inertiaSettings);
            // localize variables for thread safety
            // viewModel.isInertial
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isInertial != null
            boolean viewModelJavaLangObjectNull1 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelIsInertial = viewModel.isInertial();

                viewModelJavaLangObjectNull1 = (viewModelIsInertial) != (null);
                if (viewModelJavaLangObjectNull1) {




                    viewModelIsInertial.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEmulatorSettingsMouseTouchpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 9 slots, using view tags plus
        // sViewsWithIds; slot 0 holds the NestedScrollView kept as mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsMouseTouchpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, and it must match the localFieldId values 0 to
        // 5 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[5]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Tags used only to find views during mapping are cleared now that each view is held in a
        // field.
        this.accelerationSwitch.setTag(null);
        this.behaviorDropdown.setTag(null);
        this.inertiaSettings.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.scrollSensitivity.setTag(null);
        this.sensitivity.setTag(null);
        this.typeLayout.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback11 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // mCallback11 must exist before this first pass, because that pass hands it to the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 7 instead of ORing it. Every read mask in executeBindings includes
                // 0x80, so this alone re-reads all six values. It also attaches the listeners and
                // the behavior list, which are set only when bit 7 is set.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that
            // executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 76 is the only variable this binding accepts, and it is routed to setViewModel. Any
        // other id leaves state untouched and returns false, so the caller knows it was not
        // applied.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is in every read mask, so swapping the view model re-reads all six LiveData
            // and moves each observation to the new instance. Listeners are not reattached,
            // because bit 7 stays clear.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the slot passed to updateLiveDataRegistration, so these cases must
        // match the slots used in executeBindings. An unknown slot returns false and marks
        // nothing.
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
    /**
     * All six handlers below follow one pattern. For fieldId 0, a handler ORs its bit into
     * mDirtyFlags under the lock and returns true, so the base class schedules a rebind; any other
     * fieldId returns false. Each bit is 1 shifted left by the slot number, so slot 3 (isInertial)
     * sets 0x8.
     */
    private boolean onChangeViewModelScrollSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelScrollSensitivityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccelerationEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsAccelerationEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSensitivityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInertial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInertial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecelerationStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDecelerationStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBehavior(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> ViewModelCurrentBehavior, int fieldId) {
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
        // Takes a snapshot of the flags and clears them under the lock. A LiveData change that
        // lands while the views are updating then sets a fresh bit and triggers another pass,
        // instead of being wiped when this pass finishes.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSensitivityStr = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDecelerationStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsAccelerationEnabled = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelScrollSensitivityStr = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> currentBehavior = null;
        java.lang.String decelerationStr = null;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior> behaviors = null;
        java.lang.String sensitivityStr = null;
        boolean safeUnboxViewModelIsInertialGet = false;
        java.lang.Boolean isInertial = null;
        java.lang.Boolean isAccelerationEnabled = null;
        boolean safeUnboxViewModelIsAccelerationEnabledGet = false;
        java.lang.String scrollSensitivityStr = null;
        com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadBehavior currentBehaviorValue = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // Each read mask is the value's own bit plus 0x40 (view model replaced) and 0x80 (full
            // pass). Example: if only isInertial changed, dirtyFlags is 0x08; 0xc8 & 0x08 is
            // nonzero, so isInertial is re-read, while 0xc1 & 0x08 is 0, so scroll sensitivity is
            // skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.scrollSensitivityStr
                        viewModelScrollSensitivityStr = viewModel.getScrollSensitivityStr();
                    }
                    // A null LiveData is registered too: when there is no view model, this drops
                    // whatever slot 0 observed before, so an old view model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, viewModelScrollSensitivityStr);


                    if (viewModelScrollSensitivityStr != null) {
                        // read viewModel.scrollSensitivityStr.getValue()
                        scrollSensitivityStr = viewModelScrollSensitivityStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isAccelerationEnabled
                        viewModelIsAccelerationEnabled = viewModel.isAccelerationEnabled();
                    }
                    updateLiveDataRegistration(1, viewModelIsAccelerationEnabled);


                    // A null LiveData and a null value both become false after safeUnbox, so the
                    // switch then shows unchecked.
                    if (viewModelIsAccelerationEnabled != null) {
                        // read viewModel.isAccelerationEnabled.getValue()
                        isAccelerationEnabled = viewModelIsAccelerationEnabled.getValue();
                    }


                    // read safeUnbox(viewModel.isAccelerationEnabled.getValue())
                    safeUnboxViewModelIsAccelerationEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(isAccelerationEnabled);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sensitivityStr
                        viewModelSensitivityStr = viewModel.getSensitivityStr();
                    }
                    updateLiveDataRegistration(2, viewModelSensitivityStr);


                    if (viewModelSensitivityStr != null) {
                        // read viewModel.sensitivityStr.getValue()
                        sensitivityStr = viewModelSensitivityStr.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isInertial
                        viewModelIsInertial = viewModel.isInertial();
                    }
                    updateLiveDataRegistration(3, viewModelIsInertial);


                    if (viewModelIsInertial != null) {
                        // read viewModel.isInertial.getValue()
                        isInertial = viewModelIsInertial.getValue();
                    }


                    // read safeUnbox(viewModel.isInertial.getValue())
                    safeUnboxViewModelIsInertialGet = androidx.databinding.ViewDataBinding.safeUnbox(isInertial);
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.decelerationStr
                        viewModelDecelerationStr = viewModel.getDecelerationStr();
                    }
                    updateLiveDataRegistration(4, viewModelDecelerationStr);


                    if (viewModelDecelerationStr != null) {
                        // read viewModel.decelerationStr.getValue()
                        decelerationStr = viewModelDecelerationStr.getValue();
                    }
            }
            // currentBehavior is plain LiveData that is only observed here; no listener in this
            // binding writes back to it.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentBehavior
                        currentBehavior = viewModel.getCurrentBehavior();
                    }
                    updateLiveDataRegistration(5, currentBehavior);


                    if (currentBehavior != null) {
                        // read viewModel.currentBehavior.getValue()
                        currentBehaviorValue = currentBehavior.getValue();
                    }
            }
        }
        // The behavior list comes from the view model's companion, not from an instance, so it is
        // loaded only on a full pass and not when the view model is swapped.
        if ((dirtyFlags & 0x80L) != 0) {

                // read MouseTouchpadSettingsViewModel.behaviors
                behaviors = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel.Companion.getBehaviors();
        }
        // Each view write uses the same mask as its read, so a view is touched only when its value
        // was just re-read.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accelerationSwitch, safeUnboxViewModelIsAccelerationEnabledGet);
        }
        // Listener wiring and the dropdown's option list run only on bit 7. In this method the
        // options are set before the selected behavior is applied further down.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.accelerationSwitch, null, accelerationSwitchandroidCheckedAttrChanged);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setMouseTouchpadBehaviors(this.behaviorDropdown, behaviors);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.inertiaSettings, null, this.inertiaSettingsisCheckedAttrChanged);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // The same behavior value goes to both the dropdown and the layout around it.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.behaviorDropdown, currentBehaviorValue);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.BindingAdaptersKt.setCurrentMouseTouchpadBehavior(this.typeLayout, currentBehaviorValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BindingAdaptersKt.setDecelerationDescription(this.inertiaSettings, decelerationStr);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.inertiaSettings, safeUnboxViewModelIsInertialGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // A null string, from a missing view model or an unset LiveData, is passed to setBody
            // as is.
            this.scrollSensitivity.setBody(scrollSensitivityStr);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.sensitivity.setBody(sensitivityStr);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.settings.MouseTouchpadSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mCallback11 (source id 1) is the only click callback, so sourceId is not checked. With
        // no view model, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetToDefault();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollSensitivityStr
        flag 1 (0x2L): viewModel.isAccelerationEnabled
        flag 2 (0x4L): viewModel.sensitivityStr
        flag 3 (0x8L): viewModel.isInertial
        flag 4 (0x10L): viewModel.decelerationStr
        flag 5 (0x20L): viewModel.currentBehavior
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
