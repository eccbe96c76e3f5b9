/*
 * Binds the mouse-wheel settings screen to a MouseWheelSettingsViewModel. A sensitivity item shows
 * sensitivityStr, and a switch item shows and writes back isInertial and shows decelerationStr as
 * its description; a button calls resetToDefault. Changes arrive through setViewModel or through
 * three observed LiveData fields, and each one sets a bit in mDirtyFlags under the object lock and
 * asks for a rebind. executeBindings then takes and clears all bits in one step, re-reads only the
 * values whose bits are set and pushes them into the views. Edits on the switch flow back into
 * isInertial through an inverse listener.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

/**
 * Implements the click Listener so that _internalCallbackOnClick is the method this class supplies
 * for the reset button's callback, which the constructor builds with source id 1.
 */
public class FragmentEmulatorSettingsControlMouseWheelBindingImpl extends FragmentEmulatorSettingsControlMouseWheelBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is located by its id and stored at index 4 of the bindings array, after the
        // views at indexes 0 to 3.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback7;

    /**
     * mapBindings collects the 5 views of the inflated layout into an array indexed as
     * sViewsWithIds and the view tags direct, then hands that array to the private constructor.
     */
    public FragmentEmulatorSettingsControlMouseWheelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlMouseWheelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observed local fields: sensitivityStr, isInertial and decelerationStr,
        // which are slots 0 to 2 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 3
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The mapping step has already used the view tags, so they are cleared from the bound
        // views.
        this.inertiaSettings.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.sensitivity.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback7 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Field initializers have run by now, so this replaces the all-ones starting value of
        // mDirtyFlags with only the initial-pass bit 0x10. Every mask in executeBindings includes
        // 0x10, so the first pass reads all three values and also installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change has not yet been consumed by
        // executeBindings.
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
        // Only variable id 76, the same id setViewModel announces, is handled here; any other id
        // returns false so the caller can tell nothing was applied. A value of the wrong type
        // fails the cast with ClassCastException.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel ViewModel) {
        // The field is written before the bit is set; executeBindings copies mViewModel into a
        // local once, so one pass works with one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three read masks, so a new view model makes the next pass fetch
            // all three LiveData again and swap their registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base class a rebind is needed, while an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensitivityStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsInertial((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDecelerationStr((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSensitivityStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSensitivityStr, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, marks the field dirty; any other
        // id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsInertial(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsInertial, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDecelerationStr(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelDecelerationStr, int fieldId) {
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
        synchronized(this) {
            // Copying and zeroing under the lock means a change flagged while this pass runs stays
            // set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDecelerationStrGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsInertialGetValue = null;
        boolean safeUnboxViewModelIsInertialGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
        java.lang.String viewModelSensitivityStrGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelDecelerationStr = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSensitivityStr = null;

        // 0x1f covers all five flags, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is sensitivityStr, view model and initial pass. For example, a sensitivity
            // change sets only 0x1, so this block and the setBody call run while the switch is
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sensitivityStr
                        viewModelSensitivityStr = viewModel.getSensitivityStr();
                    }
                    // Runs even when the LiveData is null, so the observer in slot 0 always
                    // follows whatever the current view model returns.
                    updateLiveDataRegistration(0, viewModelSensitivityStr);


                    if (viewModelSensitivityStr != null) {
                        // read viewModel.sensitivityStr.getValue()
                        viewModelSensitivityStrGetValue = viewModelSensitivityStr.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isInertial
                        viewModelIsInertial = viewModel.isInertial();
                    }
                    updateLiveDataRegistration(1, viewModelIsInertial);


                    // With a null view model or null isInertial the value stays null, and
                    // safeUnbox then yields false, so the switch shows unchecked.
                    if (viewModelIsInertial != null) {
                        // read viewModel.isInertial.getValue()
                        viewModelIsInertialGetValue = viewModelIsInertial.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isInertial.getValue())
                    safeUnboxViewModelIsInertialGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsInertialGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.decelerationStr
                        viewModelDecelerationStr = viewModel.getDecelerationStr();
                    }
                    updateLiveDataRegistration(2, viewModelDecelerationStr);


                    if (viewModelDecelerationStr != null) {
                        // read viewModel.decelerationStr.getValue()
                        viewModelDecelerationStrGetValue = viewModelDecelerationStr.getValue();
                    }
            }
        }
        // Runs for 0x1c; a null view model or null LiveData still passes a null description on to
        // the adapter.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BindingAdaptersKt.setDecelerationDescription(this.inertiaSettings, viewModelDecelerationStrGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.inertiaSettings, safeUnboxViewModelIsInertialGetValue);
        }
        // Listeners are installed only on the initial pass. They read mViewModel when they fire,
        // so a later setViewModel does not require installing them again.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.inertiaSettings, null, inertiaSettingsisCheckedAttrChanged);
            this.mboundView3.setOnClickListener(mCallback7);
        }
        // Runs for 0x19; a null sensitivity string is passed to setBody as is.
        if ((dirtyFlags & 0x19L) != 0) {

            this.sensitivity.setBody(viewModelSensitivityStrGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener inertiaSettingsisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called when the switch's checked state changes, and copies that state into isInertial.
        // If the view model or its isInertial is null, the change is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.isInertial.getValue()
            //         is viewModel.isInertial.setValue((isChecked))
            // callbackArg_0
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(inertiaSettings);
            // localize variables for thread safety
            // androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsInertial = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;
            // viewModel.isInertial != null
            boolean viewModelIsInertialJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // mViewModel is read once into a local, so the null check and the write use the same
            // object even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsInertial = viewModel.isInertial();

                viewModelIsInertialJavaLangObjectNull = (viewModelIsInertial) != (null);
                if (viewModelIsInertialJavaLangObjectNull) {




                    viewModelIsInertial.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // callback: 1
    private boolean _internalCallbackOnClick6_androidViewViewOnClickListener(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.settings.MouseWheelSettingsViewModel viewModel = mViewModel;



        // Returns whether the reset ran: false when no view model is set. The caller below
        // discards this result.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetToDefault();
            return true;
        }
        return false;
    }
    // callback: 1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked. This binding has one click callback, so every click routed here
        // resets to defaults.
        _internalCallbackOnClick6_androidViewViewOnClickListener(sourceId , callbackArg_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sensitivityStr
        flag 1 (0x2L): viewModel.isInertial
        flag 2 (0x4L): viewModel.decelerationStr
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
