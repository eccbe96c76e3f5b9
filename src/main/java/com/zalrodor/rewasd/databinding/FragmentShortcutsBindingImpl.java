/*
 * Binds the shortcuts screen to a ConfigViewModel. The view model's mask item collection and
 * description-mode LiveData feed the shortcut RecyclerView through a binding adapter. Its shift
 * LiveData feeds the included empty-state layout. Setters and LiveData callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * instance lock and refreshes only the views whose inputs changed, re-registering LiveData
 * observation as it goes so a replaced view model moves the observers to the new one.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel;
import com.zalrodor.rewasd.ui.main.networkdevice.config.shortcuts.BindingAdaptersKt;

public class FragmentShortcutsBindingImpl extends FragmentShortcutsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root coordinator at 0, the list at 1, the scroll container at 2
        // and the included empty-state binding at 3, matching the indices the private constructor
        // reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // the empty-state layout is included into view 2 and bound at index 3
        sIncludes.setIncludes(2, 
            new String[] {"view_empty_shortcut"},
            new int[] {3},
            new int[] {R.layout.view_empty_shortcut});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final CoordinatorLayout mboundView0;
    @Nullable
    private final ViewEmptyShortcutBinding mboundView2;

    public FragmentShortcutsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding,
        // which the private constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShortcutsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 reserves local observer slots 0 to 2 for the mask collection, shift and
        // description-mode LiveData, the same ids used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 3,
            (NestedScrollView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers the mapping pass used to find these views.
        this.empty.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ViewEmptyShortcutBinding) bindings[3];
        // Registering the included binding as contained ties it to this one so it is rebound along
        // with it.
        setContainedBinding(this.mboundView2);
        this.shortcutList.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind, so the views get values even
        // before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x10 is part of every mask tested
                // in executeBindings, so it forces every view to refresh.
                mDirtyFlags = 0x10L;
        }
        // The included layout is invalidated too, since its shift value and its own bindings must
        // also be redone.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included empty-state binding counts as pending work for this screen
        // as well.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 17 is handled; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        // 17: configViewModel
        if (17 == variableId) {
            setConfigViewModel((ConfigViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfigViewModel(@Nullable ConfigViewModel ConfigViewModel) {
        this.mConfigViewModel = ConfigViewModel;
        synchronized(this) {
            // Flag 0x8 is in both masks checked in executeBindings, so a new view model re-reads
            // and re-registers all three LiveData fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding needs the same owner so its own LiveData observation follows the
        // same lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; an unknown slot returns
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConfigViewModelCurrentMaskItemCollection((MediatorLiveData<MaskItemCollection>) object, fieldId);
            case 1 :
                return onChangeConfigViewModelCurrentShiftModificator((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeConfigViewModelIsDescriptionMode((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfigViewModelCurrentMaskItemCollection(MediatorLiveData<MaskItemCollection> ConfigViewModelCurrentMaskItemCollection, int fieldId) {
        // fieldId 0 signals that the observed value itself changed; returning true tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigViewModelCurrentShiftModificator(MutableLiveData<Integer> ConfigViewModelCurrentShiftModificator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConfigViewModelIsDescriptionMode(LiveData<Boolean> ConfigViewModelIsDescriptionMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means changes arriving during this pass
        // mark work for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConfigViewModel configViewModel = mConfigViewModel;
        MaskItemCollection ConfigViewModelCurrentMaskItemCollectionConfigViewModel = null;
        Boolean ConfigViewModelIsDescriptionModeGetValue = null;
        LiveData<Boolean> ConfigViewModelIsDescriptionMode = null;
        Integer ConfigViewModelCurrentShiftModificatorGetValue = null;
        MutableLiveData<Integer> ConfigViewModelCurrentShiftModificator = null;
        MediatorLiveData<MaskItemCollection> ConfigViewModelCurrentMaskItemCollection = null;

        // 0x1f covers every flag, so with nothing dirty no view model reads happen at all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is the collection, description-mode, view model and invalidate-all flags; a
            // description-mode change alone (0x4) re-reads both list inputs because the adapter
            // takes them together.
            if ((dirtyFlags & 0x1dL) != 0) {

                    // With a null view model both LiveData references stay null, and registering
                    // null at slots 0 and 2 drops any earlier observation.
                    if (configViewModel != null) {
                        // read configViewModel.currentMaskItemCollection
                        ConfigViewModelCurrentMaskItemCollection = configViewModel.getCurrentMaskItemCollection();
                        // read configViewModel.isDescriptionMode
                        ConfigViewModelIsDescriptionMode = configViewModel.isDescriptionMode();
                    }
                    updateLiveDataRegistration(0, ConfigViewModelCurrentMaskItemCollection);
                    updateLiveDataRegistration(2, ConfigViewModelIsDescriptionMode);


                    if (ConfigViewModelCurrentMaskItemCollection != null) {
                        // read configViewModel.currentMaskItemCollection.getValue()
                        ConfigViewModelCurrentMaskItemCollectionConfigViewModel = ConfigViewModelCurrentMaskItemCollection.getValue();
                    }
                    if (ConfigViewModelIsDescriptionMode != null) {
                        // read configViewModel.isDescriptionMode.getValue()
                        ConfigViewModelIsDescriptionModeGetValue = ConfigViewModelIsDescriptionMode.getValue();
                    }
            }
            // 0x1a is the shift, view model and invalidate-all flags; a pass with only 0x4 set
            // leaves the shift untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (configViewModel != null) {
                        // read configViewModel.currentShiftModificator
                        ConfigViewModelCurrentShiftModificator = configViewModel.getCurrentShiftModificator();
                    }
                    updateLiveDataRegistration(1, ConfigViewModelCurrentShiftModificator);


                    if (ConfigViewModelCurrentShiftModificator != null) {
                        // read configViewModel.currentShiftModificator.getValue()
                        ConfigViewModelCurrentShiftModificatorGetValue = ConfigViewModelCurrentShiftModificator.getValue();
                    }
            }
        }
        // Uses the same mask as the read above, so the empty-state view only gets a value read in
        // this pass; a null view model passes null.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setShiftModifier(ConfigViewModelCurrentShiftModificatorGetValue);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Either list input may be null here when the view model or its LiveData values are
            // missing.
            BindingAdaptersKt.setMaskItemCollection(this.shortcutList, ConfigViewModelCurrentMaskItemCollectionConfigViewModel, ConfigViewModelIsDescriptionModeGetValue);
        }
        // Runs the included binding's pending work after its shift was set, so it shows the new
        // value in the same pass.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): configViewModel.currentMaskItemCollection
        flag 1 (0x2L): configViewModel.currentShiftModificator
        flag 2 (0x4L): configViewModel.isDescriptionMode
        flag 3 (0x8L): configViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
