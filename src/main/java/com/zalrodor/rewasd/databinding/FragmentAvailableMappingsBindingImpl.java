/*
 * Binds the available-mappings screen to an AvailableMappingsViewModel and a list of mappings.
 * Five filter chips mirror five Boolean LiveData values in both directions, the overlay-menu
 * chip's visibility follows a sixth LiveData, and the mapping list is handed to a RecyclerView
 * binding function. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object's lock and refreshes
 * only the views whose bits are set. The inverse listeners push chip toggles back into the view
 * model's LiveData, which sets a dirty bit again so the change returns to the chip through
 * executeBindings.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsViewModel;

public class FragmentAvailableMappingsBindingImpl extends FragmentAvailableMappingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 7 to 10 of the bindings array;
     * slots 0 to 6 hold the views that the constructor clears tags on and binds data to.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static  {
        // No included sub-layouts are bound here, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.filtersContainer, 9);
        sViewsWithIds.put(R.id.chipGroup, 10);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Copies a user toggle of the commands chip into viewModel.isCommand. It does nothing when no
     * view model is set yet or isCommand returns null, so toggling a chip before a view model
     * arrives does not throw.
     */
    private InverseBindingListener filterCommandsandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCommand.value
            boolean isCommand = filterCommands.isChecked();
            // viewModel
            AvailableMappingsViewModel viewModel = mViewModel;
            // viewModel.isCommand
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCommand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCommand != null
            boolean viewModelIsCommandJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsCommand = viewModel.isCommand();

                viewModelIsCommandJavaLangObjectNull = (viewModelIsCommand) != (null);
                if (viewModelIsCommandJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in executeBindings, which
                    // sets bit 0x8 and schedules a rebind that applies the same checked state back
                    // to the chip.
                    viewModelIsCommand.setValue(((java.lang.Boolean) (isCommand)));
                }
            }
        }
    };
    /**
     * Same write-back as for commands, targeting viewModel.isGamepad, whose observer sets bit
     * 0x10.
     */
    private InverseBindingListener filterGamepadandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isGamepad.value
            boolean isGamepad = filterGamepad.isChecked();
            // viewModel
            AvailableMappingsViewModel viewModel = mViewModel;
            // viewModel.isGamepad
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGamepad = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isGamepad != null
            boolean viewModelIsGamepadJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsGamepad = viewModel.isGamepad();

                viewModelIsGamepadJavaLangObjectNull = (viewModelIsGamepad) != (null);
                if (viewModelIsGamepadJavaLangObjectNull) {




                    viewModelIsGamepad.setValue(((java.lang.Boolean) (isGamepad)));
                }
            }
        }
    };
    /**
     * Same write-back, targeting viewModel.isKeyboard, whose observer sets bit 0x1.
     */
    private InverseBindingListener filterKeyboardandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isKeyboard.value
            boolean isKeyboard = filterKeyboard.isChecked();
            // viewModel
            AvailableMappingsViewModel viewModel = mViewModel;
            // viewModel.isKeyboard
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKeyboard = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isKeyboard != null
            boolean viewModelIsKeyboardJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsKeyboard = viewModel.isKeyboard();

                viewModelIsKeyboardJavaLangObjectNull = (viewModelIsKeyboard) != (null);
                if (viewModelIsKeyboardJavaLangObjectNull) {




                    viewModelIsKeyboard.setValue(((java.lang.Boolean) (isKeyboard)));
                }
            }
        }
    };
    /**
     * Same write-back, targeting viewModel.isMouse, whose observer sets bit 0x20.
     */
    private InverseBindingListener filterMouseandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isMouse.value
            boolean isMouse = filterMouse.isChecked();
            // viewModel
            AvailableMappingsViewModel viewModel = mViewModel;
            // viewModel.isMouse
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMouse = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMouse != null
            boolean viewModelIsMouseJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsMouse = viewModel.isMouse();

                viewModelIsMouseJavaLangObjectNull = (viewModelIsMouse) != (null);
                if (viewModelIsMouseJavaLangObjectNull) {




                    viewModelIsMouse.setValue(((java.lang.Boolean) (isMouse)));
                }
            }
        }
    };
    /**
     * The overlay-menu chip writes to isRadialMenuCommand, the same LiveData it is checked from in
     * executeBindings, not to the filter-visibility LiveData.
     */
    private InverseBindingListener filterOverlayMenuandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isRadialMenuCommand.value
            boolean isRadialMenuCommand = filterOverlayMenu.isChecked();
            // viewModel
            AvailableMappingsViewModel viewModel = mViewModel;
            // viewModel.isRadialMenuCommand
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRadialMenuCommand = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isRadialMenuCommand != null
            boolean viewModelIsRadialMenuCommandJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelIsRadialMenuCommand = viewModel.isRadialMenuCommand();

                viewModelIsRadialMenuCommandJavaLangObjectNull = (viewModelIsRadialMenuCommand) != (null);
                if (viewModelIsRadialMenuCommandJavaLangObjectNull) {




                    viewModelIsRadialMenuCommand.setValue(((java.lang.Boolean) (isRadialMenuCommand)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root and fills an 11-slot array with the views it finds; the
     * private constructor then casts those slots into typed fields.
     */
    public FragmentAvailableMappingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentAvailableMappingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of LiveData fields this binding observes, matching local ids 0 to 5
        // in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.google.android.material.chip.ChipGroup) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.filterCommands.setTag(null);
        this.filterGamepad.setTag(null);
        this.filterKeyboard.setTag(null);
        this.filterMouse.setTag(null);
        this.filterOverlayMenu.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings pass pushes every value and
        // installs the chip listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x100 alone is enough because every guard in
                // executeBindings includes it (for example 0x181 & 0x100 is non-zero), so every
                // view is refreshed.
                mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means at least one view still shows stale data.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 5 and 76 are handled; any other id returns false so the caller can tell that
        // this layout has no such variable.
        boolean variableSet = true;
        // 5: availableMappings
        if (5 == variableId) {
            setAvailableMappings((java.util.List<com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping>) variable);
        }
        // 76: viewModel
        else if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x40, which only the RecyclerView guard (0x140) tests, so replacing the list never
     * re-reads the view model's LiveData.
     */
    public void setAvailableMappings(@Nullable java.util.List<com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping> AvailableMappings) {
        this.mAvailableMappings = AvailableMappings;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80, which every LiveData guard includes. A new view model therefore re-reads all
     * six LiveData values, and updateLiveDataRegistration moves each observer to the new instance.
     */
    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 keyboard, 1 radial menu
        // command, 2 filter visibility, 3 command, 4 gamepad, 5 mouse). Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsKeyboard((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRadialMenuCommand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsRadialMenuFilterVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCommand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsGamepad((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsMouse((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsKeyboard(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsKeyboard, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks bit 0x1; any other field id reports
        // no change. The five handlers below follow the same pattern, each with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRadialMenuCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRadialMenuCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsRadialMenuFilterVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRadialMenuFilterVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsCommand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCommand, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsGamepad(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGamepad, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelIsMouse(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsMouse, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every checked value starts false, and safeUnbox also turns a null Boolean into false, so
        // a missing view model, LiveData or value leaves the chip unchecked.
        boolean viewModelIsGamepadChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGamepad = null;
        boolean viewModelIsRadialMenuFilterVisibleChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRadialMenuFilterVisible = null;
        // Both variables are read once into locals, so the whole pass works from one consistent
        // view model and list even if a setter runs meanwhile.
        java.util.List<com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.BaseReWASDMapping> availableMappings = mAvailableMappings;
        boolean viewModelIsRadialMenuCommandChecked = false;
        boolean viewModelIsCommandChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRadialMenuCommand = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCommand = null;
        boolean viewModelIsKeyboardChecked = false;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.AvailableMappingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsKeyboard = null;
        boolean viewModelIsMouseChecked = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsMouse = null;
        int viewModelIsRadialMenuFilterVisibleViewGoneViewVisible = 0;

        // 0x1bf covers every bit that affects view-model reads (0x100 full, 0x80 view model, 0x3f
        // the six LiveData) and leaves out 0x40, so a mappings-only change skips this whole block.
        if ((dirtyFlags & 0x1bfL) != 0) {




            // 0x181 is 0x100 | 0x80 | 0x1, so isKeyboard is re-read on a full rebind, on a new
            // view model, or when isKeyboard itself changes. The blocks below use the same scheme
            // with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isKeyboard
                        viewModelIsKeyboard = viewModel.isKeyboard();
                    }
                    // Runs even when the LiveData is null, which drops the observer left over from
                    // an earlier view model. A non-null LiveData is observed under local id 0, so
                    // its changes reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsKeyboard);


                    if (viewModelIsKeyboard != null) {
                        // read viewModel.isKeyboard.value
                        viewModelIsKeyboardChecked = ViewDataBinding.safeUnbox(viewModelIsKeyboard.getValue());
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRadialMenuCommand
                        viewModelIsRadialMenuCommand = viewModel.isRadialMenuCommand();
                    }
                    updateLiveDataRegistration(1, viewModelIsRadialMenuCommand);


                    if (viewModelIsRadialMenuCommand != null) {
                        // read viewModel.isRadialMenuCommand.value
                        viewModelIsRadialMenuCommandChecked = ViewDataBinding.safeUnbox(viewModelIsRadialMenuCommand.getValue());
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRadialMenuFilterVisible
                        viewModelIsRadialMenuFilterVisible = viewModel.isRadialMenuFilterVisible();
                    }
                    updateLiveDataRegistration(2, viewModelIsRadialMenuFilterVisible);


                    if (viewModelIsRadialMenuFilterVisible != null) {
                        // read viewModel.isRadialMenuFilterVisible.value
                        viewModelIsRadialMenuFilterVisibleChecked = ViewDataBinding.safeUnbox(viewModelIsRadialMenuFilterVisible.getValue());
                    }
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelIsRadialMenuFilterVisibleChecked) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isRadialMenuFilterVisible.value ? View.VISIBLE : View.GONE
                    viewModelIsRadialMenuFilterVisibleViewGoneViewVisible = ((viewModelIsRadialMenuFilterVisibleChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCommand
                        viewModelIsCommand = viewModel.isCommand();
                    }
                    updateLiveDataRegistration(3, viewModelIsCommand);


                    if (viewModelIsCommand != null) {
                        // read viewModel.isCommand.value
                        viewModelIsCommandChecked = ViewDataBinding.safeUnbox(viewModelIsCommand.getValue());
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGamepad
                        viewModelIsGamepad = viewModel.isGamepad();
                    }
                    updateLiveDataRegistration(4, viewModelIsGamepad);


                    if (viewModelIsGamepad != null) {
                        // read viewModel.isGamepad.value
                        viewModelIsGamepadChecked = ViewDataBinding.safeUnbox(viewModelIsGamepad.getValue());
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMouse
                        viewModelIsMouse = viewModel.isMouse();
                    }
                    updateLiveDataRegistration(5, viewModelIsMouse);


                    if (viewModelIsMouse != null) {
                        // read viewModel.isMouse.value
                        viewModelIsMouseChecked = ViewDataBinding.safeUnbox(viewModelIsMouse.getValue());
                    }
            }
        }
        // Each view update uses the same guard as the block that computed its value, so the local
        // it reads was filled in this pass.
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterCommands, viewModelIsCommandChecked);
        }
        // The listeners depend on no data, so they are installed only on a full rebind. The null
        // OnCheckedChangeListener leaves the inverse listener as the only reaction to toggles.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterCommands, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterCommandsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterGamepad, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterGamepadandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterKeyboard, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterKeyboardandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterMouse, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterMouseandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.filterOverlayMenu, (android.widget.CompoundButton.OnCheckedChangeListener)null, filterOverlayMenuandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterGamepad, viewModelIsGamepadChecked);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterKeyboard, viewModelIsKeyboardChecked);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterMouse, viewModelIsMouseChecked);
        }
        // The overlay-menu chip's checked state comes from isRadialMenuCommand, while its
        // visibility below comes from isRadialMenuFilterVisible.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.filterOverlayMenu, viewModelIsRadialMenuCommandChecked);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.filterOverlayMenu.setVisibility(viewModelIsRadialMenuFilterVisibleViewGoneViewVisible);
        }
        // 0x140 is 0x100 | 0x40, so the list is pushed to the RecyclerView only on a full rebind
        // or a new mappings list, not on view-model or filter changes; a null list is passed
        // through as is.
        if ((dirtyFlags & 0x140L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.availablemappings.BindingAdaptersKt.setAvailableMappings(this.list, availableMappings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isKeyboard
        flag 1 (0x2L): viewModel.isRadialMenuCommand
        flag 2 (0x4L): viewModel.isRadialMenuFilterVisible
        flag 3 (0x8L): viewModel.isCommand
        flag 4 (0x10L): viewModel.isGamepad
        flag 5 (0x20L): viewModel.isMouse
        flag 6 (0x40L): availableMappings
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewModel.isRadialMenuFilterVisible.value ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.isRadialMenuFilterVisible.value ? View.VISIBLE : View.GONE
    flag mapping end*/
}
