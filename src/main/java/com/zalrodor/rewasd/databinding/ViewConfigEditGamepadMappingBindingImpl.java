/*
 * Drives the gamepad mapping editor. The bound setting supplies the gamepad button and the
 * controller type goes straight to a GamepadMappingView, while the enabled flag toggles the whole
 * ConstraintLayout root. Each setter stores its input, sets one dirty bit under the lock and
 * requests a rebind. executeBindings then swaps the bits out and updates only the views whose
 * masks match, and the full-rebind bit 0x8 matches all of them. Changes made inside a setting
 * object after it is bound are not watched, since onFieldChange always returns false.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting;

public class ViewConfigEditGamepadMappingBindingImpl extends ViewConfigEditGamepadMappingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The card group and the header are found by their ids at slots 2 and 3 rather than by
        // tag. That is why only the mapping view and the root have their tags cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gamepadMappingGroup, 2);
        sViewsWithIds.put(R.id.header, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewConfigEditGamepadMappingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the mapping view, 2 the card group and 3 the header.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditGamepadMappingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.zalrodor.rewasd.views.GamepadMappingView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.gamepadMappingView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only 0x8, so the next executeBindings reapplies the button, the
                // controller type and the enabled state.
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
        // The three ids map to the three setters and any other id returns false. A value of the
        // wrong type throws on the cast.
        if (34 == variableId) {
            setIsGamepadMappingEnabled((Boolean) variable);
        }
        else if (22 == variableId) {
            setControllerType((ControllerType) variable);
        }
        else if (67 == variableId) {
            setSetting((GamepadMappingSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsGamepadMappingEnabled(@Nullable Boolean IsGamepadMappingEnabled) {
        this.mIsGamepadMappingEnabled = IsGamepadMappingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setControllerType(@Nullable ControllerType ControllerType) {
        this.mControllerType = ControllerType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable GamepadMappingSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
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
        java.lang.Boolean isGamepadMappingEnabled = mIsGamepadMappingEnabled;
        com.zalrodor.multiplatform.data.enums.ControllerType controllerType = mControllerType;
        GamepadMappingSetting setting = mSetting;

        boolean boxIsGamepadMappingEnabled = false;

        // 0x9 is enabled (0x1) plus full rebind (0x8), and 0xc is setting (0x4) plus full rebind.
        // For example, setControllerType alone gives flags 0x2, which matches neither, so only the
        // 0xa branch below runs.
        long dirtyFlagsAndEnabled = dirtyFlags & 0x9L;
        long dirtyFlagsAndButton = dirtyFlags & 0xcL;

        if (dirtyFlagsAndEnabled != 0) {
                // A null flag unboxes to false, and setEnabled then applies false to the root.
                boxIsGamepadMappingEnabled = ViewDataBinding.safeUnbox(isGamepadMappingEnabled);
        }

        com.zalrodor.multiplatform.data.enums.GamepadButton button = null;

        if (dirtyFlagsAndButton != 0) {

                    // A null setting leaves button null, and that null is still handed to the
                    // view.
                    if (setting != null) {
                        // read setting.gamepadButton
                        button = setting.getGamepadButton();
                    }
        }

        if (dirtyFlagsAndButton != 0) {
            this.gamepadMappingView.setGamepadButton(button);
        }
        // 0xa is controllerType (0x2) plus full rebind.
        if ((dirtyFlags & 0xaL) != 0) {
            this.gamepadMappingView.setControllerType(controllerType);
        }
        if (dirtyFlagsAndEnabled != 0) {
            GlobalBindingAdaptersKt.setEnabled(this.rootLayout, boxIsGamepadMappingEnabled);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isGamepadMappingEnabled
        flag 1 (0x2L): controllerType
        flag 2 (0x4L): setting
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
