/*
 * Binds the trigger settings layout to a TriggerSettingsViewModel. The view model's time and
 * sensitivity strings flow into two text inputs and back again. Its current trigger behavior picks
 * the dropdown selection, the slider icon and which of the two input layouts is shown, and the
 * button calls resetToDefault. Changes are kept as bits in mDirtyFlags: LiveData observers and
 * setViewModel set bits, requestRebind schedules a pass, and executeBindings takes and clears the
 * bits, then rereads only the sources whose bits are set. Bit 0x10 marks a full rebind and also
 * gates one-time setup: the behavior list, the click listener and the text watchers.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.BindingAdaptersKt;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel;

/**
 * Implements OnClickListener.Listener so the button's listener (mCallback1) sends clicks back into
 * _internalCallbackOnClick with source id 1.
 */
public class FragmentEmulatorSettingsControlTriggerBindingImpl extends FragmentEmulatorSettingsControlTriggerBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the toolbar's view ID to slot 8 of the bindings array; mapBindings fills the other
     * eight slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
    }
    /**
     * Root view of the layout, held from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The button in slot 7; its click resets the view model to defaults through mCallback1.
     */
    @NonNull
    private final android.widget.Button mboundView7;
    /**
     * Attached to the button on the first full bind and never replaced, since that setup runs only
     * when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Two-way path for the sensitivity field: on each text change it reads the input's current
     * text and writes it into viewModel.sensitivityStr. Nothing is written when the view model or
     * that LiveData is null, so text typed before a view model is set stays only in the view. The
     * write fires the slot 1 observer, which sets bit 0x2 and schedules a rebind.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener sensitivityInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sensitivityStr.get()
            //         is viewModel.sensitivityStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sensitivityInput);
            // localize variables for thread safety
            // viewModel.sensitivityStr != null
            boolean viewModelSensitivityStrJavaLangObjectNull = false;
            // viewModel.sensitivityStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSensitivityStr = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelSensitivityStr = viewModel.getSensitivityStr();

                viewModelSensitivityStrJavaLangObjectNull = (viewModelSensitivityStr) != (null);
                if (viewModelSensitivityStrJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread; the text-change callbacks
                    // that reach this listener come from the input view.
                    viewModelSensitivityStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same two-way path for the time field: the typed text goes into viewModel.timeStr, whose slot
     * 0 observer then sets bit 0x1. With no view model or a null timeStr the edit is dropped.
     */
    @NonNull
    private androidx.databinding.InverseBindingListener timeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeStr.get()
            //         is viewModel.timeStr.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeInput);
            // localize variables for thread safety
            // viewModel.timeStr != null
            boolean viewModelTimeStrJavaLangObjectNull = false;
            // viewModel.timeStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeStr = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModelTimeStr = viewModel.getTimeStr();

                viewModelTimeStrJavaLangObjectNull = (viewModelTimeStr) != (null);
                if (viewModelTimeStrJavaLangObjectNull) {

                    viewModelTimeStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts as -1L, every bit set, so a binding is pending from creation; the constructor then
     * narrows it to 0x10 through invalidateAll. Bits: 0x1 timeStr, 0x2 sensitivityStr, 0x4
     * currentBehavior, 0x8 view model replaced, 0x10 full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentEmulatorSettingsControlTriggerBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 9-slot array; slot 8 is the toolbar found by ID through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlTriggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves the three LiveData slots that onFieldChange handles (0 timeStr, 1
        // sensitivityStr, 2 currentBehavior). Each cast must match the slot its view occupies in
        // the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view.
        this.behaviorDropdown.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.Button) bindings[7];
        this.mboundView7.setTag(null);
        this.sensitivityInput.setTag(null);
        this.sensitivityLayout.setTag(null);
        this.timeInput.setTag(null);
        this.timeLayout.setTag(null);
        this.typeLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10 rather than OR-ing them in. That bit is part of every mask
     * executeBindings tests, so one bit refreshes every view; requestRebind then schedules the
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 76, which it routes to setViewModel. Any other id returns false, so
     * the caller learns the variable does not belong to this layout. A value of the wrong type
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 0x8, so the next pass rereads and re-registers all three
     * LiveData sources but skips the 0x10 setup. A null model is allowed: the next pass drops the
     * observers, binds null text and hides both input layouts.
     */
    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes; the slot number picks which bit to set. An unknown
     * slot returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSensitivityStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCurrentBehavior((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1, so the next pass refreshes the time input alone. Only field id 0 counts;
     * any other id returns false.
     */
    private boolean onChangeViewModelTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets only bit 0x2, so only the sensitivity text is reread and rebound; other field ids are
     * ignored.
     */
    private boolean onChangeViewModelSensitivityStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSensitivityStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4. That bit re-evaluates the dropdown selection, the icon and both layout
     * visibilities together.
     */
    private boolean onChangeViewModelCurrentBehavior(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior> ViewModelCurrentBehavior, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the same lock the setters use. A change that
        // arrives during the pass sets fresh bits and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStrGet = null;
        java.lang.String viewModelSensitivityStrGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeStr = null;
        int viewModelCurrentBehaviorViewVISIBLEViewGONE = 0;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel viewModel = mViewModel;
        java.util.List viewModelBehaviors = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSensitivityStr = null;
        boolean viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogHold = false;
        boolean viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogSwipe = false;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior> viewModelCurrentBehavior = null;
        com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior viewModelCurrentBehaviorValue = null;
        int viewModelCurrentBehaviorViewVISIBLEViewGONE1 = 0;

        // 0x1f covers every bit that can require a read from the view model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10|0x8|0x1: timeStr is reread after a full rebind, a new view model or a
            // timeStr change. Example: after setViewModel alone the flags are 0x8; 0x8&0x19 = 0x8
            // runs this block, while 0x8&0x10 = 0 skips the one-time setup below.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.getTimeStr();
                    }
                    // Points the slot 0 observer at the current LiveData, replacing any earlier
                    // one; null, when there is no view model, drops the registration.
                    updateLiveDataRegistration(0, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.get()
                        viewModelTimeStrGet = viewModelTimeStr.getValue();
                    }
            }
            // 0x1a = 0x10|0x8|0x2, so sensitivityStr is reread only for a full rebind, a new view
            // model or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sensitivityStr
                        viewModelSensitivityStr = viewModel.getSensitivityStr();
                    }
                    updateLiveDataRegistration(1, viewModelSensitivityStr);


                    if (viewModelSensitivityStr != null) {
                        // read viewModel.sensitivityStr.get()
                        viewModelSensitivityStrGet = viewModelSensitivityStr.getValue();
                    }
            }
            // 0x1c = 0x10|0x8|0x4; the dropdown, the icon and both visibilities all derive from
            // this one behavior value.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBehavior
                        viewModelCurrentBehavior = viewModel.getCurrentBehavior();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentBehavior);


                    if (viewModelCurrentBehavior != null) {
                        // read viewModel.currentBehavior.getValue()
                        viewModelCurrentBehaviorValue = viewModelCurrentBehavior.getValue();
                    }


                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.currentBehavior == TriggerBehavior.AnalogHold
                        viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogHold = (viewModelCurrentBehaviorValue) == (com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior.AnalogHold);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogHold) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }


                            // read viewModel.currentBehavior == TriggerBehavior.AnalogHold ? View.VISIBLE : View.GONE
                            viewModelCurrentBehaviorViewVISIBLEViewGONE = ((viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.currentBehavior == TriggerBehavior.AnalogSwipe
                        viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogSwipe = (viewModelCurrentBehaviorValue) == (com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerBehavior.AnalogSwipe);
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogSwipe) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                            // read viewModel.currentBehavior == TriggerBehavior.AnalogSwipe ? View.VISIBLE : View.GONE
                            viewModelCurrentBehaviorViewVISIBLEViewGONE1 = ((viewModelCurrentBehaviorGetViewModelCurrentBehaviorValueAnalogSwipe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
        }
        // The behavior list is read from the companion, not the instance, so it needs no view
        // model and is read only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // read TriggerSettingsViewModel.Companion.behaviors
            viewModelBehaviors = TriggerSettingsViewModel.Companion.getBehaviors();
        }
        // Listeners and watchers are attached once and stay through view model changes. The
        // inverse listeners read mViewModel each time they fire, so they follow later
        // replacements.
        if ((dirtyFlags & 0x10L) != 0) {

            BindingAdaptersKt.setBehaviors(this.behaviorDropdown, viewModelBehaviors);
            this.mboundView7.setOnClickListener(mCallback1);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sensitivityInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sensitivityInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdaptersKt.setCurrentBehavior(this.behaviorDropdown, viewModelCurrentBehaviorValue);
            // The AnalogSwipe result drives sensitivityLayout and the AnalogHold result drives
            // timeLayout.
            this.sensitivityLayout.setVisibility(viewModelCurrentBehaviorViewVISIBLEViewGONE1);
            this.timeLayout.setVisibility(viewModelCurrentBehaviorViewVISIBLEViewGONE);
            BindingAdaptersKt.setIconForSliderBehavior(this.typeLayout, viewModelCurrentBehaviorValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs only for bits 0x10, 0x8 or 0x2, so an edit that sets bit 0x1 for the time field
            // leaves the sensitivity text alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sensitivityInput, viewModelSensitivityStrGet);
        }
        // Runs only for bits 0x10, 0x8 or 0x1; null text is bound when there is no view model or
        // no value.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInput, viewModelTimeStrGet);
        }
    }
    // callback impl
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Handles clicks from mCallback1. sourceId is not checked because this layout has one
        // callback. mViewModel is read once into a local so the null check and the call see the
        // same object; a click with no view model does nothing.
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.settings.TriggerSettingsViewModel viewModel = mViewModel;
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.resetToDefault();
        }
    }
}
