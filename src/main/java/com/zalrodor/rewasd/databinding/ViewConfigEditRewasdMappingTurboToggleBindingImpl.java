/*
 * Drives a panel with a toggle switch, a turbo switch item, a toggle row and an included
 * mapping-group binding. Each setter records a dirty bit under the lock on this, notifies
 * listeners and asks for a rebind. executeBindings takes a snapshot of those bits and derives
 * checked states, the delay text, visibility, and enabled states. Enabled states combine the
 * setting held by thisView, mutual exclusion between turbo and toggle, and the license. It then
 * pushes the results to the views and to the child binding. User input flows back: switch changes
 * reach thisView.isToggleChanged, and inverse listeners write toggle and turbo into mSetting.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType;
import com.zalrodor.rewasd.generated.callback.OnCheckedChangeListener;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView;

public class ViewConfigEditRewasdMappingTurboToggleBindingImpl extends ViewConfigEditRewasdMappingTurboToggleBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the root (slot 0) includes the mapping-group layout, whose binding
        // is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"view_config_edit_rewasd_mapping_group"},
            new int[] {4},
            new int[] {com.zalrodor.rewasd.R.layout.view_config_edit_rewasd_mapping_group});
        // No views are referenced only by id; every mapped view comes from a tagged slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;

    public ViewConfigEditRewasdMappingTurboToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots map as 0 root ConstraintLayout, 1 turboGroup, 2 toggle, 3 toggleSwitch, 4 included
        // mapping group, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewConfigEditRewasdMappingTurboToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the included mapping binding, which onFieldChange sees as
        // local field 0.
        super(bindingComponent, root, 1
            , (com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingGroupBinding) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[2]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[3]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[1]
            );
        // Registers the child binding so its changes reach onFieldChange and it follows this
        // binding's lifecycle.
        setContainedBinding(this.mappingView);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The layout tags that were used to locate these views are cleared once the views are
        // mapped.
        this.mboundView0.setTag(null);
        this.toggle.setTag(null);
        this.toggleSwitch.setTag(null);
        this.turboGroup.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnCheckedChangeListener(this, 1);
        // Marks everything dirty so the first frame binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 stands for every variable at once, and each variable mask tested in
                // executeBindings (0x42, 0x44, 0x48, 0x50, 0x60, 0x40) contains it, so assigning
                // it replaces any earlier bits without losing work.
                mDirtyFlags = 0x40L;
        }
        // The child is reset as well, so the included mapping group redraws on the same pass.
        mappingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding or the included child has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mappingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric ids of bindable variables; an id this layout lacks returns
        // false and leaves state untouched.
        if (37 == variableId) {
            setIsMappingPossible((java.lang.Boolean) variable);
        }
        else if (23 == variableId) {
            setCurrentShift((java.lang.Integer) variable);
        }
        else if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting) variable);
        }
        else if (72 == variableId) {
            setThisView((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView) variable);
        }
        else if (77 == variableId) {
            setVirtualGamepadType((com.zalrodor.multiplatform.data.enums.VirtualGamepadType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsMappingPossible(boolean IsMappingPossible) {
        // Bit 0x2. The parameter is primitive, so a value given through setVariable for id 37 is
        // unboxed and must not be null.
        this.mIsMappingPossible = IsMappingPossible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setCurrentShift(@Nullable Integer CurrentShift) {
        // Bit 0x4, which drives the shift colouring and the child's shift.
        this.mCurrentShift = CurrentShift;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setSetting(@Nullable MappingTurboToggleSetting Setting) {
        // Bit 0x8. Only checked states, delay text and child mapping data read this object;
        // visibility and enabling read thisView's setting instead.
        this.mSetting = Setting;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setThisView(@Nullable ReWASDMappingTurboToggleView ThisView) {
        // Bit 0x10, which drives visibility and the enabled state of all three controls.
        this.mThisView = ThisView;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setVirtualGamepadType(@Nullable VirtualGamepadType VirtualGamepadType) {
        // Bit 0x20, which is only forwarded to the child.
        this.mVirtualGamepadType = VirtualGamepadType;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child receives the same owner so its observers stop together with this binding's.
        mappingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMappingView((com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingGroupBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMappingView(com.zalrodor.rewasd.databinding.ViewConfigEditRewasdMappingGroupBinding MappingView, int fieldId) {
        // Field id 0 is the any-property id, so any change on the child sets bit 0x1 and returns
        // true to request a rebind; the child's own values are applied by executeBindingsOn at the
        // end.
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
        // Flags are read and cleared under the lock, so a setter that runs during this pass marks
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isMappingPossible = mIsMappingPossible;
        java.lang.Integer currentShift = mCurrentShift;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting setting = mSetting;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView thisView = mThisView;
        com.zalrodor.multiplatform.data.enums.VirtualGamepadType virtualGamepadType = mVirtualGamepadType;
        boolean isToggle = false;
        boolean isTurbo = false;
        long turboDelay = 0;
        com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping baseReWASDMapping = null;
        java.util.List<com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.BaseMacroAnnotation> macroAnnotations = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting settingInThisView = null;
        java.lang.String defaultDuration = null;
        boolean notToggleInThisView = false;
        boolean notTurboInThisView = false;
        int turboVisibility = 0;
        int toggleVisibility = 0;

        // Mask 0x48 means the setting changed or everything is invalid. A null setting leaves both
        // switches unchecked, the mapping data null and the delay 0.
        if ((dirtyFlags & 0x48L) != 0) {

                if (setting != null) {
                    // read setting.isToggle()
                    isToggle = setting.isToggle();
                    // read setting.baseReWASDMapping
                    baseReWASDMapping = setting.getBaseReWASDMapping();
                    // read setting.getMacroAnnotations()
                    macroAnnotations = setting.getMacroAnnotations();
                    // read setting.turboDelay
                    turboDelay = setting.getTurboDelay();
                    // read setting.isTurbo()
                    isTurbo = setting.isTurbo();
                }
            // For example, a turbo delay of 150 gives "150 ms", and a null setting gives "0 ms".
            defaultDuration = (java.lang.Long.toString(turboDelay)) + (" ms");
        }
        // Mask 0x50 means thisView changed or everything is invalid; a null view or a null view
        // setting leaves every flag false, so all three controls are hidden and disabled.
        if ((dirtyFlags & 0x50L) != 0) {
                boolean toggleInThisView = false;
                boolean turboVisible = false;
                boolean toggleVisible = false;
                boolean turboInThisView = false;

                if (thisView != null) {
                    // read thisView.setting
                    settingInThisView = thisView.getSetting();
                }


                if (settingInThisView != null) {
                    toggleInThisView = settingInThisView.isToggle();
                    turboVisible = settingInThisView.isTurboVisible();
                    toggleVisible = settingInThisView.isToggleVisible();
                    turboInThisView = settingInThisView.isTurbo();
                }
            // Bits from 0x80 up are local to this pass: they record which branch each condition
            // took, and later blocks use them to skip reads they don't need.
            if((dirtyFlags & 0x50L) != 0) {
                if(turboVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(toggleVisible) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            notToggleInThisView = !toggleInThisView;
            // GONE rather than INVISIBLE, so a hidden control takes no room in the
            // ConstraintLayout.
            turboVisibility = turboVisible ? View.VISIBLE : View.GONE;
            toggleVisibility = toggleVisible ? View.VISIBLE : View.GONE;
            notTurboInThisView = !turboInThisView;
            // 0x1000 means toggle is off and 0x100 means turbo is off; together they form the
            // 0x1100 mask used next.
            if((dirtyFlags & 0x50L) != 0) {
                if(notToggleInThisView) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(notTurboInThisView) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        boolean isTurboToggleEnabled = false;
        // isTurboToggleEnabled is read only if toggle or turbo is off; with both on, neither
        // control can be enabled, so the read is skipped.
        if ((dirtyFlags & 0x1100L) != 0) {

                if (settingInThisView != null) {
                    isTurboToggleEnabled = settingInThisView.isTurboToggleEnabled();
                }
        }

        // toggle can only be enabled while turbo is off, and turbo only while toggle is off
        boolean toggleTurboToggleEnabled = false;
        boolean turboTurboToggleEnabled = false;
        if ((dirtyFlags & 0x50L) != 0) {
            // Example: turbo on, toggle off, isTurboToggleEnabled true gives
            // toggleTurboToggleEnabled false and turboTurboToggleEnabled true.
            toggleTurboToggleEnabled = notTurboInThisView ? isTurboToggleEnabled : false;
            turboTurboToggleEnabled = notToggleInThisView ? isTurboToggleEnabled : false;
            if((dirtyFlags & 0x50L) != 0) {
                if(toggleTurboToggleEnabled) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x50L) != 0) {
                if(turboTurboToggleEnabled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        boolean isTurboFeatureUnlocked = false;
        boolean isToggleFeatureUnlocked = false;
        // The license is queried only if one control could still be enabled (0x400 for turbo,
        // 0x40000 for toggle); a null LicenseInfo leaves both features locked.
        if ((dirtyFlags & 0x40400L) != 0) {

                com.zalrodor.multiplatform.data.datamodels.LicenseInfo licenseInfo = com.zalrodor.multiplatform.data.License.INSTANCE.getInfo();

            if((dirtyFlags & 0x400L) != 0 && licenseInfo != null) {
                        isTurboFeatureUnlocked = licenseInfo.isTurboFeatureUnlocked();
            }

            if((dirtyFlags & 0x40000L) != 0 && licenseInfo != null) {
                        isToggleFeatureUnlocked = licenseInfo.isToggleFeatureUnlocked();
            }

        }
        boolean toggleEnabled = false;
        boolean turboEnabled = false;
        if ((dirtyFlags & 0x50L) != 0) {

                // A control ends up enabled only when its candidate flag and its license feature
                // are both true.
                toggleEnabled = toggleTurboToggleEnabled ? isToggleFeatureUnlocked : false;
                turboEnabled = turboTurboToggleEnabled ? isTurboFeatureUnlocked : false;
        }

        // Mask 0x44: a shift change recolours all three controls and updates the child's shift; a
        // null shift is passed through as is.
        if ((dirtyFlags & 0x44L) != 0) {

            mappingView.setCurrentShift(currentShift);


            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.BindingAdaptersKt.setColorFromShift(this.toggle, currentShift);


            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setColorFromShift(this.toggleSwitch, currentShift);


            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setShiftTint(this.turboGroup, currentShift);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            mappingView.setVirtualGamepadType(virtualGamepadType);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            mappingView.setBaseRewasdMapping(baseReWASDMapping);
            mappingView.setMacroAnnotations(macroAnnotations);
            // The library's setChecked adapter writes only when the state differs, so rebinding
            // the same value does not fire the change listeners again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, isToggle);
            this.turboGroup.setBody(defaultDuration);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.turboGroup, isTurbo);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            mappingView.setIsMappingPossible(isMappingPossible);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // Enabled state and visibility are written together and only under 0x50, so changes to
            // the flags inside thisView's setting show up only after thisView is set again or
            // everything is invalidated.
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.toggle, toggleEnabled);
            this.toggle.setVisibility(toggleVisibility);
            this.toggleSwitch.setEnabled(toggleEnabled);
            this.toggleSwitch.setVisibility(toggleVisibility);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.turboGroup, turboEnabled);
            this.turboGroup.setVisibility(turboVisibility);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers once.
        if ((dirtyFlags & 0x40L) != 0) {

            // The adapter combines the plain callback and the inverse listener, so one change both
            // notifies thisView and writes toggle into mSetting.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback13, (androidx.databinding.InverseBindingListener)toggleSwitchandroidCheckedAttrChanged);
            // The turbo item gets no plain listener, only the inverse one that writes turbo into
            // mSetting.
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.turboGroup, null, (androidx.databinding.InverseBindingListener)turboGroupisCheckedAttrChanged);
        }
        // The child's bindings run after the parent has pushed its values, so both update in the
        // same pass.
        executeBindingsOn(mappingView);
    }
    // callback impl
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.view.ReWASDMappingTurboToggleView thisView = mThisView;

        // Forwards the new checked state to the bound view; with no view bound, the change is
        // dropped.
        if (thisView != null) {
            thisView.isToggleChanged(callbackArg_1);
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener toggleSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the switch and writes into mSetting, the setting that drives checked states, not
        // the one held by thisView.
        @Override
        public void onChange() {
            boolean callbackArg_0 = toggleSwitch.isChecked();
            // localize variables for thread safety
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting setting = mSetting;

            if (setting != null) {
                setting.setToggle(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener turboGroupisCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the turbo item's checked state into mSetting; nothing happens while no setting is
        // bound.
        @Override
        public void onChange() {
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(turboGroup);
            // localize variables for thread safety
            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.MappingTurboToggleSetting setting = mSetting;

            if (setting != null) {
                setting.setTurbo(callbackArg_0);
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
