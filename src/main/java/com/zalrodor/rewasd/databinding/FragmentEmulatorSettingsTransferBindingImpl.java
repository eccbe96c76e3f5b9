/*
 * Binds the transfer settings text field to the view model's sendIntervalStr LiveData in both
 * directions. Text typed into intervalInput flows through intervalInputandroidTextAttrChanged into
 * setValue. That change comes back through onFieldChange as dirty bit 0x1, and executeBindings
 * then writes the value into the field. Replacing the view model (bit 0x2) or a full invalidate
 * (bit 0x4) re-reads and re-registers the LiveData, and only a full pass attaches the text
 * watcher.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalrodor.rewasd.R;

public class FragmentEmulatorSettingsTransferBindingImpl extends FragmentEmulatorSettingsTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // intervalLayout, in slot 2, is found by its id, so it is not among the views whose tags
        // are cleared in the constructor.
        sViewsWithIds.put(R.id.intervalLayout, 2);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener intervalInputandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the field's text as a String and stores it unparsed; typing 50 sets the value to
        // "50". If the view model or its LiveData is null, the text is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.sendIntervalStr
            //         is viewModel.sendIntervalStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(intervalInput);
            // localize variables for thread safety
            // viewModel.sendIntervalStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendIntervalStr = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.sendIntervalStr != null
            boolean viewModelJavaLangObjectNull1 = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelSendIntervalStr = viewModel.getSendIntervalStr();

                viewModelJavaLangObjectNull1 = (viewModelSendIntervalStr) != (null);
                if (viewModelJavaLangObjectNull1) {



                    viewModelSendIntervalStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEmulatorSettingsTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the NestedScrollView root, 1 the input, 2 the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used as slot 0 by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            );
        this.intervalInput.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass; bit 0x4 is set, so that pass also attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough for a full refresh, because both masks in
                // executeBindings include it.
                mDirtyFlags = 0x4L;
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
        // Id 76 is the only accepted variable; any other id returns false and changes nothing.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 re-reads the text and moves the observation to the new model's LiveData, but
            // leaves the existing text watcher in place.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSendIntervalStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSendIntervalStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSendIntervalStr, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true asks the base class for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so a change arriving
        // mid-pass sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSendIntervalStr1 = null;
        java.lang.String viewModelSendIntervalStrGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.transfer.TransferSettingsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {
                    // 0x7 covers every bit, so any pending change re-reads sendIntervalStr.
                    if (viewModel != null) {
                        // read viewModel.sendIntervalStr
                        viewModelSendIntervalStr1 = viewModel.getSendIntervalStr();
                    }
                    // A null LiveData is registered as well, so the slot stops observing a
                    // previous view model.
                    updateLiveDataRegistration(0, viewModelSendIntervalStr1);


                    if (viewModelSendIntervalStr1 != null) {
                        // read viewModel.sendIntervalStr.getValue()
                        viewModelSendIntervalStrGetValue = viewModelSendIntervalStr1.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit and writes null when there is no view model or no value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.intervalInput, viewModelSendIntervalStrGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on a full pass. No before, on or after callbacks are given; only the
            // inverse listener is told when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.intervalInput, null, null, null, intervalInputandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sendIntervalStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
