/*
 * Keeps the display-settings screen and DisplaySettingsTabViewModel in sync in both directions.
 * Two MaterialSwitch views show two MutableLiveData<Boolean> values, and a toggle by the user is
 * written back into the same LiveData. setViewModel, the LiveData change callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, re-registers the LiveData observers and updates only the switches whose bits
 * are set. The flag mapping at the end of the class names each bit.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel;

public class FragmentEmulatorSettingsDisplayBindingImpl extends FragmentEmulatorSettingsDisplayBinding  {

    /**
     * Slots 3 and 4 of the bindings array come from sViewsWithIds. Slot 0 is the root scroll view
     * and slots 1 and 2 are the two switches, which mapBindings finds through their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to bindings-array indexes for views that carry an id but no binding
        // expression, so mapBindings can still place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hapticFeedback, 3);
        sViewsWithIds.put(R.id.isBlackBackground, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener hapticFeedbackSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the switch's new checked state into viewModel.isHapticFeedbackEnabled(). If the
        // view model or its LiveData is null, the toggle is dropped and nothing is stored. The
        // write fires onChangeViewModelIsHapticFeedbackEnabled (bit 0x1), and the following rebind
        // calls setChecked with the same value. CompoundButtonBindingAdapter.setChecked does
        // nothing when the state already matches, so the round trip does not loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.isHapticFeedbackEnabled()
            //         is viewModel.isHapticFeedbackEnabled().setValue(value)
            boolean hapticFeedbackSwitchIsChecked = hapticFeedbackSwitch.isChecked();
            // viewModel
            DisplaySettingsTabViewModel mViewModel = FragmentEmulatorSettingsDisplayBindingImpl.this.mViewModel;
            // viewModel.isHapticFeedbackEnabled()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHapticFeedbackEnabled = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isHapticFeedbackEnabled() != null
            boolean viewModelIsHapticFeedbackEnabledJavaLangObjectNull = false;



            // No view model bound yet, for example before setViewModel is called, means there is
            // nowhere to store the value.
            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsHapticFeedbackEnabled = mViewModel.isHapticFeedbackEnabled();

                viewModelIsHapticFeedbackEnabledJavaLangObjectNull = (viewModelIsHapticFeedbackEnabled) != (null);
                if (viewModelIsHapticFeedbackEnabledJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread. Here it does, because
                    // this listener is driven by the switch's checked-change callback.
                    viewModelIsHapticFeedbackEnabled.setValue(((boolean) (hapticFeedbackSwitchIsChecked)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener isBlackBackgroundSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Mirrors the haptic listener for the black-background switch. The write-back goes to
        // viewModel.isBlackBackground() and raises bit 0x2 through
        // onChangeViewModelIsBlackBackground.
        @Override
        public void onChange() {
            // Inverse of viewModel.isBlackBackground()
            //         is viewModel.isBlackBackground().setValue(value)
            boolean isBlackBackgroundSwitchIsChecked = isBlackBackgroundSwitch.isChecked();
            // viewModel
            DisplaySettingsTabViewModel mViewModel = FragmentEmulatorSettingsDisplayBindingImpl.this.mViewModel;
            // viewModel.isBlackBackground()
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlackBackground = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isBlackBackground() != null
            boolean viewModelIsBlackBackgroundJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (mViewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsBlackBackground = mViewModel.isBlackBackground();

                viewModelIsBlackBackgroundJavaLangObjectNull = (viewModelIsBlackBackground) != (null);
                if (viewModelIsBlackBackgroundJavaLangObjectNull) {




                    viewModelIsBlackBackground.setValue(((boolean) (isBlackBackgroundSwitchIsChecked)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = -1L;
    /**
     * Five slots are reserved, indexes 0 to 4, which match the highest index read in the private
     * constructor.
     */
    public FragmentEmulatorSettingsDisplayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsDisplayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the two LiveData observer slots used by
        // updateLiveDataRegistration(0, ...) and (1, ...). The bindings indexes must line up with
        // the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the views no
        // longer carry them.
        this.hapticFeedbackSwitch.setTag(null);
        this.isBlackBackgroundSwitch.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which installs the inverse listeners and sets both
        // switches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, yet it forces everything. For example, 0x8 & 0xd is
                // 0x8 and 0x8 & 0xe is 0x8, so both switch values refresh and the 0x8-only
                // listener block also runs.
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
        // 76 is the only variable id this binding accepts. It is the same id setViewModel passes
        // to notifyPropertyChanged.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any other id, so the caller can tell that the variable does not
            // belong to this layout.
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside both the 0xd and 0xe masks. A new view model therefore re-reads
            // both LiveData values, but does not reinstall the listeners, which need 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the haptic LiveData
        // and 1 is the black-background LiveData. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsHapticFeedbackEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsBlackBackground((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsHapticFeedbackEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsHapticFeedbackEnabled, int fieldId) {
        // fieldId 0 means the whole LiveData value changed. Any other field id is not tracked and
        // reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsBlackBackground(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsBlackBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets them under the lock. A change that arrives while binding runs
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsHapticFeedbackEnabledGetValue = false;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.display.DisplaySettingsTabViewModel viewModel = mViewModel;
        boolean viewModelIsBlackBackgroundGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsHapticFeedbackEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsBlackBackground = null;
        java.lang.Boolean viewModelIsHapticFeedbackEnabledGetValueJavaLangObjectNull = null;
        java.lang.Boolean viewModelIsBlackBackgroundGetValueJavaLangObjectNull = null;

        // 0xd is 0x1 | 0x4 | 0x8, so this block runs when the haptic LiveData changed, a new view
        // model was set, or everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isHapticFeedbackEnabled()
                    viewModelIsHapticFeedbackEnabled = viewModel.isHapticFeedbackEnabled();
                }
                // Runs even when the LiveData is null. This moves slot 0 onto the current object,
                // so a LiveData from an earlier view model no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelIsHapticFeedbackEnabled);


                if (viewModelIsHapticFeedbackEnabled != null) {
                    // read viewModel.isHapticFeedbackEnabled().getValue()
                    viewModelIsHapticFeedbackEnabledGetValueJavaLangObjectNull = viewModelIsHapticFeedbackEnabled.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isHapticFeedbackEnabled().getValue())
                viewModelIsHapticFeedbackEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsHapticFeedbackEnabledGetValueJavaLangObjectNull);
        }
        // 0xe is 0x2 | 0x4 | 0x8: the black-background LiveData changed, a new view model was set,
        // or a full invalidate happened.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isBlackBackground()
                    viewModelIsBlackBackground = viewModel.isBlackBackground();
                }
                // Passing null here removes any earlier registration in slot 1, for example after
                // setViewModel(null).
                updateLiveDataRegistration(1, viewModelIsBlackBackground);


                if (viewModelIsBlackBackground != null) {
                    // read viewModel.isBlackBackground().getValue()
                    viewModelIsBlackBackgroundGetValueJavaLangObjectNull = viewModelIsBlackBackground.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isBlackBackground().getValue())
                viewModelIsBlackBackgroundGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsBlackBackgroundGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.hapticFeedbackSwitch, viewModelIsHapticFeedbackEnabledGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The first argument is null, so no plain OnCheckedChangeListener is attached. Only
            // the inverse listener is wired, and it writes the value back to the view model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.hapticFeedbackSwitch, (null), hapticFeedbackSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.isBlackBackgroundSwitch, (null), isBlackBackgroundSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The new checked state may equal the current one, for example right after the user
            // toggled it. In that case setChecked leaves the switch alone.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isBlackBackgroundSwitch, viewModelIsBlackBackgroundGetValue);
        }
    }
/* flag mapping
        flag 0 (0x1L): viewModel.isHapticFeedbackEnabled()
        flag 1 (0x2L): viewModel.isBlackBackground()
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
