/*
 * Keeps the create-profile screen and CreateEmulatorProfileViewModel in sync in both directions.
 * The view model's profileName, state, useBlackBackground and currentType LiveData are each
 * observed, and a change sets one bit in mDirtyFlags. executeBindings later reads those bits and
 * updates only the affected views: the type animation, description, dropdown and start icon, the
 * enabled state of the form container, the name text and the checkbox. Two InverseBindingListeners
 * run the other way, writing the typed name and the checkbox state back into the view model's
 * MutableLiveData. The first pass, forced by invalidateAll, also installs those listeners and
 * loads the static controller type list.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.zalrodor.multiplatform.data.enums.EngineControllerType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;

public class FragmentCreateEmulatorProfileBindingImpl extends FragmentCreateEmulatorProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 8 to 12 of the array
     * mapBindings fills; slots 0 to 7 hold the root and the tagged views that expressions write
     * to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.infoGroup, 8);
        sViewsWithIds.put(R.id.profileNameLayout, 9);
        sViewsWithIds.put(R.id.settingsContainer, 10);
        sViewsWithIds.put(R.id.displayHeader, 11);
        sViewsWithIds.put(R.id.toolbar, 12);
    }

    /**
     * mboundView1 is the container enabled or disabled by the state, and mboundView5 shows the
     * type description.
     */
    @NonNull
    private final CoordinatorLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView5;

    /**
     * Runs when the user edits profileNameInput and pushes the new text into
     * viewModel.profileName. If no model is bound, or it returns no LiveData, the edit stays only
     * in the view. Setting the LiveData raises bit 0x1 and a rebind that writes the same text back
     * through TextViewBindingAdapter.setText, which leaves the view alone when the text is
     * unchanged, so the round trip does not loop.
     */
    private InverseBindingListener profileNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textValue = TextViewBindingAdapter.getTextString(profileNameInput);
            CreateEmulatorProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String>
                        profileNameCreateEmulatorProfileViewModelgetProfileName = viewModel.getProfileName();

                if (profileNameCreateEmulatorProfileViewModelgetProfileName != null) {
                    profileNameCreateEmulatorProfileViewModelgetProfileName.setValue(textValue);
                }
            }
        }
    };
    /**
     * Same path for the checkbox: a toggle writes isChecked() into viewModel.useBlackBackground
     * unless the model or its LiveData is null.
     */
    private InverseBindingListener useBlackBackroundandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = useBlackBackround.isChecked();

            CreateEmulatorProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Boolean>
                        viewModelUseBlackBackgroundGet = viewModel.getUseBlackBackground();

                if (viewModelUseBlackBackgroundGet != null) {
                    viewModelUseBlackBackgroundGet.setValue(checked);
                }
            }
        }
    };
    /**
     * Bit set of pending work, as listed in the flag mapping at the end of the class. Starting at
     * -1 makes every bit pending until the constructor's invalidateAll narrows it to 0x20; reads
     * and writes happen under this object's lock.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public FragmentCreateEmulatorProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the indexes from the layout's binding tags plus the five ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentCreateEmulatorProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData fields registered by index in executeBindings and dispatched
        // by onFieldChange. Each cast picks a view from its slot, so a slot number here must match
        // the one in sViewsWithIds or the layout tags.
        super(bindingComponent, root, 4
                , (LottieAnimationView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (ConstraintLayout) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[12]
                , (android.widget.AutoCompleteTextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (MaterialCheckBox) bindings[7]
        );
        // The binding tags only served to locate these views in mapBindings and are cleared once
        // the views are found.
        this.anim.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.profileNameInput.setTag(null);
        this.typesDropdown.setTag(null);
        this.typesLayout.setTag(null);
        this.useBlackBackround.setTag(null);
        // Lets the root view be resolved back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone matches every mask in executeBindings (0x31,
            // 0x32, 0x34, 0x38 and 0x20), so one bit forces a full pass, including the one-time
            // listener setup.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one added after the last pass, means executeBindings still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 76 is accepted; any other id returns false so the caller can tell the variable
        // is not part of this layout.
        if (76 == variableId) {
            setViewModel((CreateEmulatorProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateEmulatorProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is part of all four LiveData masks, so a new model makes the next pass
            // re-read every LiveData and re-register each index, dropping observation of the old
            // model's LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 profileName, 1 state, 2
        // useBlackBackground, 3 currentType. Returning true asks the base class to schedule a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelProfileName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelState((androidx.lifecycle.LiveData<CreateEmulatorProfileViewModel.State>) object, fieldId);
            case 2:
                return onChangeViewModelUseBlackBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelCurrentType((androidx.lifecycle.MutableLiveData<EngineControllerType>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelProfileName(androidx.lifecycle.MutableLiveData<java.lang.String> viewModelProfileName, int fieldId) {
        // Only fieldId 0, the LiveData value itself, counts as a change. It sets bit 0x1, which of
        // the four blocks only the 0x31 masks test, so only the name text is refreshed.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<CreateEmulatorProfileViewModel.State> viewModelState, int fieldId) {
        // Bit 0x2 reaches only the 0x32 blocks, which recompute whether the form container is
        // enabled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    private boolean onChangeViewModelUseBlackBackground(androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBlackBackground, int fieldId) {
        // Bit 0x4 reaches only the 0x34 blocks, which re-read the value and update the checkbox.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelCurrentType(androidx.lifecycle.MutableLiveData<EngineControllerType> viewModelCurrentType, int fieldId) {
        // Bit 0x8 reaches only the 0x38 blocks, which refresh all four type-dependent views
        // together.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change reported while this pass runs sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holder Variables
        com.zalrodor.multiplatform.data.enums.EngineControllerType viewModelCurrentTypeGet = null;
        CreateEmulatorProfileViewModel.State viewModelStateGetValue = null;
        boolean viewModelStateNotPreparing = false;
        java.lang.String viewModelProfileName = null;
        CreateEmulatorProfileViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> profileNameCreateEmulatorProfileViewModelgetProfileName = null;
        androidx.lifecycle.MutableLiveData<com.zalrodor.multiplatform.data.enums.EngineControllerType> viewModelCurrentType = null;
        androidx.lifecycle.LiveData<CreateEmulatorProfileViewModel.State> viewModelState = null;
        java.lang.Boolean viewModelUseBlackBackgroundGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelUseBlackBackground = null;
        boolean viewModelUseBlackBackgroundGetValueUnboxed = false;
        // The type list comes from the companion and is read only on the full pass flagged by
        // 0x20; later passes keep the list the dropdown already has.
        java.util.List types = (dirtyFlags & 0x20L) != 0 ? CreateEmulatorProfileViewModel.Companion.getTypes() : null;

        // 0x3f covers all six bits, so any pending bit enters here.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.profileName
                        profileNameCreateEmulatorProfileViewModelgetProfileName = viewModel.getProfileName();
                    }
                    // Registers the LiveData under index 0, replacing any earlier registration at
                    // that index; passing null just removes the old one.
                    updateLiveDataRegistration(0, profileNameCreateEmulatorProfileViewModelgetProfileName);


                    if (profileNameCreateEmulatorProfileViewModelgetProfileName != null) {
                        // read viewModel.profileName.getValue()
                        viewModelProfileName = profileNameCreateEmulatorProfileViewModelgetProfileName.getValue();
                    }
            }
            // If there is no model, no LiveData or no value, viewModelStateGetValue stays null,
            // and null != PREPARING is true, so the container is enabled; only the value PREPARING
            // disables it.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    updateLiveDataRegistration(1, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
                
                // read viewModel.state.getValue() != State.PREPARING
                viewModelStateNotPreparing = (viewModelStateGetValue) != (CreateEmulatorProfileViewModel.State.PREPARING);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.useBlackBackground
                        viewModelUseBlackBackground = viewModel.getUseBlackBackground();
                    }
                    updateLiveDataRegistration(2, viewModelUseBlackBackground);


                    if (viewModelUseBlackBackground != null) {
                        // read viewModel.useBlackBackground.getValue()
                        viewModelUseBlackBackgroundGetValue = viewModelUseBlackBackground.getValue();
                    }

                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // shows the box unchecked.
                viewModelUseBlackBackgroundGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUseBlackBackgroundGetValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentType
                        viewModelCurrentType = viewModel.getCurrentType();
                    }
                    updateLiveDataRegistration(3, viewModelCurrentType);


                    if (viewModelCurrentType != null) {
                        // read viewModel.currentType.getValue()
                        viewModelCurrentTypeGet = viewModelCurrentType.getValue();
                    }
            }
        }
        // All four type views get the same value; with no model it is null and each adapter
        // receives null.
        if ((dirtyFlags & 0x38L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.fromEngineControllerType(this.anim, viewModelCurrentTypeGet);
            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setEngineControllerTypeDescription(this.mboundView5, viewModelCurrentTypeGet);
            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setCurrentType(this.typesDropdown, viewModelCurrentTypeGet);
            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setStartIconDrawableForLayoutType(this.typesLayout, viewModelCurrentTypeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setEnabled(this.mboundView1, viewModelStateNotPreparing);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileNameInput, viewModelProfileName);
        }
        // Installed once on the full pass. The three text callbacks are null, so the inverse
        // listener is the only one attached and typing reaches the view model only through
        // profileNameInputandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, profileNameInputandroidTextAttrChanged);
            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setVirtualGamepadTypes(this.typesDropdown, types);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.useBlackBackround, (android.widget.CompoundButton.OnCheckedChangeListener)null, useBlackBackroundandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // CompoundButtonBindingAdapter.setChecked does nothing when the box already has the
            // value, which stops the inverse listener's write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.useBlackBackround, viewModelUseBlackBackgroundGetValueUnboxed);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.profileName
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.useBlackBackground
        flag 3 (0x8L): viewModel.currentType
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
