/*
 * Connects the two MutableLiveData<Boolean> values of ThumbstickSettingsViewModel
 * (isPreciseThumbstick and ignoreClick) to two switches in both directions, and sends the button's
 * clicks to resetToDefault. The mDirtyFlags bitmask records what needs refreshing. setViewModel,
 * the LiveData change callbacks reached through onFieldChange, and invalidateAll each set bits and
 * request a rebind. executeBindings then takes and clears the bits under a lock and re-applies
 * only the affected parts. When the user toggles a switch, its inverse listener writes the new
 * state back into the matching LiveData.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;

public class FragmentEmulatorSettingsControlThumbstickBindingImpl extends FragmentEmulatorSettingsControlThumbstickBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expressions to fixed slots in the bindings
     * array. Views that do carry expressions fill slots 0 to 3, which mapBindings locates by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4, 5 and 6 match the casts of bindings[4], [5] and [6] passed to the super
        // constructor.
        sViewsWithIds.put(R.id.preciseThumbstick, 4);
        sViewsWithIds.put(R.id.separateClick, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Created in the constructor with id 1. It forwards clicks on mboundView3 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener preciseThumbstickCenterSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isPreciseThumbstick.getValue()
            //         is viewModel.isPreciseThumbstick.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = preciseThumbstickCenterSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isPreciseThumbstick
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreciseThumbstick = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsPreciseThumbstick = viewModel.isPreciseThumbstick();

                if (viewModelIsPreciseThumbstick != null) {
                    // setValue must run on the main thread. It triggers
                    // onChangeViewModelIsPreciseThumbstick, which sets flag 0x2, and the rebind
                    // that follows calls setChecked with the value the switch already shows.
                    viewModelIsPreciseThumbstick.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The switch named separateClickSwitch writes into viewModel.ignoreClick, not into a field
     * named after the switch.
     */
    private androidx.databinding.InverseBindingListener separateClickSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ignoreClick.getValue()
            //         is viewModel.ignoreClick.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = separateClickSwitch.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ignoreClick
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIgnoreClick = null;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIgnoreClick = viewModel.getIgnoreClick();

                if (viewModelIgnoreClick != null) {
                    // setValue sets flag 0x1 through onChangeViewModelIgnoreClick, which echoes
                    // the same value back to the switch on the next rebind.
                    viewModelIgnoreClick.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEmulatorSettingsControlThumbstickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, cover the four tagged views and the three id-only views
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlThumbstickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed LiveData fields: slot 0 is ignoreClick and slot 1 is
        // isPreciseThumbstick, as used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[4]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[5]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tags the layout used to mark these views for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.preciseThumbstickCenterSwitch.setTag(null);
        this.separateClickSwitch.setTag(null);
        // Tags the root view with this binding so it can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback12 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first executeBindings sees every view field assigned and the click
        // callback created.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough for a full refresh, because the masks 0xd and 0xe
                // used in executeBindings both contain bit 0x8. For example, 0x8 & 0xd = 0x8, so
                // ignoreClick is read.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id this binding uses for the viewModel variable; setViewModel also passes 76
        // to notifyPropertyChanged. Any other id returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel ViewModel) {
        // The field is assigned before the flag is set, so the pass that follows reads the new
        // model. Flag 0x4 lies in both the 0xd and 0xe masks, so the LiveData registrations move
        // to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 and 1 are the ids passed to updateLiveDataRegistration for ignoreClick
        // and isPreciseThumbstick. Returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIgnoreClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsPreciseThumbstick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIgnoreClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIgnoreClick, int fieldId) {
        // Only a whole-value notification (BR._all), which is what LiveData reports, marks the
        // flag. Any other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsPreciseThumbstick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsPreciseThumbstick, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIgnoreClickGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIgnoreClick = null;
        java.lang.Boolean viewModelIsPreciseThumbstickGetValue = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsPreciseThumbstick = null;
        boolean viewModelIgnoreClickGetValueBoolean = false;
        boolean viewModelIsPreciseThumbstickGetValueBoolean = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: ignoreClick changed, the model was replaced, or everything
            // was invalidated. If only isPreciseThumbstick changed, dirty is 0x2, and since 0x2 &
            // 0xd = 0 this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ignoreClick
                        viewModelIgnoreClick = viewModel.getIgnoreClick();
                    }
                    // Called even when the LiveData is null, so any observer left on a previous
                    // model's field is removed. LiveData is observed only once a lifecycle owner
                    // has been set on the binding.
                    updateLiveDataRegistration(0, viewModelIgnoreClick);


                    if (viewModelIgnoreClick != null) {
                        // read viewModel.ignoreClick.getValue()
                        viewModelIgnoreClickGetValue = viewModelIgnoreClick.getValue();
                    }


                    // read safeUnbox(viewModel.ignoreClick.getValue())
                    viewModelIgnoreClickGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIgnoreClickGetValue);
                }
            // 0xe is 0x2 | 0x4 | 0x8, the isPreciseThumbstick counterpart of the 0xd check above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPreciseThumbstick
                        viewModelIsPreciseThumbstick = viewModel.isPreciseThumbstick();
                    }
                    updateLiveDataRegistration(1, viewModelIsPreciseThumbstick);


                    if (viewModelIsPreciseThumbstick != null) {
                        // read viewModel.isPreciseThumbstick.getValue()
                        viewModelIsPreciseThumbstickGetValue = viewModelIsPreciseThumbstick.getValue();
                    }


                    // read safeUnbox(viewModel.isPreciseThumbstick.getValue())
                    viewModelIsPreciseThumbstickGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPreciseThumbstickGetValue);
                }
            }
        // Bit 0x8 comes only from invalidateAll, so the click listener and the inverse listeners
        // are attached on a full refresh, not on every value change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView3.setOnClickListener(mCallback12);
            // No plain OnCheckedChangeListener is passed; the inverse listener's onChange is what
            // reports toggles back to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.preciseThumbstickCenterSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, preciseThumbstickCenterSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.separateClickSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, separateClickSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.preciseThumbstickCenterSwitch, viewModelIsPreciseThumbstickGetValueBoolean);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.separateClickSwitch, viewModelIgnoreClickGetValueBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.settings.ThumbstickSettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The callback id is ignored because this binding creates only one click callback (id 1).
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {





            // A click does nothing while no model is set.
            viewModel.resetToDefault();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ignoreClick
        flag 1 (0x2L): viewModel.isPreciseThumbstick
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
