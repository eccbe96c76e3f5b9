/*
 * Fills one condition item of a shortcut: an icon chosen from controller type, shift and
 * condition, a key name label, and a plus view hidden on the last item. Each of the four setters
 * sets its own bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits, then uses three masks so each view is recomputed only when a value it reads has changed.
 * invalidateAll sets 0x10, which all three masks contain.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemShortcutConditionBindingImpl extends ItemShortcutConditionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view needs a fixed slot. All four bound views are found through their layout tags:
        // the root in slot 0, and icon, keyName and plus in slots 1 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShortcutConditionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShortcutConditionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.icon.setTag(null);
        this.keyName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.plus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in 0x1b, 0x18 and 0x14, so a full refresh recomputes the icon, the
                // label and the plus view.
                mDirtyFlags = 0x10L;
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
        // Only ids 23, 22, 36 and 13 belong to this layout; any other id returns false and changes
        // nothing.
        boolean variableSet = true;
        if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (22 == variableId) {
            setControllerType((com.zalrodor.multiplatform.data.enums.ControllerType) variable);
        }
        else if (36 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setCondition((com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentShift(@Nullable java.lang.Integer CurrentShift) {
        // Like the other setters, this writes the field outside the lock and ORs in its bit, so
        // pending bits from other setters survive.
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setControllerType(@Nullable com.zalrodor.multiplatform.data.enums.ControllerType ControllerType) {
        this.mControllerType = ControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setCondition(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.multiplatform.data.enums.ControllerType controllerType = mControllerType;
        int keyNameVisible = 0;
        boolean conditionControllerButtonNotSelectedGetGamepadButtonBTNNOTSELECTED = false;
        java.lang.Boolean isLast = mIsLast;
        int plusVisibility = 0;
        java.lang.String conditionControllerButtonKeyScanCodeGetFriendlyName = null;
        com.zalrodor.multiplatform.data.enums.GamepadButton conditionControllerButtonGetGamepadButton = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCondition condition = mCondition;
        boolean isLastBoolean = false;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton conditionControllerButton = null;
        com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2 conditionControllerButtonKeyScanCode = null;

        // 0x1b covers currentShift, controllerType, condition and full refresh, the inputs of the
        // icon adapter. The condition-derived values inside are needed only under 0x18.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                // A null condition leaves controllerButton null, so the gamepad button and scan
                // code stay null too.
                if (condition != null) {
                    // read condition.controllerButton
                    conditionControllerButton = condition.getControllerButton();
                }


                // Example: when the button's gamepadButton is BTN_NOT_SELECTED, the comparison
                // below is true and keyName becomes VISIBLE. Any other button, or a null one,
                // makes it GONE.
                if (conditionControllerButton != null) {
                    // read condition.controllerButton.gamepadButton
                    conditionControllerButtonGetGamepadButton = conditionControllerButton.getGamepadButton();
                    // read condition.controllerButton.keyScanCode
                    conditionControllerButtonKeyScanCode = conditionControllerButton.getKeyScanCode();
                }


                // read condition.controllerButton.gamepadButton == com.zalrodor.multiplatform.data.enums.GamepadButton.BTN_NOT_SELECTED
                conditionControllerButtonNotSelectedGetGamepadButtonBTNNOTSELECTED = (conditionControllerButtonGetGamepadButton) == (com.zalrodor.multiplatform.data.enums.GamepadButton.BTN_NOT_SELECTED);
            if ((dirtyFlags & 0x18L) != 0) {
                if(conditionControllerButtonNotSelectedGetGamepadButtonBTNNOTSELECTED) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }



                // Without a scan code the friendly name stays null, and setText then receives
                // null.
                if (conditionControllerButtonKeyScanCode != null) {
                    // read condition.controllerButton.keyScanCode.friendlyName
                    conditionControllerButtonKeyScanCodeGetFriendlyName = conditionControllerButtonKeyScanCode.getFriendlyName();
                }


                // read condition.controllerButton.gamepadButton == com.zalrodor.multiplatform.data.enums.GamepadButton.BTN_NOT_SELECTED ? android.view.View.VISIBLE : android.view.View.GONE
                keyNameVisible = ((conditionControllerButtonNotSelectedGetGamepadButtonBTNNOTSELECTED) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // 0x14 is isLast (0x4) plus full refresh. safeUnbox turns a null isLast into false, so
        // plus stays VISIBLE unless isLast is true.
        if ((dirtyFlags & 0x14L) != 0) {

                // read isLast
                isLastBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isLast);
            if ((dirtyFlags & 0x14L) != 0) {
                if(isLastBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isLast ? android.view.View.GONE : android.view.View.VISIBLE
                plusVisibility = ((isLastBoolean) ? (View.GONE) : (View.VISIBLE));
        }
        // The icon adapter receives all three inputs together, even when only one of them changed.
        if ((dirtyFlags & 0x1bL) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts.BindingAdaptersKt.setShortcutCondition(this.icon, controllerType, currentShift, condition);
        }
        // Label text and visibility are set together from the same condition snapshot.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyName, conditionControllerButtonKeyScanCodeGetFriendlyName);
            this.keyName.setVisibility(keyNameVisible);
        }
        // Example: setIsLast(true) leaves dirtyFlags at 0x4, so only this step runs and plus
        // becomes GONE. The icon and label keep their last values, since 0x4 & 0x1b and 0x4 & 0x18
        // are both 0.
        if ((dirtyFlags & 0x14L) != 0) {
            this.plus.setVisibility(plusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): currentShift
        flag 1 (0x2L): controllerType
        flag 2 (0x4L): isLast
        flag 3 (0x8L): condition
        flag 4 (0x10L): null
    flag mapping end*/
}
