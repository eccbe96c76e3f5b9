/*
 * Keeps the config-apply screen's views in step with two view models: a config view model that
 * supplies the config data, and an apply view model that supplies the controllers, the selected
 * controller, the slots, the selected slot and a config name. Six LiveData sources are observed,
 * and each one owns a bit in mDirtyFlags. Setting either view model sets its own bit, and
 * invalidateAll sets 0x100. Each of these calls then requests a rebind. executeBindings takes a
 * snapshot of the bits, reads only the sources that the set bits touch, registers observers on the
 * LiveData it reads, derives visibility and enabled states, and pushes them to the views. The
 * apply button is enabled only when a controller is selected, that controller does not forbid
 * applying, and the config is loaded and not empty.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;
import com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigViewModel;

public class FragmentConfigApplyBindingImpl extends FragmentConfigApplyBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Puts toolbar, loadingGroup and loading into slots 9–11 of the bindings array, so the views
     * that no expression reads are still captured; slots 0–8 are filled from the layout's binding
     * tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.loadingGroup, 10);
        sViewsWithIds.put(R.id.loading, 11);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootView;
    /**
     * Kept private here because the base class has no field for this view; only its visibility is
     * bound.
     */
    @NonNull
    private final android.widget.TextView controllerStatusText;

    /**
     * The bindings array has 12 slots, indexes 0–11, matching the largest index in sViewsWithIds.
     */
    public FragmentConfigApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentConfigApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed LiveData fields, registered under local ids 0–5; the array
        // elements must follow the order of the base constructor's parameters.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[5]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the view tags
        // are free again.
        this.btnApply.setTag(null);
        this.currentControllerDropdown.setTag(null);
        this.currentControllerLayout.setTag(null);
        this.currentSlotDropdown.setTag(null);
        this.rootView = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootView.setTag(null);
        this.controllerStatusText = (android.widget.TextView) bindings[8];
        this.controllerStatusText.setTag(null);
        this.slotLayout.setTag(null);
        this.txtConfigNotLoaded.setTag(null);
        this.txtEmptyConfig.setTag(null);
        // Associates this binding with the root view, so the binding can later be looked up from
        // that view.
        setRootTag(root);
        // Forces the first executeBindings to evaluate every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so every block runs;
                // assigning instead of OR-ing is enough because this bit already covers all the
                // others.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a single LiveData change bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 and 76 are the same ids that the setters pass to notifyPropertyChanged; any other id
        // sets nothing and returns false.
        if (17 == variableId) {
            setConfigViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel) variable);
        }
        else if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 appears in masks 0x144, 0x1c6 and 0x1c2, so a new config view model refreshes the
     * not-loaded and empty texts, the apply button and the output-device adapter. The lock keeps
     * this update from racing the snapshot in executeBindings.
     */
    public void setConfigViewModel(@Nullable ConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    /**
     * 0x80 appears in every mask that reads the apply view model (0x181, 0x1c6, 0x182, 0x188,
     * 0x190, 0x1a0, 0x1c2), so replacing it refreshes every controller, slot and name view.
     */
    public void setViewModel(@Nullable ApplyConfigViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSlots((androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentController((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>) object, fieldId);
            case 2 :
                return onChangeConfigViewModelConfig((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData>) object, fieldId);
            case 3 :
                return onChangeViewModelCurrentConfigName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelControllers((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentControllerSlot((androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-value change that a LiveData observer reports, marks the field
     * dirty; any other id returns false.
     */
    private boolean onChangeViewModelSlots(androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>> ViewModelSlots, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 is in masks 0x1c6, 0x182 and 0x1c2, so a new current controller recomputes the status
     * text, the slot enabling, the output device and the apply button.
     */
    private boolean onChangeViewModelCurrentController(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> ViewModelCurrentController, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 is in 0x144 and 0x1c6, so a config change updates both the config texts and the apply
     * button.
     */
    private boolean onChangeConfigViewModelConfig(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData> ConfigViewModelConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 appears only in mask 0x188, so it touches only the slot helper text.
     */
    private boolean onChangeViewModelCurrentConfigName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCurrentConfigName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x10 appears only in mask 0x190: the controller list and the enabled state of its layout.
     */
    private boolean onChangeViewModelControllers(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>> ViewModelControllers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 appears only in mask 0x1a0: the selected slot in the slot dropdown.
     */
    private boolean onChangeViewModelCurrentControllerSlot(androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot> ViewModelCurrentControllerSlot, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under one lock means a change that arrives during
        // binding sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController>> viewModelControllers = null;
        java.util.List<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> viewModelControllersGetValue = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel configViewModel = mConfigViewModel;
        boolean viewModelControllersGetValueNotNull = false;
        int configNotLoadedVisibility = 0;
        int configEmptyVisibility = 0;
        boolean viewModelCurrentControllerInitialized = false;
        com.zalrodor.rewasd.ui.main.networkdevice.config.apply.ApplyConfigViewModel viewModel = mViewModel;
        int controllerStatusVisibility = 0;
        androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.controller.BaseController> viewModelCurrentController = null;
        java.lang.String viewModelCurrentConfigNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCurrentConfigName = null;
        boolean viewModelCurrentControllerApplyAllowed = false;
        androidx.lifecycle.MutableLiveData<java.util.List<com.zalrodor.multiplatform.data.enums.Slot>> viewModelSlots = null;
        androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.enums.Slot> viewModelCurrentControllerSlot = null;
        com.zalrodor.multiplatform.data.enums.Slot viewModelCurrentControllerSlotGetValue = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData configViewModelConfigGetValue = null;
        java.util.List<com.zalrodor.multiplatform.data.enums.Slot> viewModelSlotsGetValue = null;
        androidx.lifecycle.LiveData<com.zalrodor.multiplatform.data.infrastructure.keybindings.ConfigData> configViewModelConfig = null;
        com.zalrodor.multiplatform.data.infrastructure.controller.BaseController viewModelCurrentControllerGetValue = null;
        boolean viewModelCurrentControllerGetValueNull = false;
        boolean viewModelCurrentControllerGetValueNotNull = false;
        boolean configLoaded = false;
        boolean configNotEmpty = false;
        boolean configEmpty = false;

        // Example: after only setConfigViewModel, the flags are 0x40, and 0x40 & 0x144 is
        // non-zero, so the config is re-read.
        if ((dirtyFlags & 0x144L) != 0) {


                if (configViewModel != null) {
                    // read configViewModel.getConfig()
                    configViewModelConfig = configViewModel.getConfig();
                }
                // Registers a null source when the view model or its config is null, which stops
                // observation of any LiveData watched before under id 2.
                updateLiveDataRegistration(2, configViewModelConfig);


                if (configViewModelConfig != null) {
                    // read configViewModel.getConfig().getValue()
                    configViewModelConfigGetValue = configViewModelConfig.getValue();
                }


                // read configViewModel.getConfig().getValue() == null
                boolean configViewModelConfigGetValueNull = (configViewModelConfigGetValue) == (null);
                if ((dirtyFlags & 0x144L) != 0) {

                    if (configViewModelConfigGetValueNull) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if (configViewModelConfigGetValue != null) {
                    // read configViewModel.getConfig().getValue().isEmpty()
                    configEmpty = configViewModelConfigGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x144L) != 0) {

                    if (configEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // A null config gives not-loaded VISIBLE and empty GONE; a loaded config whose
                // isEmpty() is true gives not-loaded GONE and empty VISIBLE.
                configNotLoadedVisibility = configViewModelConfigGetValueNull ? View.VISIBLE : View.GONE;
                configEmptyVisibility = configEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSlots()
                    viewModelSlots = viewModel.getSlots();
                }
                updateLiveDataRegistration(0, viewModelSlots);


                if (viewModelSlots != null) {
                    // read viewModel.getSlots().getValue()
                    viewModelSlotsGetValue = viewModelSlots.getValue();
                }
        }
        // The config bits are in this mask too, because the apply button depends on both the
        // controller and the config and needs the controller's value whenever the config changes.
        if ((dirtyFlags & 0x1c6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentController()
                    viewModelCurrentController = viewModel.getCurrentController();
                }
                updateLiveDataRegistration(1, viewModelCurrentController);


                if (viewModelCurrentController != null) {
                    // read viewModel.getCurrentController().getValue()
                    viewModelCurrentControllerGetValue = viewModelCurrentController.getValue();
                }


                // The null test runs only under 0x182, the mask of the status text and slot
                // layout; blocks under any other mask don't read the result.
                if ((dirtyFlags & 0x182L) != 0) {

                        // read viewModel.getCurrentController().getValue() == null
                        viewModelCurrentControllerGetValueNull = (viewModelCurrentControllerGetValue) == (null);
                    if (viewModelCurrentControllerGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.getCurrentController().getValue() != null
                viewModelCurrentControllerGetValueNotNull = (viewModelCurrentControllerGetValue) != (null);
                // 0x400000 marks a non-null controller, which allows isApplyForbidden to be read
                // safely further down.
                if ((dirtyFlags & 0x1c6L) != 0) {

                    if (viewModelCurrentControllerGetValueNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentConfigName()
                    viewModelCurrentConfigName = viewModel.getCurrentConfigName();
                }
                updateLiveDataRegistration(3, viewModelCurrentConfigName);


                if (viewModelCurrentConfigName != null) {
                    // read viewModel.getCurrentConfigName().getValue()
                    viewModelCurrentConfigNameGetValue = viewModelCurrentConfigName.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getControllers()
                    viewModelControllers = viewModel.getControllers();
                }
                updateLiveDataRegistration(4, viewModelControllers);


                if (viewModelControllers != null) {
                    // read viewModel.getControllers().getValue()
                    viewModelControllersGetValue = viewModelControllers.getValue();
                }


                // read viewModel.getControllers().getValue() != null
                viewModelControllersGetValueNotNull = (viewModelControllersGetValue) != (null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCurrentControllerSlot()
                    viewModelCurrentControllerSlot = viewModel.getCurrentControllerSlot();
                }
                updateLiveDataRegistration(5, viewModelCurrentControllerSlot);


                if (viewModelCurrentControllerSlot != null) {
                    // read viewModel.getCurrentControllerSlot().getValue()
                    viewModelCurrentControllerSlotGetValue = viewModelCurrentControllerSlot.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x400000L) != 0) {

                // read !viewModel.getCurrentController().getValue().isApplyForbidden()
                viewModelCurrentControllerApplyAllowed = !(viewModelCurrentControllerGetValue != null ? viewModelCurrentControllerGetValue.isApplyForbidden() : false);
        }
        // 0x800 is set only when a controller exists under mask 0x182, so isInitialized is never
        // called on null.
        if ((dirtyFlags & 0x800L) != 0) {

            if (viewModelCurrentControllerGetValue != null) {
                // read viewModel.getCurrentController().getValue().isInitialized()
                viewModelCurrentControllerInitialized = viewModelCurrentControllerGetValue.isInitialized();
            }
        }
        // Example: no controller gives initialized true, so the status text is GONE; a controller
        // whose isInitialized() is false makes it VISIBLE.
        if ((dirtyFlags & 0x182L) != 0) {

                // a missing controller counts as initialized, so the status text stays hidden
                viewModelCurrentControllerInitialized = viewModelCurrentControllerGetValueNull ? true : viewModelCurrentControllerInitialized;
            if (viewModelCurrentControllerInitialized) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
                controllerStatusVisibility = viewModelCurrentControllerInitialized ? View.GONE : View.VISIBLE;
        }
        // applyAllowed ends true only for a non-null controller whose isApplyForbidden() is false;
        // a null controller forces false regardless of the earlier value.
        if ((dirtyFlags & 0x1c6L) != 0) {

                // read viewModel.getCurrentController().getValue() != null && !viewModel.getCurrentController().getValue().isApplyForbidden()
                viewModelCurrentControllerApplyAllowed = viewModelCurrentControllerGetValueNotNull ? viewModelCurrentControllerApplyAllowed : false;
            if (viewModelCurrentControllerApplyAllowed) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // 0x400 is set only when apply is allowed, so the config is read for the loaded check only
        // in that case.
        if ((dirtyFlags & 0x400L) != 0) {

                if (configViewModel != null) {
                    // read configViewModel.getConfig()
                    configViewModelConfig = configViewModel.getConfig();
                }
                updateLiveDataRegistration(2, configViewModelConfig);


                if (configViewModelConfig != null) {
                    // read configViewModel.getConfig().getValue()
                    configViewModelConfigGetValue = configViewModelConfig.getValue();
                }
                configLoaded = (configViewModelConfigGetValue) != (null);
        }
        // When applying is not allowed, configLoaded becomes false even if a config exists, so the
        // emptiness check below is skipped.
        if ((dirtyFlags & 0x1c6L) != 0) {

                configLoaded = viewModelCurrentControllerApplyAllowed ? configLoaded : false;
            if (configLoaded) {
                    dirtyFlags |= 0x10000L;
            }
            else {
                    dirtyFlags |= 0x8000L;
            }
        }
        // 0x10000 means the config is non-null, so isEmpty can be read here; configNotEmpty stays
        // false on every other path.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (configViewModel != null) {
                    // read configViewModel.getConfig()
                    configViewModelConfig = configViewModel.getConfig();
                }
                updateLiveDataRegistration(2, configViewModelConfig);


                if (configViewModelConfig != null) {
                    // read configViewModel.getConfig().getValue()
                    configViewModelConfigGetValue = configViewModelConfig.getValue();
                }
                if (configViewModelConfigGetValue != null) {
                    // read configViewModel.getConfig().getValue().isEmpty()
                    configEmpty = configViewModelConfigGetValue.isEmpty();
                }
                if ((dirtyFlags & 0x144L) != 0) {

                    if (configEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                configNotEmpty = !configEmpty;
        }
        // apply needs a usable controller and a loaded, non-empty config
        boolean btnApplyEnabled = ((dirtyFlags & 0x1c6L) != 0) && configLoaded && configNotEmpty;
        if ((dirtyFlags & 0x1c6L) != 0) {

                this.btnApply.setEnabled(btnApplyEnabled);
        }
        // The controller layout is enabled whenever the list is non-null, even when the list is
        // empty.
        if ((dirtyFlags & 0x190L) != 0) {

                com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setControllers(this.currentControllerDropdown, viewModelControllersGetValue);
                this.currentControllerLayout.setEnabled(viewModelControllersGetValueNotNull);
        }
        // The slot layout is enabled only while a controller is selected.
        if ((dirtyFlags & 0x182L) != 0) {

                com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setCurrentController(this.currentControllerDropdown, viewModelCurrentControllerGetValue);
                com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setStartIconDrawableControllerTypeEnum(this.currentControllerLayout, viewModelCurrentControllerGetValue);
                this.controllerStatusText.setVisibility(controllerStatusVisibility);
                this.slotLayout.setEnabled(viewModelCurrentControllerGetValueNotNull);
        }
        // Mask 0x1c2 leaves out the config bit 0x4, so the output-device adapter runs again when
        // the controller or a view model changes, not when the config data changes.
        if ((dirtyFlags & 0x1c2L) != 0) {

                com.zalrodor.rewasd.ui.main.networkdevice.config.apply.BindingAdaptersKt.setOutputDevice(this.currentControllerLayout, configViewModel, viewModelCurrentControllerGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

                com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setSlots(this.currentSlotDropdown, viewModelSlotsGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                com.zalrodor.rewasd.ui.main.networkdevice.controllers.BindingAdaptersKt.setCurrentSlot(this.currentSlotDropdown, viewModelCurrentControllerSlotGetValue);
        }
        // Shows the current config name as helper text under the slot field; it is null when there
        // is no view model.
        if ((dirtyFlags & 0x188L) != 0) {

                this.slotLayout.setHelperText(viewModelCurrentConfigNameGetValue);
        }
        // Uses the visibilities worked out in the 0x144 block at the top of this method.
        if ((dirtyFlags & 0x144L) != 0) {
            this.txtConfigNotLoaded.setVisibility(configNotLoadedVisibility);
            this.txtEmptyConfig.setVisibility(configEmptyVisibility);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
