/*
 * Connects the unmap row's three views to four bindable values: the row tint from the current
 * shift, the switch's checked state from the setting, and the root's enabled state from
 * isUnmapEnabled. Each setter sets a dirty bit and schedules a rebind, and executeBindings later
 * applies only the updates whose bits are set. The bits are 0x1 for currentShift, 0x2 for setting,
 * 0x4 for thisView, 0x8 for isUnmapEnabled and 0x10 for a full rebind. Toggling the switch travels
 * two ways: the inverse listener stores the state in the setting, and the checked callback
 * forwards it to thisView.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewConfigEditUnmapBindingImpl extends ViewConfigEditUnmapBinding implements com.zalrodor.rewasd.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Forwards the switch's checked changes, tagged with source id 1, to
     * _internalCallbackOnCheckedChanged; it is built once in the constructor.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    // Writes the switch state back into setting.unmapped
    private androidx.databinding.InverseBindingListener unmapSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the switch changes state; with no setting bound, the new state is stored
            // nowhere.
            boolean checked = unmapSwitch.isChecked();
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting setting = mSetting;
            if (setting != null) {
                setting.setUnmapped(checked);
            }
        }
    };

    public ViewConfigEditUnmapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 3 views, which the casts below read as the root at index 0, unmap at
        // 1 and unmapSwitch at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditUnmapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[1]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unmap.setTag(null);
        this.unmapSwitch.setTag(null);
        setRootTag(root);
        mCallback9 = new com.zalrodor.rewasd.generated.callback.OnCheckedChangeListener(this, 1);
        // Leaves only the 0x10 full-rebind bit set, so the first pass applies every binding and
        // installs the switch listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so individual variable bits are dropped; every mask in
                // executeBindings includes 0x10, so the full pass covers them anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a setter or invalidateAll, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting) variable);
        }
        else if (72 == variableId) {
            setThisView((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView) variable);
        }
        else if (40 == variableId) {
            setIsUnmapEnabled((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, ORs its own bit under the lock, notifies property observers
     * and schedules a rebind rather than updating views at once.
     */
    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setThisView(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView ThisView) {
        this.mThisView = ThisView;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setIsUnmapEnabled(@Nullable java.lang.Boolean IsUnmapEnabled) {
        this.mIsUnmapEnabled = IsUnmapEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.UnmapSetting setting = mSetting;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView thisView = mThisView;
        java.lang.Boolean isUnmapEnabled = mIsUnmapEnabled;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsUnmapEnabled = false;
        boolean settingIsUnmapped = false;

        // Example: after only setSetting, dirtyFlags is 0x2; 0x2 & 0x12 is nonzero, so the checked
        // state is reread, while 0x2 & 0x18 and 0x2 & 0x11 are zero, leaving enabled state and
        // tint untouched. A null setting reads as unchecked.
        if ((dirtyFlags & 0x12L) != 0) {

                if (setting != null) {
                    // read setting.isUnmapped
                    settingIsUnmapped = setting.isUnmapped();
                }
        }
        // A null isUnmapEnabled unboxes to false, which disables the root layout.
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isUnmapEnabled)
                androidxDatabindingViewDataBindingSafeUnboxIsUnmapEnabled = androidx.databinding.ViewDataBinding.safeUnbox(isUnmapEnabled);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxIsUnmapEnabled);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // The same currentShift tints both the row and the switch, but through two different
            // adapter functions.
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.unmap, currentShift);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setColorFromShift(this.unmapSwitch, currentShift);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unmapSwitch, settingIsUnmapped);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-rebind bit installs the listeners, so they are attached once. The
            // thisView bit 0x4 drives no view work, because the callback reads mThisView when the
            // event happens.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.unmapSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback9, (androidx.databinding.InverseBindingListener)unmapSwitchandroidCheckedAttrChanged);
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Receives source id 1 with the switch and its new checked state; when no thisView is
        // bound, the event is ignored here.
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.UnmapView thisView = mThisView;
        boolean thisViewJavaLangObjectNull = false;

        thisViewJavaLangObjectNull = (thisView) != (null);
        if (thisViewJavaLangObjectNull) {

            thisView.isUnmapChanged(callbackArg_1);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // The super call declares 0 observable fields, so there is nothing to react to.
        return false;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
