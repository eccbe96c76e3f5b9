/*
 * Binds the slider settings screen to a SliderSettingsViewModel. A dropdown lists the behaviors
 * and shows currentBehavior, a checkbox shows and writes back keepValueOnRelease, a text field
 * shows and writes back timeStr, and a button calls resetToDefault. The chosen behavior drives
 * visibility: the checkbox shows only for Drag, the time field only for Hold, and the type field's
 * icon follows the behavior. setViewModel and three observed LiveData set bits in mDirtyFlags
 * under the lock and request a rebind, and executeBindings consumes the bits and updates only the
 * affected views. Two inverse listeners carry user edits back into the view model.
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
public class FragmentEmulatorSettingsControlSliderBindingImpl extends FragmentEmulatorSettingsControlSliderBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar is located by its id and stored at index 7 of the bindings array, after the
        // views at indexes 0 to 6.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public FragmentEmulatorSettingsControlSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: keepValueOnRelease in slot 0, timeStr in slot 1 and
        // currentBehavior in slot 2, matching onFieldChange and the updateLiveDataRegistration
        // calls.
        super(bindingComponent, root, 3
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.behaviorDropdown.setTag(null);
        this.keepValueOnRelease.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.timeInput.setTag(null);
        this.timeLayout.setTag(null);
        this.typeLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Field initializers have already run, so this replaces the all-ones start value with the
        // initial-pass bit 0x10. That bit is in every read mask, so the first pass reads all
        // values and installs the adapters and listeners.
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
        synchronized(this) {
            // True while any change is flagged but not yet consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 76 sets the view model, and any other id returns false. A value of another type
        // fails the cast.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in all three read masks, so a new view model makes the next pass re-read and
            // re-register all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateLiveDataRegistration. Unknown slots return false, so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeepValueOnRelease((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTimeStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                // currentBehavior is observed as read-only LiveData, and no inverse listener in
                // this class writes to it.
                return onChangeViewModelCurrentBehavior((androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelKeepValueOnRelease(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelKeepValueOnRelease, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the field dirty; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTimeStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTimeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentBehavior(androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior> ViewModelCurrentBehavior, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps a change that arrives during this
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimeStrGetValue = null;
        boolean viewModelCurrentBehaviorInviewBehaviorHold = false;
        java.util.List androidDatabindingCollectionEmptyList = null;
        java.lang.Boolean viewModelKeepValueOnReleaseGetValue = null;
        boolean safeUnboxViewModelKeepValueOnReleaseGetValue = false;
        boolean viewModelCurrentBehaviorInviewBehaviorDrag = false;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel viewModel = mViewModel;
        int viewModelCurrentBehaviorInviewBehaviorOrder = 0;
        com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior viewModelCurrentBehaviorGetValue = null;
        int viewModelCurrentBehaviorInviewBehaviorVISIBLEViewGONE = 0;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior> viewModelCurrentBehavior = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepValueOnRelease = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeStr = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers keepValueOnRelease, view model or initial pass. A null Boolean becomes
            // false through safeUnbox, which leaves the checkbox unchecked.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.keepValueOnRelease
                        viewModelKeepValueOnRelease = viewModel.getKeepValueOnRelease();
                    }
                    updateLiveDataRegistration(0, viewModelKeepValueOnRelease);


                    if (viewModelKeepValueOnRelease != null) {
                        // read viewModel.keepValueOnRelease.getValue()
                        viewModelKeepValueOnReleaseGetValue = viewModelKeepValueOnRelease.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.keepValueOnRelease.getValue())
                    safeUnboxViewModelKeepValueOnReleaseGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelKeepValueOnReleaseGetValue);
            }
            // 0x1a covers timeStr, view model or initial pass; a null string goes to setText as
            // is.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeStr
                        viewModelTimeStr = viewModel.getTimeStr();
                    }
                    updateLiveDataRegistration(1, viewModelTimeStr);


                    if (viewModelTimeStr != null) {
                        // read viewModel.timeStr.getValue()
                        viewModelTimeStrGetValue = viewModelTimeStr.getValue();
                    }
            }
            // 0x1c covers currentBehavior, view model or initial pass. Drag makes the checkbox
            // VISIBLE and the time field GONE, and Hold does the reverse. With any other value, a
            // null value or a null view model, both comparisons are false and both views become
            // GONE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentBehavior
                        viewModelCurrentBehavior = viewModel.getCurrentBehavior();
                    }
                    updateLiveDataRegistration(2, viewModelCurrentBehavior);


                    if (viewModelCurrentBehavior != null) {
                        // read viewModel.currentBehavior.getValue()
                        viewModelCurrentBehaviorGetValue = viewModelCurrentBehavior.getValue();
                    }


                    // read viewModel.currentBehavior.getValue() == viewBehaviorDrag
                    viewModelCurrentBehaviorInviewBehaviorDrag = (viewModelCurrentBehaviorGetValue) == (com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior.Drag);
                    // read viewModel.currentBehavior.getValue() == viewBehaviorHold
                    viewModelCurrentBehaviorInviewBehaviorHold = (viewModelCurrentBehaviorGetValue) == (com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderBehavior.Hold);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCurrentBehaviorInviewBehaviorDrag) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelCurrentBehaviorInviewBehaviorHold) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.currentBehavior.getValue() == viewBehaviorHold ? View.VISIBLE : View.GONE
                    viewModelCurrentBehaviorInviewBehaviorVISIBLEViewGONE = ((viewModelCurrentBehaviorInviewBehaviorHold) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.currentBehavior.getValue() == viewBehaviorDrag ? View.VISIBLE : View.GONE
                    viewModelCurrentBehaviorInviewBehaviorOrder = ((viewModelCurrentBehaviorInviewBehaviorDrag) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The behavior list comes from the view model's companion object, not from an instance, so
        // it is fetched once on the initial pass.
        if ((dirtyFlags & 0x10L) != 0) {

                androidDatabindingCollectionEmptyList = com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel.Companion.getBehaviors();
        }
        // Installed only on the initial pass. The inverse listeners read mViewModel when they
        // fire, so a later setViewModel needs no reinstall. The text watcher carries only the
        // inverse listener, so every edit is pushed to timeStr.
        if ((dirtyFlags & 0x10L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.BindingAdaptersKt.setBehaviors(this.behaviorDropdown, androidDatabindingCollectionEmptyList);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.keepValueOnRelease, (android.widget.CompoundButton.OnCheckedChangeListener)null, keepValueOnReleaseandroidCheckedAttrChanged);
            this.mboundView6.setOnClickListener(mCallback6);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.timeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeInputandroidTextAttrChanged);
        }
        // These updates depend only on the behavior: the dropdown selection, the checkbox and
        // time-field visibility, and the type field's icon.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.BindingAdaptersKt.setCurrentBehavior(this.behaviorDropdown, viewModelCurrentBehaviorGetValue);
            this.keepValueOnRelease.setVisibility(viewModelCurrentBehaviorInviewBehaviorOrder);
            this.timeLayout.setVisibility(viewModelCurrentBehaviorInviewBehaviorVISIBLEViewGONE);
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.BindingAdaptersKt.setIconForSliderBehavior(this.typeLayout, viewModelCurrentBehaviorGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // CompoundButtonBindingAdapter.setChecked only touches the checkbox when the value
            // differs, so the value written back by the inverse listener does not toggle it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.keepValueOnRelease, safeUnboxViewModelKeepValueOnReleaseGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text content is unchanged,
            // so the timeStr written back from the watcher does not reset the field while typing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeInput, viewModelTimeStrGetValue);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener keepValueOnReleaseandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox is toggled and writes its state into keepValueOnRelease. The
        // change is dropped when the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keepValueOnRelease.getValue()
            //         is viewModel.keepValueOnRelease.setValue((keepValueOnRelease.isChecked()))
            // callbackArg_0
            boolean callbackArg_0 = keepValueOnRelease.isChecked();
            // localize variables for thread safety
            // androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepValueOnRelease
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelKeepValueOnRelease = null;
            // viewModel.keepValueOnRelease != null
            boolean viewModelKeepValueOnReleaseJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Reading mViewModel into a local keeps the null check and the write on the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelKeepValueOnRelease = viewModel.getKeepValueOnRelease();

                viewModelKeepValueOnReleaseJavaLangObjectNull = (viewModelKeepValueOnRelease) != (null);
                if (viewModelKeepValueOnReleaseJavaLangObjectNull) {




                    viewModelKeepValueOnRelease.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Fed by the text watcher installed on the initial pass. After each edit the field's text, as
     * a string, is written into timeStr unchanged, with no parsing here; a null view model or null
     * timeStr drops it.
     */
    private androidx.databinding.InverseBindingListener timeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.timeStr.getValue()
            //         is viewModel.timeStr.setValue((androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeInput)))
            // callbackArg_0
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(timeInput);
            // localize variables for thread safety
            // viewModel.timeStr != null
            boolean viewModelTimeStrJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.timeStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTimeStr = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTimeStr = viewModel.getTimeStr();

                viewModelTimeStrJavaLangObjectNull = (viewModelTimeStr) != (null);
                if (viewModelTimeStrJavaLangObjectNull) {




                    viewModelTimeStr.setValue(((java.lang.String) (callbackArg_0)));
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
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.settings.SliderSettingsViewModel viewModel = mViewModel;



        // Returns false and does nothing when no view model is set. _internalCallbackOnClick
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
        // sourceId is ignored, because the reset button's callback is the only click callback in
        // this binding.
        _internalCallbackOnClick6_androidViewViewOnClickListener(sourceId , callbackArg_0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keepValueOnRelease
        flag 1 (0x2L): viewModel.timeStr
        flag 2 (0x4L): viewModel.currentBehavior
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.currentBehavior.getValue() == viewBehaviorHold ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.currentBehavior.getValue() == viewBehaviorHold ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.currentBehavior.getValue() == viewBehaviorDrag ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.currentBehavior.getValue() == viewBehaviorDrag ? View.VISIBLE : View.GONE
    flag mapping end*/
}
