/*
 * Binds the gamepad touchpad settings screen to a GamepadTouchpadSettingsViewModel. The switch
 * shows viewModel.separateClick and writes the user's toggles back through an inverse listener,
 * and the button at index 2 calls resetToDefault. State lives in mDirtyFlags: bit 0x1 marks a
 * separateClick change, 0x2 a new view model and 0x4 the setup pass. Callbacks set these bits
 * under the lock, and executeBindings takes them, reads the LiveData once and pushes the value to
 * the switch.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class FragmentEmulatorSettingsControlGamepadTouchpadBindingImpl extends FragmentEmulatorSettingsControlGamepadTouchpadBinding implements com.zalrodor.rewasd.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only separateClick and toolbar are placed by id, at indices 3 and 4, which gives the
        // 5-slot array built in the public constructor; the root, the switch and the button fill
        // slots 0 to 2.
        sViewsWithIds.put(R.id.separateClick, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final View.OnClickListener mCallback3;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener separateClickSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the switch reports a check change and stores isChecked in
        // viewModel.separateClick; it does nothing if the view model or its LiveData is missing.
        @Override
        public void onChange() {
            // Inverse of viewModel.separateClick.value
            //         is viewModel.separateClick.setValue((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = separateClickSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.separateClick
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSeparateClick = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelSeparateClick = viewModel.getSeparateClick();

                if (viewModelSeparateClick != null) {
                    // This setValue triggers onChangeViewModelSeparateClick and a rebind, after
                    // which setChecked finds that the switch already matches and leaves it alone.
                    viewModelSeparateClick.setValue(callbackArg_0);
                }
            }
        }
    };

    // end inverse binding

    public FragmentEmulatorSettingsControlGamepadTouchpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorSettingsControlGamepadTouchpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the separateClick LiveData registered in slot 0.
        super(bindingComponent, root, 1
            , (com.zalrodor.rewasd.views.ClickableItem) bindings[3]
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The reset button has no public field, so it is kept here to receive mCallback3 on the
        // setup pass.
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.separateClickSwitch.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.zalrodor.rewasd.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x4 still satisfies the 0x7 mask, so the first pass both attaches
                // the listeners and reads the switch value.
                mDirtyFlags = 0x4L;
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
        // Accepts only id 76 and passes the object to setViewModel; the cast throws
        // ClassCastException if an object of a different type is given.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside the 0x7 mask, so a new view model makes separateClick be re-read and
            // re-registered, without attaching the listeners again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSeparateClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSeparateClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSeparateClick, int fieldId) {
        // Only fieldId 0, as sent for LiveData changes, sets bit 0x1 and asks for a rebind.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so flags set during the update wait for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean safeUnboxViewModelSeparateClickGetValue = false;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSeparateClick = null;
        java.lang.Boolean viewModelSeparateClickGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.separateClick
                    viewModelSeparateClick = viewModel.getSeparateClick();
                }
                // Slot 0 follows whichever LiveData the current view model returns; a null view
                // model passes null and ends observation of the old LiveData.
                updateLiveDataRegistration(0, viewModelSeparateClick);


                if (viewModelSeparateClick != null) {
                    // read viewModel.separateClick.getValue()
                    viewModelSeparateClickGetValue = viewModelSeparateClick.getValue();
                }


                // read safeUnbox(viewModel.separateClick.getValue())
                safeUnboxViewModelSeparateClickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSeparateClickGetValue);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback3);
            // The inverse listener is attached only once, and no separate OnCheckedChangeListener
            // is passed.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.separateClickSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)separateClickSwitchandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Sets the switch only when its state differs, which stops the loop started by the
            // inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.separateClickSwitch, safeUnboxViewModelSeparateClickGetValue);
        }
    }

    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.settings.GamepadTouchpadSettingsViewModel viewModel = mViewModel;



        // The single click source needs no sourceId check; without a view model the tap is
        // ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.resetToDefault();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.separateClick
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
