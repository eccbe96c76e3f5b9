/*
 * Binds one shortcut row. It holds five variables, and each setter stores its value, sets one bit
 * in mDirtyFlags, fires a property change and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock. By masking them, it decides whether to push the
 * condition list into shortcutConditionsList, the mapping data into xbBindingList, or both.
 * invalidateAll sets a separate bit that both masks include, which forces a full refresh.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition;
import com.zalrodor.rewasd.R;

public class ItemShortcutBindingImpl extends ItemShortcutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots 3, 4 and 5 in the bindings
        // array. Slot 0 is the root, and slots 1 and 2 are the two lists, found through their
        // layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noMappingView, 3);
        sViewsWithIds.put(R.id.verticalSeparator, 4);
        sViewsWithIds.put(R.id.horizontalSeparator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortcutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-slot array, indices 0 to 5, which
        // the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemShortcutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false. The casts must stay in the order of the base
        // constructor's view parameters.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they do
        // not linger on the views.
        this.mboundView0.setTag(null);
        this.shortcutConditionsList.setTag(null);
        this.xbBindingList.setTag(null);
        // Tying the binding to the root lets a later lookup on the same view return this instance
        // instead of mapping again.
        setRootTag(root);
        // Marks the bindings dirty so the first executeBindings applies all values, even those
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here: 0x20 is part of both masks in
                // executeBindings, so each adapter call runs anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. The field starts at -1, so a fresh instance
            // reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids are matched to the same numbers each setter passes to notifyPropertyChanged. An
        // unknown id returns false and leaves all state untouched, while a value of the wrong type
        // throws ClassCastException from the cast.
        boolean variableSet = true;
        if (50 == variableId) {
            setMappingType((com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType) variable);
        }
        else if (58 == variableId) {
            setOutputDevice((com.zalrodor.multiplatform.data.helpers.OutputDevice) variable);
        }
        else if (52 == variableId) {
            setMaskItemConditions((java.util.List<com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition>) variable);
        }
        else if (3 == variableId) {
            setAdaptiveTriggerSettingsPair((com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair) variable);
        }
        else if (49 == variableId) {
            setMappedTo((com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMappingType(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType MappingType) {
        // The field is written outside the lock; only mDirtyFlags is guarded. OR-ing keeps any
        // bits already pending from other setters.
        this.mMappingType = MappingType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // This only requests a rebind; the new value reaches the view when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setOutputDevice(@Nullable com.zalrodor.multiplatform.data.helpers.OutputDevice OutputDevice) {
        this.mOutputDevice = OutputDevice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setMaskItemConditions(@Nullable java.util.List<MaskItemCondition> MaskItemConditions) {
        this.mMaskItemConditions = MaskItemConditions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setAdaptiveTriggerSettingsPair(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair AdaptiveTriggerSettingsPair) {
        this.mAdaptiveTriggerSettingsPair = AdaptiveTriggerSettingsPair;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setMappedTo(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding MappedTo) {
        this.mMappedTo = MappedTo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setter that runs during binding sets
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType mappingType = mMappingType;
        com.zalrodor.multiplatform.data.helpers.OutputDevice outputDevice = mOutputDevice;
        java.util.List<MaskItemCondition> maskItemConditions = mMaskItemConditions;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair adaptiveTriggerSettingsPair = mAdaptiveTriggerSettingsPair;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding mappedTo = mMappedTo;

        // 0x24 is maskItemConditions (0x4) plus the full-refresh bit (0x20). After only
        // setMaskItemConditions, dirtyFlags is 0x4: this test passes, while 0x4 & 0x3b is 0, so
        // the mapping list below is left alone.
        if ((dirtyFlags & 0x24L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts.BindingAdaptersKt.setMaskItemCollection(this.shortcutConditionsList, maskItemConditions);
        }
        // 0x3b is 0x1 | 0x2 | 0x8 | 0x10 | 0x20, every variable except maskItemConditions. A
        // change to any one of them re-sends all four values, with null as the last argument.
        if ((dirtyFlags & 0x3bL) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setActivatorXBBindingDictionary(this.xbBindingList, mappedTo, mappingType, outputDevice, adaptiveTriggerSettingsPair, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): mappingType
        flag 1 (0x2L): outputDevice
        flag 2 (0x4L): maskItemConditions
        flag 3 (0x8L): adaptiveTriggerSettingsPair
        flag 4 (0x10L): mappedTo
        flag 5 (0x20L): null
    flag mapping end*/
}
