/*
 * Binds GeneralSettingsViewModel to the general settings views in both directions. Three LiveData
 * values (haptic feedback flag, send interval text, black background flag) are observed in local
 * slots 0 to 2. A LiveData emission, a new view model, or a full invalidation sets bits in
 * mDirtyFlags and requests a rebind, and executeBindings then reads only the values whose bits are
 * set and pushes them into the switches and the text input. In the other direction, three inverse
 * listeners copy widget state back into the same LiveData, and the button's click reaches
 * resetToDefault. Every method here reads or writes mDirtyFlags only inside synchronized(this).
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;

/**
 * Implements the callback Listener so that one OnClickListener instance can forward clicks, tagged
 * with a source id, to _internalCallbackOnClick.
 */
public class FragmentEmulatorSettingsGeneralBindingImpl extends FragmentEmulatorSettingsGeneralBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    /**
     * This layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 4 hold the root and the views used by binding expressions, and the views that
        // only have an id are listed here in slots 5 to 10. For example, R.id.toolbar lands in
        // slot 10, which the constructor casts to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transferHeader, 5);
        sViewsWithIds.put(R.id.intervalLayout, 6);
        sViewsWithIds.put(R.id.uiHeader, 7);
        sViewsWithIds.put(R.id.hapticFeedback, 8);
        sViewsWithIds.put(R.id.isBlackBackground, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    /**
     * The CoordinatorLayout root, taken from slot 0.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * The button in slot 4 has no public field; the binding reaches it only to install the click
     * callback.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Created once in the constructor with source id 1 and installed on mboundView4 during the
     * first full binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FragmentEmulatorSettingsGeneralBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, which matches slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsGeneralBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one for each LiveData slot (0, 1, 2) used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[8]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[9]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The tags are cleared on the views found by slot, and setRootTag then links the root back
        // to this binding.
        this.hapticFeedbackSwitch.setTag(null);
        this.intervalInput.setTag(null);
        this.isBlackBackgroundSwitch.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Field initializers run before this point, so mDirtyFlags starts as all ones;
        // invalidateAll replaces that with bit 0x10 and schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10. Each mask that executeBindings tests (0x19, 0x1a, 0x1c, 0x10) contains
     * it, so this one bit re-reads all three values and reinstalls the listeners. It assigns
     * instead of ORing, which loses nothing because 0x10 already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Only the dirty bits are checked, because this binding has no child bindings to ask.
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
     * Accepts only variable id 70 and routes it to setViewModel. Any other id returns false so the
     * caller knows it was not handled, and a value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (70 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in all three masks (0x19, 0x1a, 0x1c), so the next pass re-reads every LiveData
     * from the new model and moves the observers to it. Listeners, tied to 0x10, are not
     * reinstalled. With null, the next pass binds false to both switches and null text.
     */
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHapticFeedbackEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSendIntervalStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsBlackBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. Only fieldId BR._all sets bit 0x1 and requests a rebind, and any other id
     * returns false. The next two handlers follow the same rule with bits 0x2 and 0x4.
     */
    private boolean onChangeViewModelIsHapticFeedbackEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHapticFeedbackEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSendIntervalStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendIntervalStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlackBackground(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlackBackground, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSendIntervalStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlackBackground = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendIntervalStr = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel viewModel = mViewModel;
        boolean viewModelIsHapticFeedbackEnabledGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHapticFeedbackEnabled = null;
        boolean viewModelIsBlackBackgroundGetValue = false;

        // 0x1f covers all five flags, so a pass with nothing dirty reads no values.
        if ((dirtyFlags & 0x1fL) != 0) {


            // For example, after setViewModel only 0x8 is set and 0x8 & 0x19 is nonzero, so this
            // block runs. After a lone interval change (0x2) it is skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isHapticFeedbackEnabled()
                        viewModelIsHapticFeedbackEnabled = viewModel.isHapticFeedbackEnabled();
                    }
                    // Registration runs even with a null LiveData, so a previous model's LiveData
                    // stops being observed in slot 0.
                    updateLiveDataRegistration(0, viewModelIsHapticFeedbackEnabled);


                    // safeUnbox turns a null Boolean into false, so an unset value shows the
                    // switch unchecked.
                    if (viewModelIsHapticFeedbackEnabled != null) {
                        // read viewModel.isHapticFeedbackEnabled().getValue()
                        viewModelIsHapticFeedbackEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsHapticFeedbackEnabled.getValue());
                    }
            }
            // 0x1a combines the interval bit 0x2 with the view-model bit 0x8 and the
            // full-invalidation bit 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSendIntervalStr()
                        viewModelSendIntervalStr = viewModel.getSendIntervalStr();
                    }
                    updateLiveDataRegistration(1, viewModelSendIntervalStr);


                    // A missing LiveData leaves the text null, and that null is what gets bound.
                    if (viewModelSendIntervalStr != null) {
                        // read viewModel.getSendIntervalStr().getValue()
                        viewModelSendIntervalStrGetValue = viewModelSendIntervalStr.getValue();
                    }
            }
            // 0x1c is the black-background bit 0x4 plus 0x8 and 0x10, and slot 2 is re-registered
            // the same way as slots 0 and 1.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isBlackBackground()
                        viewModelIsBlackBackground = viewModel.isBlackBackground();
                    }
                    updateLiveDataRegistration(2, viewModelIsBlackBackground);


                    if (viewModelIsBlackBackground != null) {
                        // read viewModel.isBlackBackground().getValue()
                        viewModelIsBlackBackgroundGetValue = ViewDataBinding.safeUnbox(viewModelIsBlackBackground.getValue());
                    }
            }
        }
        // The widgets are written only after all reads are done, and each one is set whenever its
        // value was re-read, even if the value is unchanged.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hapticFeedbackSwitch, viewModelIsHapticFeedbackEnabledGetValue);
        }
        // Listeners are installed only on a full invalidation, such as the pass after
        // construction. A new view model does not need them again, because the inverse listeners
        // read mViewModel each time they fire.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hapticFeedbackSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, hapticFeedbackSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intervalInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, intervalInputandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isBlackBackgroundSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, isBlackBackgroundSwitchandroidCheckedAttrChanged);
            // Clicks go to mCallback9, which calls _internalCallbackOnClick with source id 1.
            this.mboundView4.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalInput, viewModelSendIntervalStrGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isBlackBackgroundSwitch, viewModelIsBlackBackgroundGetValue);
        }
    }

    // The reset button resets the settings to their defaults
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mViewModel once into a local, so a click with no model set does nothing. sourceId
        // is not checked because mCallback9 is the only callback.
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.resetToDefault();
        }
    }
    /**
     * Stores isChecked only when both the model and its LiveData exist; otherwise the toggle lives
     * only in the switch until the next binding pass overwrites it.
     */
    private androidx.databinding.InverseBindingListener hapticFeedbackSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isHapticFeedbackEnabled

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel viewModel = mViewModel;
            // viewModel.isHapticFeedbackEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHapticFeedbackEnabled1 = null;
            // callbackArg_0
            boolean callbackArg0 = hapticFeedbackSwitch.isChecked();

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.isHapticFeedbackEnabled()
                viewModelIsHapticFeedbackEnabled1 = viewModel.isHapticFeedbackEnabled();

                viewModelJavaLangObjectNull = (viewModelIsHapticFeedbackEnabled1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIsHapticFeedbackEnabled1.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    /**
     * The text is taken with getTextString and stored as a String. No parsing or range check
     * happens here, so any typed content, including an empty field, reaches the LiveData as is.
     */
    private androidx.databinding.InverseBindingListener intervalInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the entered text back to viewModel.sendIntervalStr

            // localize variables for thread safety
            // viewModel.getSendIntervalStr()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendIntervalStr1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel viewModel = mViewModel;
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intervalInput);

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getSendIntervalStr()
                viewModelSendIntervalStr1 = viewModel.getSendIntervalStr();

                // viewModel.sendIntervalStr != null
                viewModelJavaLangObjectNull = (viewModelSendIntervalStr1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelSendIntervalStr1.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same path as the haptic feedback listener, but for isBlackBackgroundSwitch: the switch state
     * is written to isBlackBackground only when the model and the LiveData are both non-null.
     */
    private androidx.databinding.InverseBindingListener isBlackBackgroundSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the switch state back to viewModel.isBlackBackground

            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isBlackBackground()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlackBackground1 = null;
            // callbackArg_0
            boolean callbackArg0 = isBlackBackgroundSwitch.isChecked();
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.general.GeneralSettingsViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.isBlackBackground()
                viewModelIsBlackBackground1 = viewModel.isBlackBackground();

                viewModelJavaLangObjectNull = (viewModelIsBlackBackground1) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelIsBlackBackground1.setValue(((boolean) (callbackArg0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isHapticFeedbackEnabled
        flag 1 (0x2L): viewModel.sendIntervalStr
        flag 2 (0x4L): viewModel.isBlackBackground
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
