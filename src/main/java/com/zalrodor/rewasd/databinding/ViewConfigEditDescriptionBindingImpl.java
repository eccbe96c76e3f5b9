/*
 * Keeps a description text field in two-way sync with a DescriptionSetting and tints the field and
 * its layout from the current shift. Setters record dirty bits and request a rebind.
 * executeBindings pushes the description text and the shift colour to the views. On the
 * full-rebind pass it also installs a text watcher whose listener copies each edit back into the
 * bound setting. mSetting is therefore read in both directions: by executeBindings and by that
 * listener on every text change.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.DescriptionSetting;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt;

public class ViewConfigEditDescriptionBindingImpl extends ViewConfigEditDescriptionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // writes edited text back into setting.description
    private InverseBindingListener inputIpTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // mSetting is read when the change happens, so an edit goes to whichever setting is
            // bound at that moment. With no setting bound, the text stays only in the field.
            java.lang.String text = TextViewBindingAdapter.getTextString(inputIp);
            DescriptionSetting setting = mSetting;
            if (setting != null) {
                setting.setDescription(text);
            }
        }
    };

    public ViewConfigEditDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the TextInputLayout root and index 1 is the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[0]
            );
        this.inputIp.setTag(null);
        this.ipLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x4 survives. It matches both the 0x5 and 0x6 masks and
                // the watcher check, so the next pass does everything.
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
        // Any id this layout does not use returns false.
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((DescriptionSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(@Nullable Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable DescriptionSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        DescriptionSetting setting = mSetting;

        java.lang.String settingDescription = null;

        // 0x5 is currentShift (0x1) plus full rebind (0x4), and 0x6 is setting (0x2) plus full
        // rebind. So after setSetting alone (flags 0x2), the text is refreshed but the shift
        // colour is not reapplied.
        long dirtyFlagsAndShift = dirtyFlags & 0x5L;
        long dirtyFlagsAndDescription = dirtyFlags & 0x6L;

        if (dirtyFlagsAndDescription != 0) {


                    // A null setting leaves settingDescription null, and that null is still passed
                    // to setText below.
                    if (setting != null) {
                        // read setting.description
                        settingDescription = setting.getDescription();
                    }
        }

        if (dirtyFlagsAndDescription != 0) {
            TextViewBindingAdapter.setText(this.inputIp, settingDescription);
        }
        if (dirtyFlagsAndShift != 0) {
            // currentShift is passed as the boxed Integer, null included, to both views.
            BindingAdaptersKt.setColorFromShift(this.inputIp, currentShift);
            BindingAdaptersKt.setColorFromShift(this.ipLayout, currentShift);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watcher is attached only when the full-rebind bit is set, that is after
            // construction or invalidateAll, not on each setting change. The null callbacks mean
            // only the inverse listener is notified of edits.
            TextViewBindingAdapter.setTextWatcher(this.inputIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputIpTextAttrChanged);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): setting
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
