/*
 * Keeps the emulator screen's views in step with the LiveData sources of a BaseEmulatorViewModel
 * by tracking pending work in a bit mask. Setting the model, or a change in any observed source,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then takes and clears the
 * mask, re-reads only the sources whose bits are set, and re-registers observation on the current
 * LiveData instances. It then writes visibility, enabled state, the align icon, the button list
 * and the profile name text into the views. Bit 1 << n stands for the source registered as local
 * field n (n from 0 to 7), 0x100 stands for the model itself and 0x200 for a full refresh. Higher
 * bits are scratch flags set on the local copy during a single pass.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;

public class FragmentEmulatorBindingImpl extends FragmentEmulatorBinding {

    /**
     * Passing null tells mapBindings that this layout has no included layouts to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots of the bindings array for views that are located only by id
     * (slots 14–27). Slots 0–13 hold the root and the views this class writes to, and the 28 slots
     * passed to mapBindings cover indices 0 through 27.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sheet, 14);
        sViewsWithIds.put(R.id.closeSheet, 15);
        sViewsWithIds.put(R.id.empty, 16);
        sViewsWithIds.put(R.id.loading, 17);
        sViewsWithIds.put(R.id.emulationIndicator, 18);
        sViewsWithIds.put(R.id.connectionInfo, 19);
        sViewsWithIds.put(R.id.showToolbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.back, 22);
        sViewsWithIds.put(R.id.toolbarPageScroller, 23);
        sViewsWithIds.put(R.id.debugLayout, 24);
        sViewsWithIds.put(R.id.dbgBatteryDown, 25);
        sViewsWithIds.put(R.id.dbgBatteryUp, 26);
        sViewsWithIds.put(R.id.dbgViewsVisible, 27);
    }
    // views
    private final android.widget.TextView mboundView5;

    /**
     * Locates the layout's views once, fills a 28-slot array and hands it to the private
     * constructor.
     */
    public FragmentEmulatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Each base-class field is cast from a fixed slot; for example, bindings[22] is the back
     * button and bindings[0] is the root ConstraintLayout bg. The 8 tells the base class how many
     * observed sources to track, matching cases 0–7 of onFieldChange.
     */
    private FragmentEmulatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[11]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.ControllerView) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[25]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[26]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[27]
            , (com.zalrodor.rewasd.views.ClickableIcon) bindings[13]
            , (android.widget.ScrollView) bindings[24]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[7]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[14]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[20]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.ToolbarPageScroller) bindings[23]
            );
        // Tags are cleared only on the views this class writes to, once they have been located;
        // back, sheet and the other views found only by id keep theirs.
        this.addButton.setTag(null);
        this.alignMode.setTag(null);
        this.availableButtonsList.setTag(null);
        this.bg.setTag(null);
        this.controllerView.setTag(null);
        this.debugBtn.setTag(null);
        this.editLayout.setTag(null);
        this.error.setTag(null);
        this.generalSettings.setTag(null);
        this.hideToolbar.setTag(null);
        this.loadingGroup.setTag(null);
        // Slot 5 has no base-class field; this private TextView receives the profile name.
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.save.setTag(null);
        this.toggleOrientation.setTag(null);
        // Marks the root view with this binding so that later lookups starting from the view can
        // find it.
        setRootTag(root);
        // Queues the first full pass; until it runs, the views keep the state they were inflated
        // with.
        invalidateAll();
    }

    /**
     * Makes the next pass re-read every value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops any pending source bits. Nothing is lost,
                // because 0x200 is part of every mask tested in executeBindings except the scratch
                // bit 0x10000, and the 0x350 block derives that bit again in the same pass.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones value the field starts with before the
     * constructor calls invalidateAll.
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
     * Generic setter that takes a numeric variable id. Only id 76 is handled; any other id returns
     * false and changes nothing. A value that is not a BaseEmulatorViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model first so the next pass reads it, then sets 0x100. Every per-source mask
     * (0x301, 0x302 and so on) contains 0x100, so all the sources are fetched again from the new
     * model and their registrations replaced.
     */
    public void setViewModel(com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // Reports the change under the same id 76 that setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    /**
     * Called when the source registered as localFieldId changes. That id is the first argument
     * given to updateLiveDataRegistration, so case n must stay paired with the source registered
     * under n. Returning true asks the base class for a rebind; an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfileName((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDebug((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAlignMode((androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode>) object, fieldId);
            case 3 :
                return onChangeViewModelAvailableButtons((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.BaseControl>>) object, fieldId);
            case 4 :
                return onChangeViewModelCanLayoutBeEdited((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnabledForUserInteraction((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsEditLayoutMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelEmulatorState((androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets the bit 1 << n for its source n (0x1 here, up to 0x80 for emulator
     * state). It reacts only to BR._all; any other field id returns false and leaves the mask
     * unchanged.
     */
    private boolean onChangeViewModelProfileName(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelProfileName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebug(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDebug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAlignMode(androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode> ViewModelAlignMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAvailableButtons(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.BaseControl>> ViewModelAvailableButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCanLayoutBeEdited(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelCanLayoutBeEdited, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabledForUserInteraction(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsEnabledForUserInteraction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEditLayoutMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsEditLayoutMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmulatorState(androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState> ViewModelEmulatorState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below runs only when its mask overlaps the snapshot. For example, a change in
     * emulator state sets only 0x80, so only the 0x380 block reads a source, and only error and
     * loadingGroup get new visibility.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelProfileNameGetValue = null;
        // The model is read once into a local. With no model, every source below stays null, the
        // text is null and each Boolean unboxes to false.
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelIsEditLayoutModeGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue = false;
        java.lang.Boolean viewModelIsEnabledForUserInteractionGetValue = null;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.BaseControl> viewModelAvailableButtonsGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode viewModelAlignModeGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState viewModelEmulatorStateGetValue = null;
        int viewModelIsEditLayoutModeViewVISIBLEViewGONE = 0;
        int viewModelIsEditLayoutModeViewGONEViewVISIBLE = 0;
        int viewModelDebugViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelDebugGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelDebugGetValue = false;
        java.lang.Boolean viewModelCanLayoutBeEditedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelCanLayoutBeEditedGetValue = false;
        boolean editLayoutHidden = false;
        int editLayoutHiddenViewGONEViewVISIBLE = 0;
        int viewModelEmulatorStateViewERRORViewVISIBLEViewGONE = 0;
        int viewModelEmulatorStateViewLOADINGViewVISIBLEViewGONE = 0;
        boolean viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte = false;

        // 0x3ff covers the eight source bits plus 0x100 and 0x200; if none of these is set, no
        // source is read and no view is written.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // The profile name is read again on its own bit 0x1, on a model change or on a full
            // refresh.
            if ((dirtyFlags & 0x301L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelProfileName = null;
                        if (viewModel != null) {
                            // read viewModel.profileName
                            viewModelProfileName = viewModel.getProfileName();
                        }
                        // Points the observation under id 0 at the current instance, so later
                        // changes on it set 0x1 through onFieldChange.
                        updateLiveDataRegistration(0, viewModelProfileName);


                        if (viewModelProfileName != null) {
                            // read viewModel.profileName.getValue()
                            viewModelProfileNameGetValue = viewModelProfileName.getValue();
                        }
            }
            // Debug flag: safeUnbox turns a null value into false, so debugBtn stays GONE until
            // the source holds true.
            if ((dirtyFlags & 0x302L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelDebug = null;
                        if (viewModel != null) {
                            // read viewModel.debug
                            viewModelDebug = viewModel.isDebug();
                        }
                        updateLiveDataRegistration(1, viewModelDebug);


                        if (viewModelDebug != null) {
                            // read viewModel.debug.getValue()
                            viewModelDebugGetValue = viewModelDebug.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.debug.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelDebugGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDebugGetValue);
                if((dirtyFlags & 0x302L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelDebugGetValue) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.debug.getValue()) ? View.VISIBLE : View.GONE
                        viewModelDebugViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelDebugGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The align mode value, null included, goes to setAlignModeIcon unchanged.
            if ((dirtyFlags & 0x304L) != 0) {
                        androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.AlignMode> viewModelAlignMode = null;
                        if (viewModel != null) {
                            // read viewModel.alignMode
                            viewModelAlignMode = viewModel.getAlignMode();
                        }
                        updateLiveDataRegistration(2, viewModelAlignMode);


                        if (viewModelAlignMode != null) {
                            // read viewModel.alignMode.getValue()
                            viewModelAlignModeGetValue = viewModelAlignMode.getValue();
                        }
            }
            // The current List goes to setAvailableButtons, or null when there is no model or no
            // value yet.
            if ((dirtyFlags & 0x308L) != 0) {
                        androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.BaseControl>> viewModelAvailableButtons = null;
                        if (viewModel != null) {
                            // read viewModel.availableButtons
                            viewModelAvailableButtons = viewModel.getAvailableButtons();
                        }
                        updateLiveDataRegistration(3, viewModelAvailableButtons);


                        if (viewModelAvailableButtons != null) {
                            // read viewModel.availableButtons.getValue()
                            viewModelAvailableButtonsGetValue = viewModelAvailableButtons.getValue();
                        }
            }
            // Edit mode is read on its own bit 0x40, on 0x10 (canLayoutBeEdited), on a model
            // change or on a full refresh. The 0x10 trigger is needed because editLayoutHidden
            // combines both values.
            if ((dirtyFlags & 0x350L) != 0) {
                        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsEditLayoutMode = null;
                        if (viewModel != null) {
                            // read viewModel.isEditLayoutMode
                            viewModelIsEditLayoutMode = viewModel.isEditLayoutMode();
                        }
                        updateLiveDataRegistration(6, viewModelIsEditLayoutMode);


                        if (viewModelIsEditLayoutMode != null) {
                            // read viewModel.isEditLayoutMode.getValue()
                            viewModelIsEditLayoutModeGetValue = viewModelIsEditLayoutMode.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditLayoutMode.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEditLayoutModeGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }
                // Sets 0x10000 only when edit mode is false, the one case where canLayoutBeEdited
                // has to be read. In edit mode that source is neither read nor registered again in
                // this pass.
                if((dirtyFlags & 0x350L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditLayoutMode.getValue()) ? View.VISIBLE : View.GONE
                        viewModelIsEditLayoutModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEditLayoutMode.getValue()) ? View.GONE : View.VISIBLE
                        viewModelIsEditLayoutModeViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The user-interaction flag is kept both boxed, for setInteractive, and unboxed with
            // null as false, for the setEnabled calls.
            if ((dirtyFlags & 0x320L) != 0) {
                        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsEnabledForUserInteraction = null;
                        if (viewModel != null) {
                            // read viewModel.isEnabledForUserInteraction
                            viewModelIsEnabledForUserInteraction = viewModel.isEnabledForUserInteraction();
                        }
                        updateLiveDataRegistration(5, viewModelIsEnabledForUserInteraction);


                        if (viewModelIsEnabledForUserInteraction != null) {
                            // read viewModel.isEnabledForUserInteraction.getValue()
                            viewModelIsEnabledForUserInteractionGetValue = viewModelIsEnabledForUserInteraction.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isEnabledForUserInteraction.getValue())
                        viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsEnabledForUserInteractionGetValue);
            }
            // Emulator state is compared with == against ERROR and LOADING. A null state, or any
            // other value, leaves both the error text and loadingGroup GONE.
            if ((dirtyFlags & 0x380L) != 0) {
                        androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState> viewModelEmulatorState = null;
                        if (viewModel != null) {
                            // read viewModel.emulatorState
                            viewModelEmulatorState = viewModel.getEmulatorState();
                        }
                        updateLiveDataRegistration(7, viewModelEmulatorState);


                        if (viewModelEmulatorState != null) {
                            // read viewModel.emulatorState.getValue()
                            viewModelEmulatorStateGetValue = viewModelEmulatorState.getValue();
                        }


                        // read (viewModel.emulatorState.getValue()) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.ERROR)
                        boolean viewModelEmulatorStateViewERROR = (viewModelEmulatorStateGetValue) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.ERROR);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelEmulatorStateViewERROR) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                        // read (viewModel.emulatorState.getValue()) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.LOADING)
                        boolean viewModelEmulatorStateViewLOADING = (viewModelEmulatorStateGetValue) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.LOADING);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelEmulatorStateViewLOADING) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read (viewModel.emulatorState.getValue()) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.ERROR) ? View.VISIBLE : View.GONE
                        viewModelEmulatorStateViewERRORViewVISIBLEViewGONE = ((viewModelEmulatorStateViewERROR) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (viewModel.emulatorState.getValue()) == (com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState.LOADING) ? View.VISIBLE : View.GONE
                        viewModelEmulatorStateViewLOADINGViewVISIBLEViewGONE = ((viewModelEmulatorStateViewLOADING) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Runs only when the 0x350 block found edit mode false in this pass. With no model the
        // value stays null and unboxes to false.
        if ((dirtyFlags & 0x10000L) != 0) {
                androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelCanLayoutBeEdited = null;
                if (viewModel != null) {
                    // read viewModel.canLayoutBeEdited
                    viewModelCanLayoutBeEdited = viewModel.getCanLayoutBeEdited();
                }
                // Registered under id 4, so a later change sets 0x10. That re-enters the edit-mode
                // block, which sets 0x10000 again when edit mode is false and brings this read
                // back.
                updateLiveDataRegistration(4, viewModelCanLayoutBeEdited);


                if (viewModelCanLayoutBeEdited != null) {
                    // read viewModel.canLayoutBeEdited.getValue()
                    viewModelCanLayoutBeEditedGetValue = viewModelCanLayoutBeEdited.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.canLayoutBeEdited.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelCanLayoutBeEditedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCanLayoutBeEditedGetValue);
        }
        // The ternary short-circuits, which is why canLayoutBeEdited was read only in the case
        // where edit mode is false.
        if ((dirtyFlags & 0x350L) != 0) {
                // the edit layout button is hidden in edit mode or when the layout can't be edited
                editLayoutHidden = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEditLayoutModeGetValue) ? (true) : (!androidxDatabindingViewDataBindingSafeUnboxViewModelCanLayoutBeEditedGetValue));
            if((dirtyFlags & 0x350L) != 0) {
                if(editLayoutHidden) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // For example, with edit mode false and canLayoutBeEdited null, null unboxes to
                // false, editLayoutHidden becomes true and editLayout is GONE; with
                // canLayoutBeEdited true it is VISIBLE.
                editLayoutHiddenViewGONEViewVISIBLE = ((editLayoutHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Edit mode swaps the toolbar. When it is true, addButton, alignMode and save become
        // VISIBLE while generalSettings, hideToolbar and toggleOrientation become GONE; when it is
        // false or null, the reverse. 0x10 does not trigger this block, since canLayoutBeEdited
        // does not affect these views.
        if ((dirtyFlags & 0x340L) != 0) {

            this.addButton.setVisibility(viewModelIsEditLayoutModeViewVISIBLEViewGONE);
            this.alignMode.setVisibility(viewModelIsEditLayoutModeViewVISIBLEViewGONE);
            this.generalSettings.setVisibility(viewModelIsEditLayoutModeViewGONEViewVISIBLE);
            this.hideToolbar.setVisibility(viewModelIsEditLayoutModeViewGONEViewVISIBLE);
            this.save.setVisibility(viewModelIsEditLayoutModeViewVISIBLEViewGONE);
            this.toggleOrientation.setVisibility(viewModelIsEditLayoutModeViewGONEViewVISIBLE);
        }
        // One flag enables or disables the toolbar controls and the controller view together. save
        // uses the plain View.setEnabled, while the others go through the setEnabled adapter.
        if ((dirtyFlags & 0x320L) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.addButton, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.alignMode, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            // controllerView gets the boxed Boolean, so it receives null when there is no model or
            // no value yet.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BindingAdaptersKt.setInteractive(this.controllerView, viewModelIsEnabledForUserInteractionGetValue);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.editLayout, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.generalSettings, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.hideToolbar, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            this.save.setEnabled(viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.toggleOrientation, viewModelIsEnabledForUserInteractionGetValueBoxedViewModelIsEnabledForUserInte);
        }
        // Runs on 0x4 alone; the visibility and enabled state of alignMode come from the edit-mode
        // and interaction blocks.
        if ((dirtyFlags & 0x304L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BindingAdaptersKt.setAlignModeIcon(this.alignMode, viewModelAlignModeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.BindingAdaptersKt.setAvailableButtons(this.availableButtonsList, viewModelAvailableButtonsGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            this.debugBtn.setVisibility(viewModelDebugViewVISIBLEViewGONE);
        }
        // editLayout follows editLayoutHidden rather than edit mode alone, so it is refreshed even
        // when only canLayoutBeEdited changes (0x10).
        if ((dirtyFlags & 0x350L) != 0) {

            this.editLayout.setVisibility(editLayoutHiddenViewGONEViewVISIBLE);
        }
        // The two checks are independent; a state equal to neither constant hides both views.
        if ((dirtyFlags & 0x380L) != 0) {

            this.error.setVisibility(viewModelEmulatorStateViewERRORViewVISIBLEViewGONE);
            this.loadingGroup.setVisibility(viewModelEmulatorStateViewLOADINGViewVISIBLEViewGONE);
        }
        // The profile name goes to the private slot-5 TextView; a null name passes null text to
        // the adapter.
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelProfileNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
