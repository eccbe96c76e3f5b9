/*
 * Binds a turbo delay text field in both directions. On the way in, executeBindings sets the
 * field's text from setting.getTurboDelayStr() and colours the input and its layout from the
 * current shift. On the way out, one text watcher installed on the first pass both pushes typed
 * text back through setting.setTurboDelayStr and forwards the Editable to the onTurboDelayChanged
 * callback. Setters flag bits in mDirtyFlags under a lock and request a rebind, and
 * executeBindings takes and clears those bits to decide which views to touch. The callback is read
 * from its field at each text change, so replacing it needs no view update.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PopupConfigEditTurboDelayBindingImpl extends PopupConfigEditTurboDelayBinding implements com.zalrodor.rewasd.generated.callback.AfterTextChanged.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged afterTextChangedCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener turboDelayInputTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the text of turboDelayInput back into setting.turboDelayStr
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(turboDelayInput);
            // Uses whatever setting is current at the moment of the change. With no setting, the
            // typed text is dropped.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting setting = mSetting;
            if (setting != null) {
                setting.setTurboDelayStr(callbackArg_0);
            }
        }
    };

    public PopupConfigEditTurboDelayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: the root layout at index 0, the TextInputLayout at index 1 and the
        // TextInputEditText at index 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PopupConfigEditTurboDelayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.turboDelayInput.setTag(null);
        this.turboDelayLayout.setTag(null);
        setRootTag(root);
        // listeners
        afterTextChangedCallback = new com.zalrodor.rewasd.generated.callback.AfterTextChanged(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On its own, 0x8 installs the text watcher. It is also in masks 0x9 and 0xc, so a
                // full refresh redoes the colours, the text and the listeners.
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
        // Id 57 stores the callback. Its bit 0x2 appears in no mask in executeBindings because the
        // callback is looked up at each text change instead.
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (57 == variableId) {
            setOnTurboDelayChanged((kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit>) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setOnTurboDelayChanged(@Nullable kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> OnTurboDelayChanged) {
        this.mOnTurboDelayChanged = OnTurboDelayChanged;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // Bit 0x4 is in mask 0xc only, so a new setting rewrites the text without recolouring
            // the views or reinstalling the watcher.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> onTurboDelayChanged = mOnTurboDelayChanged;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting setting = mSetting;
        java.lang.String settingTurboDelayStr = null;
        // 0xc is setting (0x4) plus full refresh (0x8). A null setting leaves the text null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (setting != null) {
                    // read setting.turboDelayStr
                    settingTurboDelayStr = setting.getTurboDelayStr();
                }
        }
        // 0x9 is current shift (0x1) plus full refresh (0x8). The input and its layout take the
        // same shift colour.
        if ((dirtyFlags & 0x9L) != 0) {
                com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.turboDelayInput, currentShift);
                com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.turboDelayLayout, currentShift);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Example: after setSetting alone, dirtyFlags is 0x4. 0x4 & 0xc is nonzero, so the
            // text is set, while 0x4 & 0x9 and 0x4 & 0x8 are zero, leaving the colours and the
            // watcher untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.turboDelayInput, settingTurboDelayStr);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh, so the watcher is not replaced on every setter call.
            // The before-text and on-text callbacks are null; after-text goes to
            // afterTextChangedCallback, and the inverse listener keeps the setting in step.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.turboDelayInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, afterTextChangedCallback, turboDelayInputTextListener);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // localize variables for thread safety
        // onTurboDelayChanged
        kotlin.jvm.functions.Function1<android.text.Editable, kotlin.Unit> onTurboDelayChanged = mOnTurboDelayChanged;



        // sourceId is not checked. A null callback makes the text change a no-op here.
        if (onTurboDelayChanged != null) {
            onTurboDelayChanged.invoke(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): onTurboDelayChanged
        flag 2 (0x4L): setting
        flag 3 (0x8L): null
    flag mapping end*/
}
