/*
 * Concrete binding for the mapping row. Each of the nine setters stores its value, raises its own
 * bit in mDirtyFlags, notifies listeners and requests a rebind. executeBindings then takes the
 * collected bits and calls only those adapters whose inputs changed: the key image, the key name
 * text, the annotations list and the visibility of a fourth image view. Setters and the binding
 * pass share the flag word, which is read and reset under the instance lock. The flag mapping note
 * at the end lists the bit for each value.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.multiplatform.data.enums.GamepadButton;
import com.zalrodor.multiplatform.data.helpers.OutputDevice;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton;
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair;
import com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType;

public class ItemChildSubconfigMappingBindingImpl extends ItemChildSubconfigMappingBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Three views carry no binding expression, so they are located by id into slots 5, 6 and
        // 7. Slots 0 to 4 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noMappingView, 5);
        sViewsWithIds.put(R.id.verticalSeparator, 6);
        sViewsWithIds.put(R.id.horizontalSeparator, 7);
    }
    /**
     * This image view has no id; the layout reaches it only through slot 4, and
     * setPossibleIconVisibility drives its visibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ItemChildSubconfigMappingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 keyImage, 2 keyName, 3 macroAnnotations, 4 the unnamed
        // image, and 5 to 7 are the views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChildSubconfigMappingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the base constructor's parameter order. For example,
        // horizontalSeparator comes from slot 7 and noMappingView from slot 5.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.zalrodor.rewasd.views.MappingAnnotationsRecyclerView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        // The tags that located the bound views are cleared after mapping; the three views found
        // by id are left alone.
        this.itemRoot.setTag(null);
        this.keyImage.setTag(null);
        this.keyName.setTag(null);
        this.macroAnnotations.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass runs all four adapters, even with every value
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is the full-invalidate bit. Every mask in executeBindings includes it, so
                // a full pass calls every adapter.
                mDirtyFlags = 0x200L;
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
        // These ids match those the setters pass to notifyPropertyChanged. An unknown id leaves
        // all state unchanged and returns false.
        if (23 == variableId) {
            setCurrentShift((Integer) variable);
        }
        else if (30 == variableId) {
            setGamepadButton((com.zalrodor.multiplatform.data.enums.GamepadButton) variable);
        }
        else if (21 == variableId) {
            setControllerButtonFriendlyName((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAdaptiveTriggerSettingsPair((com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair) variable);
        }
        else if (20 == variableId) {
            setControllerButton((com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton) variable);
        }
        else if (50 == variableId) {
            setMappingType((com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType) variable);
        }
        else if (58 == variableId) {
            setOutputDevice((com.zalrodor.multiplatform.data.helpers.OutputDevice) variable);
        }
        else if (70 == variableId) {
            setSubConfigControllerType((com.zalrodor.multiplatform.data.enums.ControllerType) variable);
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
    public void setCurrentShift(@Nullable Integer CurrentShift) {
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            // Bit 0x1 appears only in the image mask 0x2b3, so a shift change redraws the key
            // image and nothing else.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setGamepadButton(@Nullable GamepadButton GamepadButton) {
        this.mGamepadButton = GamepadButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setControllerButtonFriendlyName(@Nullable String ControllerButtonFriendlyName) {
        this.mControllerButtonFriendlyName = ControllerButtonFriendlyName;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x204, so a new name updates keyName alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setAdaptiveTriggerSettingsPair(@Nullable AdaptiveTriggerSettingsPair AdaptiveTriggerSettingsPair) {
        this.mAdaptiveTriggerSettingsPair = AdaptiveTriggerSettingsPair;
        synchronized(this) {
            // Bit 0x8 appears only in mask 0x368, so new trigger settings refresh the annotations
            // list alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setControllerButton(@Nullable AssociatedControllerButton ControllerButton) {
        this.mControllerButton = ControllerButton;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMappingType(@Nullable MappingType MappingType) {
        this.mMappingType = MappingType;
        synchronized(this) {
            // Bit 0x20 is in both 0x2b3 and 0x368, so a new mapping type redraws the key image and
            // the annotations.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setOutputDevice(@Nullable OutputDevice OutputDevice) {
        this.mOutputDevice = OutputDevice;
        synchronized(this) {
            // Bit 0x40 is in both 0x368 and 0x340, so the annotations and the icon visibility both
            // refresh.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setSubConfigControllerType(@Nullable ControllerType SubConfigControllerType) {
        this.mSubConfigControllerType = SubConfigControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Override
    public void setMappedTo(@Nullable XBBinding MappedTo) {
        this.mMappedTo = MappedTo;
        synchronized(this) {
            // Bit 0x100 is in both 0x368 and 0x340, so a new mapped-to binding refreshes the
            // annotations and the icon visibility.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields declared, no observed field can change, so there is nothing to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.multiplatform.data.enums.GamepadButton gamepadButton = mGamepadButton;
        java.lang.String controllerButtonFriendlyName = mControllerButtonFriendlyName;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.AdaptiveTriggerSettingsPair adaptiveTriggerSettingsPair = mAdaptiveTriggerSettingsPair;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton controllerButton = mControllerButton;
        com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.MappingType mappingType = mMappingType;
        com.zalrodor.multiplatform.data.helpers.OutputDevice outputDevice = mOutputDevice;
        com.zalrodor.multiplatform.data.enums.ControllerType subConfigControllerType = mSubConfigControllerType;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding mappedTo = mMappedTo;

        // 0x2b3 = 0x200 | 0x80 | 0x20 | 0x10 | 0x2 | 0x1, meaning full invalidate plus
        // subConfigControllerType, mappingType, controllerButton, gamepadButton and currentShift,
        // which are exactly the inputs of the image adapter.
        if ((dirtyFlags & 0x2b3L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setImageForMapping(this.keyImage, mappingType, gamepadButton, controllerButton, subConfigControllerType, currentShift);
        }
        // 0x204 = 0x200 | 0x4, so the text changes only on a full invalidate or a new friendly
        // name.
        if ((dirtyFlags & 0x204L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyName, controllerButtonFriendlyName);
        }
        // 0x368 = 0x200 | 0x100 | 0x40 | 0x20 | 0x8, covering mappedTo, outputDevice, mappingType
        // and adaptiveTriggerSettingsPair. The last adapter argument is always passed as null.
        if ((dirtyFlags & 0x368L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setActivatorXBBindingDictionary(this.macroAnnotations, mappedTo, mappingType, outputDevice, adaptiveTriggerSettingsPair, null);
        }
        // 0x340 = 0x200 | 0x100 | 0x40, so only mappedTo and outputDevice affect whether the
        // unnamed image shows.
        if ((dirtyFlags & 0x340L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setPossibleIconVisibility(this.mboundView4, mappedTo, outputDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): gamepadButton
        flag 2 (0x4L): controllerButtonFriendlyName
        flag 3 (0x8L): adaptiveTriggerSettingsPair
        flag 4 (0x10L): controllerButton
        flag 5 (0x20L): mappingType
        flag 6 (0x40L): outputDevice
        flag 7 (0x80L): subConfigControllerType
        flag 8 (0x100L): mappedTo
        flag 9 (0x200L): null
    flag mapping end*/
}
