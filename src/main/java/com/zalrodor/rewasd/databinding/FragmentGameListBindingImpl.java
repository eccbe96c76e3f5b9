/*
 * Maps the game list layout's views into an array, watches the view model's games LiveData, and
 * pushes its current list into gamesRecyclerView through BindingAdaptersKt.setGames. mDirtyFlags
 * is a bit set guarded by synchronized(this): setViewModel, onChangeViewModelGames and
 * invalidateAll set bits and request a rebind. executeBindings then takes and clears those bits in
 * one step before reading the view model. Registering the LiveData in slot 0 is what routes later
 * changes to the games list back through onFieldChange.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentGameListBindingImpl extends FragmentGameListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids get fixed slots in the bindings array: main goes to 3,
        // fragmentControllers to 4 and toolbar to 5. Slots 0 to 2 have no entry here, so
        // mapBindings finds them through the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.fragmentControllers, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentGameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each index from 0 to 5 that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared: slot 0, which holds the games LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ScrollView) bindings[2]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Clears the tags used to locate these views once the bindings array has been built.
        this.empty.setTag(null);
        this.gamesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit the flag mapping lists as null, meaning a full rebind. Because it
                // lies inside the 0x7 mask, it alone is enough for executeBindings to reread the
                // games.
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
        // Only the view model's variable id is accepted. Any other id returns false, which tells
        // the caller the variable does not belong to this layout.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as replaced. notifyPropertyChanged then informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other localFieldId falls through to
                // false.
                return onChangeViewModelGames((androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.datamodels.GameInfo>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGames(androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.datamodels.GameInfo>> ViewModelGames, int fieldId) {
        // fieldId 0 means the LiveData value changed. Setting bit 0x1 and returning true lets the
        // base class schedule a rebind.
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
            // Copies and clears the flags under the lock. Changes arriving during the pass then
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel viewModel = mViewModel;
        java.util.List<com.zalrodor.multiplatform.data.datamodels.GameInfo> viewModelGamesGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<com.zalrodor.multiplatform.data.datamodels.GameInfo>> viewModelGames = null;

        // The mask 0x7 covers all three bits, so a games change, a new view model and a full
        // rebind all lead to the same reread.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.games
                    viewModelGames = viewModel.getGames();
                }
                // This runs even when viewModelGames is null, which drops the observer on any
                // earlier LiveData once the view model is cleared or replaced.
                updateLiveDataRegistration(0, viewModelGames);


                if (viewModelGames != null) {
                    // read viewModel.games.getValue()
                    viewModelGamesGetValue = viewModelGames.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter receives null when there is no view model, no LiveData or no value yet.
            com.zalrodor.rewasd.ui.main.networkdevice.games.BindingAdaptersKt.setGames(this.gamesRecyclerView, viewModelGamesGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.games
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
