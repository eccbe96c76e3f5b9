/*
 * Connects a fragment layout to a CurrentNetworkDeviceViewModel. Seven LiveData values of the view
 * model drive the visibility, enabled state, text and dropdown contents of the layout's views:
 * remap state, applied slot config, controller list, an integer update state, slot list, current
 * controller and current slot. A LiveData change or a new view model only sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings later takes and clears those bits under the
 * lock, reads only the LiveData groups whose bits are set, re-registers observers on them and
 * writes only the affected views. The view model arrives through setDeviceViewModel or
 * setVariable, after the constructor has mapped the views and marked everything dirty. The update
 * state is treated as a bitmask tested against ControllerUpdateState flags, so several kinds of
 * update can be in progress at once, each showing its own progress bar or disabling its own
 * controls.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

/**
 * The view fields and mDeviceViewModel come from the parent FragmentControllerInfoBinding and are
 * filled by the constructor's call to super. This class keeps the two views that have no parent
 * field, the dirty bits and the rebinding logic.
 */
public class FragmentControllerInfoBindingImpl extends FragmentControllerInfoBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Reserves bindings-array slots 18 to 22 for these ids. These views get no values in
        // executeBindings and are only handed to the parent constructor. The array has 23 slots,
        // so indexes 0 to 22 all fit.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.standardBottomSheet, 18);
        sViewsWithIds.put(R.id.dragHandle, 19);
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.remapGroup, 21);
        sViewsWithIds.put(R.id.remapButtonsGroup, 22);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView8;

    // Bits 0x1..0x40: observed LiveData fields 0..6, 0x80: deviceViewModel, 0x100: invalidateAll.
    // Higher bits record the branches taken while binding.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentControllerInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated view tree once, fills a 23-element array by slot index, then hands
        // that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentControllerInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of locally observed fields, matching the LiveData registration indexes 0
        // to 6 used by updateLiveDataRegistration and onFieldChange. Each cast takes a fixed slot
        // from the bindings array, so slot order must match the order of the parent constructor's
        // parameters.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[14]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[3]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[7]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[11]
            , (com.google.android.material.bottomsheet.BottomSheetDragHandleView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[18]
            );
        // Clearing the tags removes the markers the layout used so mapBindings could locate these
        // views. The id-mapped views in slots 18 to 22 are not touched.
        this.batteryGroup.setTag(null);
        this.batteryIcon.setTag(null);
        this.batteryPercent.setTag(null);
        this.btnDisableRemap.setTag(null);
        this.btnEnableRemap.setTag(null);
        this.config.setTag(null);
        this.configLayout.setTag(null);
        this.controllerInfoGroup.setTag(null);
        this.currentConfigProgressBar.setTag(null);
        this.currentControllerDropdown.setTag(null);
        this.currentControllerLayout.setTag(null);
        this.currentControllerProgressBar.setTag(null);
        this.currentRemapProgressBar.setTag(null);
        this.currentSlotDropdown.setTag(null);
        this.currentSlotProgressBar.setTag(null);
        // The root CoordinatorLayout and the TextView in slot 8 have no field in the parent, so
        // they are kept here. The slot-8 text is the view whose visibility follows the
        // NothingApplied remap state.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.slotLayout.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass reads every LiveData and
        // registers every observer.
        invalidateAll();
    }

    /**
     * Replaces the flags with the single 0x100 bit instead of OR-ing it in. That is enough because
     * every group mask in executeBindings includes 0x100, so each group runs on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings outside the lock. The flag write has to happen first so the
        // scheduled pass sees it.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, including a lone 0x100 left by invalidateAll. The lock
     * pairs with the flag writes in the change handlers.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 25, the same id setDeviceViewModel reports. Any other id returns
     * false and leaves the binding unchanged. The cast throws ClassCastException if the object is
     * not a CurrentNetworkDeviceViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setDeviceViewModel((com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing a new view model, or null, sets bit 0x80, which is part of every group mask. The
     * next pass therefore re-reads all seven LiveData values from it and moves each observer over.
     * With null, every LiveData read stays null and each registration is passed null, which clears
     * it.
     */
    @Override
    public void setDeviceViewModel(@Nullable com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel DeviceViewModel) {
        this.mDeviceViewModel = DeviceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners on this binding's own properties that id 25 changed, before the
        // rebind is requested.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires; localFieldId is the index that was passed to
     * updateLiveDataRegistration for it. The mapping is 0 remap state (0x1), 1 slot config (0x2),
     * 2 controller list (0x4), 3 update state (0x8), 4 slots (0x10), 5 current controller (0x20)
     * and 6 current slot (0x40). An unknown index returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDeviceViewModelCurrentControllerRemapState((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.RemapState>) object, fieldId);
            case 1 :
                return onChangeDeviceViewModelCurrentControllerSlotConfig((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto>) object, fieldId);
            case 2 :
                return onChangeDeviceViewModelControllers((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>>) object, fieldId);
            case 3 :
                return onChangeDeviceViewModelControllerUpdateState((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDeviceViewModelSlots((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>>) object, fieldId);
            case 5 :
                return onChangeDeviceViewModelCurrentController((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>) object, fieldId);
            case 6 :
                return onChangeDeviceViewModelCurrentControllerSlot((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole LiveData value changed
    private boolean onChangeDeviceViewModelCurrentControllerRemapState(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.RemapState> DeviceViewModelCurrentControllerRemapState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelCurrentControllerSlotConfig(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto> DeviceViewModelCurrentControllerSlotConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelControllers(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>> DeviceViewModelControllers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelControllerUpdateState(androidx.lifecycle.LiveData<java.lang.Integer> DeviceViewModelControllerUpdateState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelSlots(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>> DeviceViewModelSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelCurrentController(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> DeviceViewModelCurrentController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDeviceViewModelCurrentControllerSlot(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot> DeviceViewModelCurrentControllerSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one rebinding pass in three steps. It copies and clears the dirty bits, computes values
     * for each group whose mask hits a set bit while recording branch bits locally, then pushes
     * the values to views under the same masks. Each mask combines LiveData bits with 0x180, the
     * view model and invalidate-all bits. For example, 0x182 fires for a slot config change, a new
     * view model, or invalidateAll.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change arriving while this pass runs
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works from one reference, even if
        // setDeviceViewModel runs meanwhile.
        com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel deviceViewModel = mDeviceViewModel;
        // Each value below is written to a view only under the same mask that computes it, so
        // these initial values are placeholders. For visibility ints, 0 equals View.VISIBLE.
        int controllerUpdateStateUPDATEREMAP = 0;
        int controllerUpdateStateUPDATECONTROLLER = 0;
        int controllerUpdateStateUPDATESLOT = 0;
        int controllerUpdateStateUPDATESLOTCONFIG = 0;
        int updateControllerOrUpdateRemap = 0;
        int anyUpdate = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> deviceViewModelControllerUpdateState = null;
        java.lang.Integer deviceViewModelControllerUpdateStateGetValue = null;
        int updateState = 0;
        boolean remapApplied = false;
        boolean remapUpdating = false;
        int btnDisableRemapVisibility = 0;
        int btnEnableRemapVisibility = 0;
        int nothingAppliedTextVisibility = 0;
        int currentControllerProgressVisibility = 0;
        int currentConfigProgressVisibility = 0;
        int currentSlotProgressVisibility = 0;
        boolean configLayoutEnabled = false;
        boolean remapButtonsEnabled = false;
        java.lang.String deviceViewModelCurrentControllerSlotConfigGameAndConfigName = null;
        int configLayoutVisibility = 0;
        java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> deviceViewModelControllersGetValue = null;
        boolean deviceViewModelControllersNotNull = false;
        java.util.List<com.zalrodor.multiplatform.data.enums.Slot> deviceViewModelSlotsGetValue = null;
        com.zalrodor.multiplatform.data.infrastructure.controller.BaseController deviceViewModelCurrentControllerGetValue = null;
        int controllerInfoGroupVisibility = 0;
        com.zalrodor.multiplatform.data.enums.Slot deviceViewModelCurrentControllerSlotGetValue = null;
        int currentRemapProgressVisibility = 0;
        boolean currentControllerLayoutEnabled = false;
        boolean noControllerRemapOrSlotUpdate = false;
        boolean slotLayoutEnabled = false;

        // UPDATE_REMAP is needed both by the remap-progress logic, triggered by remap state 0x1,
        // and by the update-state logic, triggered by 0x8. Its mask is therefore wider than that
        // of the other three flags.
        if ((dirtyFlags & 0x189L) != 0) {
            // read ControllerUpdateState.UPDATE_REMAP
            controllerUpdateStateUPDATEREMAP = com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_REMAP();
        }
        // These three flags feed only the update-state group. The combined masks let one AND
        // answer whether any of a set of updates is running.
        if ((dirtyFlags & 0x188L) != 0) {
            // read ControllerUpdateState.UPDATE_CONTROLLER, UPDATE_SLOT and UPDATE_SLOT_CONFIG
            controllerUpdateStateUPDATECONTROLLER = com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_CONTROLLER();
            controllerUpdateStateUPDATESLOT = com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_SLOT();
            controllerUpdateStateUPDATESLOTCONFIG = com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_SLOT_CONFIG();
            // For example, if UPDATE_CONTROLLER were 1 and UPDATE_REMAP 2, this would be 3, and
            // any update state containing either bit would make a test against it non-zero.
            updateControllerOrUpdateRemap = controllerUpdateStateUPDATECONTROLLER | controllerUpdateStateUPDATEREMAP;
            anyUpdate = updateControllerOrUpdateRemap | controllerUpdateStateUPDATESLOT | controllerUpdateStateUPDATESLOTCONFIG;
        }

        // 0x1ff covers all nine change bits, so any set bit enters the read phase. Each inner
        // block then checks its own mask.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // Remap state and update state are read together because the remap progress bar
                // and the slot layout each depend on both.
                if ((dirtyFlags & 0x189L) != 0) {
                    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.RemapState> deviceViewModelCurrentControllerRemapState = null;
                    // With no view model, both LiveData stay null, so the registrations below drop
                    // their observers and every value read after them is null.
                    if (deviceViewModel != null) {
                        // read deviceViewModel.currentControllerRemapState
                        deviceViewModelCurrentControllerRemapState = deviceViewModel.getCurrentControllerRemapState();
                        // read deviceViewModel.controllerUpdateState
                        deviceViewModelControllerUpdateState = deviceViewModel.getControllerUpdateState();
                    }
                    // Re-registering on every pass attaches the observer to whatever LiveData the
                    // view model returns now, replacing the previous one at the same index.
                    // Indexes 0 and 3 must match the onFieldChange cases.
                    updateLiveDataRegistration(0, deviceViewModelCurrentControllerRemapState);
                    updateLiveDataRegistration(3, deviceViewModelControllerUpdateState);

                    com.zalrodor.multiplatform.data.datamodels.RemapState deviceViewModelCurrentControllerRemapStateGetValue = null;
                    if (deviceViewModelCurrentControllerRemapState != null) {
                        // read deviceViewModel.currentControllerRemapState.getValue()
                        deviceViewModelCurrentControllerRemapStateGetValue = deviceViewModelCurrentControllerRemapState.getValue();
                    }
                    if (deviceViewModelControllerUpdateState != null) {
                        // read deviceViewModel.controllerUpdateState.getValue()
                        deviceViewModelControllerUpdateStateGetValue = deviceViewModelControllerUpdateState.getValue();
                    }

                    // The button and text visibilities depend only on remap state, the view model
                    // or a full invalidate, so an update-state change alone (0x8) skips this
                    // block.
                    if ((dirtyFlags & 0x181L) != 0) {
                        // A null remap state matches none of the three constants, so all three
                        // views end up GONE.
                        boolean remapStateNothingApplied = deviceViewModelCurrentControllerRemapStateGetValue == com.zalrodor.multiplatform.data.datamodels.RemapState.NothingApplied;
                        boolean remapStateRemapOff = deviceViewModelCurrentControllerRemapStateGetValue == com.zalrodor.multiplatform.data.datamodels.RemapState.RemapOff;
                        boolean remapStateRemapOn = deviceViewModelCurrentControllerRemapStateGetValue == com.zalrodor.multiplatform.data.datamodels.RemapState.RemapOn;
                        // Branch bits from 0x200 upward are set only in this local copy and never
                        // reach mDirtyFlags. Some of them, such as 0x100000 and 0x400, are tested
                        // again near the end of this pass.
                        if ((dirtyFlags & 0x181L) != 0) {
                            if (remapStateNothingApplied) {
                                    dirtyFlags |= 0x100000000L;
                            }
                            else {
                                    dirtyFlags |= 0x80000000L;
                            }
                        }
                        if ((dirtyFlags & 0x181L) != 0) {
                            if (remapStateRemapOff) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if ((dirtyFlags & 0x181L) != 0) {
                            if (remapStateRemapOn) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }

                        // For example, RemapOff makes btnEnableRemap VISIBLE and leaves
                        // btnDisableRemap and the slot-8 text GONE. The three constants are
                        // distinct, so at most one of these views is visible.
                        nothingAppliedTextVisibility = ((remapStateNothingApplied) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        btnEnableRemapVisibility = ((remapStateRemapOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        btnDisableRemapVisibility = ((remapStateRemapOn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

                    // read deviceViewModel.currentControllerRemapState.getValue() != RemapState.NothingApplied
                    remapApplied = deviceViewModelCurrentControllerRemapStateGetValue != com.zalrodor.multiplatform.data.datamodels.RemapState.NothingApplied;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(deviceViewModel.controllerUpdateState.getValue())
                    updateState = androidx.databinding.ViewDataBinding.safeUnbox(deviceViewModelControllerUpdateStateGetValue);
                    // remapApplied is also true for a null remap state, since null differs from
                    // NothingApplied. The result is kept in bit 0x100000 (true) or 0x80000 (false)
                    // for the tail of the pass.
                    if ((dirtyFlags & 0x189L) != 0) {
                        if (remapApplied) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // Checks that every bit of UPDATE_REMAP is set in the update state. safeUnbox
                    // turns a null update state into 0, so with a non-zero flag the result is then
                    // false.
                    remapUpdating = (updateState & controllerUpdateStateUPDATEREMAP) == controllerUpdateStateUPDATEREMAP;
                    if ((dirtyFlags & 0x189L) != 0) {
                        if (remapUpdating) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // Values driven by the update state: one progress bar per update kind, plus
                    // enabled flags that require certain updates to be idle.
                    if ((dirtyFlags & 0x188L) != 0) {
                        boolean controllerUpdating = (updateState & controllerUpdateStateUPDATECONTROLLER) == controllerUpdateStateUPDATECONTROLLER;
                        // configLayout is enabled only when none of the four update kinds has any
                        // bit set. The remap buttons, just below, require only the controller and
                        // remap updates to be idle, so a slot or slot-config update leaves them
                        // enabled.
                        configLayoutEnabled = (updateState & anyUpdate) == 0;
                        boolean slotConfigUpdating = (updateState & controllerUpdateStateUPDATESLOTCONFIG) == controllerUpdateStateUPDATESLOTCONFIG;
                        remapButtonsEnabled = (updateState & updateControllerOrUpdateRemap) == 0;
                        boolean slotUpdating = (updateState & controllerUpdateStateUPDATESLOT) == controllerUpdateStateUPDATESLOT;
                        if ((dirtyFlags & 0x188L) != 0) {
                            if (controllerUpdating) {
                                    dirtyFlags |= 0x1000000L;
                            }
                            else {
                                    dirtyFlags |= 0x800000L;
                            }
                        }
                        if ((dirtyFlags & 0x188L) != 0) {
                            if (slotConfigUpdating) {
                                    dirtyFlags |= 0x40000000L;
                            }
                            else {
                                    dirtyFlags |= 0x20000000L;
                            }
                        }
                        if ((dirtyFlags & 0x188L) != 0) {
                            if (slotUpdating) {
                                    dirtyFlags |= 0x400000L;
                            }
                            else {
                                    dirtyFlags |= 0x200000L;
                            }
                        }

                        // Each progress bar is VISIBLE exactly while all bits of its own flag are
                        // set. Several bars can show at once when the state carries several flags.
                        currentControllerProgressVisibility = ((controllerUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        currentConfigProgressVisibility = ((slotConfigUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        currentSlotProgressVisibility = ((slotUpdating) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
                // In the slot config group, the config text shows the game and config name, and
                // configLayout is GONE whenever the LiveData holds no value.
                if ((dirtyFlags & 0x182L) != 0) {
                    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto> deviceViewModelCurrentControllerSlotConfig = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.currentControllerSlotConfig
                        deviceViewModelCurrentControllerSlotConfig = deviceViewModel.getCurrentControllerSlotConfig();
                    }
                    updateLiveDataRegistration(1, deviceViewModelCurrentControllerSlotConfig);

                    com.zalrodor.multiplatform.data.datamodels.AppliedConfigDto deviceViewModelCurrentControllerSlotConfigGetValue = null;
                    if (deviceViewModelCurrentControllerSlotConfig != null) {
                        // read deviceViewModel.currentControllerSlotConfig.getValue()
                        deviceViewModelCurrentControllerSlotConfigGetValue = deviceViewModelCurrentControllerSlotConfig.getValue();
                    }


                    // read deviceViewModel.currentControllerSlotConfig.getValue() == null
                    boolean deviceViewModelCurrentControllerSlotConfigJavaLangObjectNull = (deviceViewModelCurrentControllerSlotConfigGetValue) == (null);
                    if ((dirtyFlags & 0x182L) != 0) {
                        if (deviceViewModelCurrentControllerSlotConfigJavaLangObjectNull) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }

                    // With a null config value the name stays null and is still passed to setText,
                    // while the layout goes GONE.
                    if (deviceViewModelCurrentControllerSlotConfigGetValue != null) {
                        // read deviceViewModel.currentControllerSlotConfig.getValue().getGameAndConfigName()
                        deviceViewModelCurrentControllerSlotConfigGameAndConfigName = deviceViewModelCurrentControllerSlotConfigGetValue.getGameAndConfigName();
                    }

                        // read deviceViewModel.currentControllerSlotConfig.getValue() == null ? View.GONE : View.VISIBLE
                        configLayoutVisibility = ((deviceViewModelCurrentControllerSlotConfigJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // The controller list is read under 0x18c, so it is also read when only the update
                // state changes. currentControllerLayout's enabled state needs both a present list
                // and no running controller update.
                if ((dirtyFlags & 0x18cL) != 0) {
                    androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>> deviceViewModelControllers = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.controllers
                        deviceViewModelControllers = deviceViewModel.getControllers();
                    }
                    updateLiveDataRegistration(2, deviceViewModelControllers);

                    if (deviceViewModelControllers != null) {
                        // read deviceViewModel.controllers.getValue()
                        deviceViewModelControllersGetValue = deviceViewModelControllers.getValue();
                    }


                    // read deviceViewModel.controllers.getValue() != null
                    deviceViewModelControllersNotNull = (deviceViewModelControllersGetValue) != (null);
                    // Bit 0x400 records a non-null list, and the tail of the pass uses it to
                    // decide whether currentControllerLayout may be enabled. An empty list still
                    // counts as present.
                    if ((dirtyFlags & 0x18cL) != 0) {
                        if (deviceViewModelControllersNotNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                }
                // The slot list is only read and registered here; it is handed to the slot
                // dropdown in the apply phase.
                if ((dirtyFlags & 0x190L) != 0) {
                    androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>> deviceViewModelSlots = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.slots
                        deviceViewModelSlots = deviceViewModel.getSlots();
                    }
                    updateLiveDataRegistration(4, deviceViewModelSlots);

                    if (deviceViewModelSlots != null) {
                        // read deviceViewModel.slots.getValue()
                        deviceViewModelSlotsGetValue = deviceViewModelSlots.getValue();
                    }
                }
                // The one current-controller value feeds the battery views, the controller
                // dropdown's selection and the layout's start icon. It also sets
                // controllerInfoGroup to GONE when there is no controller.
                if ((dirtyFlags & 0x1a0L) != 0) {
                    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> deviceViewModelCurrentController = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.currentController
                        deviceViewModelCurrentController = deviceViewModel.getCurrentController();
                    }
                    updateLiveDataRegistration(5, deviceViewModelCurrentController);

                    if (deviceViewModelCurrentController != null) {
                        // read deviceViewModel.currentController.getValue()
                        deviceViewModelCurrentControllerGetValue = deviceViewModelCurrentController.getValue();
                    }


                    // read deviceViewModel.currentController.getValue() == null
                    boolean deviceViewModelCurrentControllerJavaLangObjectNull = (deviceViewModelCurrentControllerGetValue) == (null);
                    if ((dirtyFlags & 0x1a0L) != 0) {
                        if (deviceViewModelCurrentControllerJavaLangObjectNull) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read deviceViewModel.currentController.getValue() == null ? View.GONE : View.VISIBLE
                        controllerInfoGroupVisibility = ((deviceViewModelCurrentControllerJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                }
                // The current slot is read and registered here for the slot dropdown's selection.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot> deviceViewModelCurrentControllerSlot = null;
                    if (deviceViewModel != null) {
                        // read deviceViewModel.currentControllerSlot
                        deviceViewModelCurrentControllerSlot = deviceViewModel.getCurrentControllerSlot();
                    }
                    updateLiveDataRegistration(6, deviceViewModelCurrentControllerSlot);

                    if (deviceViewModelCurrentControllerSlot != null) {
                        // read deviceViewModel.currentControllerSlot.getValue()
                        deviceViewModelCurrentControllerSlotGetValue = deviceViewModelCurrentControllerSlot.getValue();
                    }
                }

        }
        // Computed after the read phase, still under 0x189, from remapUpdating and remapApplied.
        // Because a null remap state counts as applied, a running remap update alone then shows
        // the bar.
        if ((dirtyFlags & 0x189L) != 0) {
            // remap progress shows only while a remap update runs and a config is applied
            boolean showRemapProgress = remapUpdating ? remapApplied : false;
            if ((dirtyFlags & 0x189L) != 0) {
                if (showRemapProgress) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            currentRemapProgressVisibility = ((showRemapProgress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when remap is applied (0x100000) or the controller list is present (0x400). It
        // fetches UPDATE_CONTROLLER and the update-state LiveData again, so the values below are
        // complete even when only the remap state changed and the 0x188 block never read
        // UPDATE_CONTROLLER.
        if ((dirtyFlags & 0x100400L) != 0) {
            int updateControllerFlag = com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_CONTROLLER();
            androidx.lifecycle.LiveData<java.lang.Integer> controllerUpdateStateData = deviceViewModel != null ? deviceViewModel.getControllerUpdateState() : deviceViewModelControllerUpdateState;
            // Registering index 3 again keeps its observer on the LiveData the view model returns
            // now. Without a view model this passes the null read earlier and clears the
            // registration.
            updateLiveDataRegistration(3, controllerUpdateStateData);
            if ((dirtyFlags & 0x100000L) != 0) {
                // Rebuilds the controller-or-remap mask for the slot check below. If only the
                // remap state changed, that mask would otherwise still be 0, because the 0x188
                // block was skipped.
                updateControllerOrUpdateRemap = updateControllerFlag | controllerUpdateStateUPDATEREMAP;
            }
            if (controllerUpdateStateData != null) {
                deviceViewModelControllerUpdateStateGetValue = controllerUpdateStateData.getValue();
            }
            // A null update state unboxes to 0, which counts as no update running.
            updateState = androidx.databinding.ViewDataBinding.safeUnbox(deviceViewModelControllerUpdateStateGetValue);
            // Enabled only when the list is present and the UPDATE_CONTROLLER bits are not all set
            // in the state. For example, a state of 0 with a non-null list enables the layout.
            currentControllerLayoutEnabled = (dirtyFlags & 0x400L) != 0 && (updateState & updateControllerFlag) != updateControllerFlag;
        }
        // True only when remap is applied and none of the controller, remap or slot update bits is
        // set. A slot-config update alone does not block it.
        noControllerRemapOrSlotUpdate = (dirtyFlags & 0x100000L) != 0 && (updateState & (updateControllerOrUpdateRemap | com.zalrodor.rewasd.ui.main.networkdevice.controllers.ControllerUpdateState.getUPDATE_SLOT())) == 0;
        // Overrides the result above with false whenever the controller list is absent or its
        // group did not run in this pass.
        if ((dirtyFlags & 0x18cL) == 0 || !deviceViewModelControllersNotNull) {
            currentControllerLayoutEnabled = false;
        }
        // && binds tighter than ?:, so this reads: if the remap group ran and remap is applied,
        // use noControllerRemapOrSlotUpdate, otherwise false. For example, RemapOn with update
        // state 0 enables the slot layout, while NothingApplied disables it whatever the update
        // state.
        slotLayoutEnabled = (dirtyFlags & 0x189L) != 0 && remapApplied ? noControllerRemapOrSlotUpdate : false;

        // In the apply phase, each block writes views only under the mask that computed its
        // values, so groups not dirty in this pass keep their previous view state. The current
        // controller, possibly null, goes to every adapter here.
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setBatteryGroupVisibility(this.batteryGroup, deviceViewModelCurrentControllerGetValue);
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setBatteryIcon(this.batteryIcon, deviceViewModelCurrentControllerGetValue);
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setBatteryLevel(this.batteryPercent, deviceViewModelCurrentControllerGetValue);
            this.controllerInfoGroup.setVisibility(controllerInfoGroupVisibility);
            // The dropdown gets its selected controller here and its list further down under
            // 0x184. When both change in one pass, the selection is applied before the list.
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setCurrentController(this.currentControllerDropdown, deviceViewModelCurrentControllerGetValue);
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setStartIconDrawableControllerTypeEnum(this.currentControllerLayout, deviceViewModelCurrentControllerGetValue);
        }
        // The three remap-state views; at most one of them is VISIBLE after this block.
        if ((dirtyFlags & 0x181L) != 0) {
            this.btnDisableRemap.setVisibility(btnDisableRemapVisibility);
            this.btnEnableRemap.setVisibility(btnEnableRemapVisibility);
            this.mboundView8.setVisibility(nothingAppliedTextVisibility);
        }
        // Both remap buttons share one enabled flag, so the visible one is disabled while a
        // controller or remap update runs.
        if ((dirtyFlags & 0x188L) != 0) {
            this.btnDisableRemap.setEnabled(remapButtonsEnabled);
            this.btnEnableRemap.setEnabled(remapButtonsEnabled);
            this.configLayout.setEnabled(configLayoutEnabled);
            this.currentConfigProgressBar.setVisibility(currentConfigProgressVisibility);
            this.currentControllerProgressBar.setVisibility(currentControllerProgressVisibility);
            this.currentSlotProgressBar.setVisibility(currentSlotProgressVisibility);
        }
        // The text and visibility come from the same config value, so a null config leaves
        // configLayout GONE with no name.
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.config, deviceViewModelCurrentControllerSlotConfigGameAndConfigName);
            this.configLayout.setVisibility(configLayoutVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setControllers(this.currentControllerDropdown, deviceViewModelControllersGetValue);
        }
        // Under mask 0x18c, a change in either the controller list or the update state refreshes
        // this enabled flag.
        if ((dirtyFlags & 0x18cL) != 0) {
            this.currentControllerLayout.setEnabled(currentControllerLayoutEnabled);
        }
        // Remap progress and slot layout share the 0x189 mask because both combine remapApplied
        // with the update state.
        if ((dirtyFlags & 0x189L) != 0) {
            this.currentRemapProgressBar.setVisibility(currentRemapProgressVisibility);
            this.slotLayout.setEnabled(slotLayoutEnabled);
        }
        // The slot list goes to the dropdown before the current slot below, so a pass that changes
        // both applies the list first.
        if ((dirtyFlags & 0x190L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setSlots(this.currentSlotDropdown, deviceViewModelSlotsGetValue);
        }
        // The current slot, possibly null, is handed to the slot dropdown under its own 0x1c0
        // mask.
        if ((dirtyFlags & 0x1c0L) != 0) {
            com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setCurrentSlot(this.currentSlotDropdown, deviceViewModelCurrentControllerSlotGetValue);
        }
    }

}
