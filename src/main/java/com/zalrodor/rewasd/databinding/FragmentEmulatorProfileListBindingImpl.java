/*
 * Implements the profile list binding. It locates the nine views of the layout, keeps a three-bit
 * dirty mask, and on each binding pass reads the view model's profiles LiveData and passes its
 * current list to setEmulatorProfiles for the RecyclerView. setViewModel, LiveData changes
 * arriving through onFieldChange, and invalidateAll each set a bit and request a rebind.
 * executeBindings then takes and clears the mask under the lock before reading any state. The
 * LiveData is observed through registration slot 0, which is why onFieldChange reacts only to
 * local field 0.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentEmulatorProfileListBindingImpl extends FragmentEmulatorProfileListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to positions in the bindings array; indices 0 and 1 (the root and the
        // profile list) are not listed here, so they are found through the view tags that the
        // constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.body, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.helpBtn, 8);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public FragmentEmulatorProfileListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 is the size of the bindings array and covers indices 0 through 8, which the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentEmulatorProfileListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, which matches the single LiveData registration at slot
        // 0 in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.zalrodor.rewasd.views.ClickableToolbarIcon) bindings[8]
            , (com.zalrodor.rewasd.views.AnimationView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileList.setTag(null);
        setRootTag(root);
        // Sets the initial dirty bit so that the first pass binds the list even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 on its own already falls inside the 0x7
                // mask that refreshes everything.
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
        // 76 is the variable id this class treats as the view model; any other id returns false so
        // the caller can tell that it was not handled.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.EmulatorProfileListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.EmulatorProfileListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners that id 76 changed, then schedules a pass that reads the new
        // model's profiles.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProfiles((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProfiles(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo>> ViewModelProfiles, int fieldId) {
        // Only fieldId 0 marks bit 0x1; returning true asks the base class to rebind, and
        // returning false leaves the views untouched.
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
        synchronized(this) {
            // Copying and then clearing under the lock means that a change made during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.EmulatorProfileListViewModel viewModel = mViewModel;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo> viewModelProfilesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo>> viewModelProfiles = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profiles
                    viewModelProfiles = viewModel.getProfiles();
                }
                // This call is made even with null, so the LiveData of a previous model stops
                // being observed when the model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelProfiles);


                // For example, when the model's LiveData has not emitted yet, getValue returns
                // null and the adapter receives null.
                if (viewModelProfiles != null) {
                    // read viewModel.profiles.getValue()
                    viewModelProfilesGetValue = viewModelProfiles.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every bit in 0x7 leads here, so any change re-sends the whole list; a missing view
            // model also reaches the adapter as a null list.
            com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.BindingAdaptersKt.setEmulatorProfiles(this.profileList, viewModelProfilesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.profiles
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
