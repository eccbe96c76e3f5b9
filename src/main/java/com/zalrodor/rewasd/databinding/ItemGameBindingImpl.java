/*
 * Binds a GameInfo to a game list row: the name text, a RecyclerView of the game's configs, and a
 * text view that is shown only when the game has no configs. setGame stores the game, sets dirty
 * bit 0x1 and requests a rebind, and invalidateAll does the same with bit 0x2. executeBindings
 * later takes and clears the flags under the object's lock, then pushes fresh values into all
 * three views whenever either bit was set. The constructor maps the four views, clears their tags
 * and calls invalidateAll, so the first binding pass always runs.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.datamodels.ConfigInfo;
import com.zalrodor.multiplatform.data.datamodels.GameInfo;

import java.util.List;

public class ItemGameBindingImpl extends ItemGameBinding {

    /**
     * Both lookup tables are null: there are no included layouts and no id-only views, so every
     * view is found through its binding tag by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the root, and the private constructor hands slots
        // 2, 0 and 1 to the base class as configsRecyclerView, gameRoot and name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that the mapping step used to locate each view.
        this.configsRecyclerView.setTag(null);
        this.gameRoot.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll narrows it
        // to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that executeBindings holds when it takes and clears the
        // flags.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a binding pass is still
            // due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only id 29, the same id setGame passes to notifyPropertyChanged; any other
            // id returns false and leaves the state untouched.
            if (29 == variableId) {
                setGame((GameInfo) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Accepts null, which binds like a game with no name and no configs; it marks bit 0x1 and
     * notifies id 29 before requesting the rebind.
     */
    public void setGame(@Nullable GameInfo Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step, so a setGame during this pass sets a
        // fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // dirty flag variables & methods
        GameInfo game = mGame;
        // dirty flag local variables & methods
        java.lang.String gameName = null;
        List<ConfigInfo> configsList = null;
        boolean emptyConfigsList = false;
        int emptyConfigsListGoneConfigRecyclerView = 0;
        int configsListSize = 0;

        // Mask 0x3 covers both the game bit and the invalidateAll bit.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null game leaves the name and the list null and the size at 0.
            if (game != null) {
                // read game.name
                gameName = game.getName();
                // read game.configInfoList
                configsList = game.getConfigInfoList();
            }


            // A null list also counts as size 0, so it is treated the same as an empty list.
            if (configsList != null) {
                // read game.configInfoList.size()
                configsListSize = configsList.size();
            }


            // read game.configInfoList.size() == 0
            emptyConfigsList = (configsListSize) == (0);
        if((dirtyFlags & 0x3L) != 0) {
            if(emptyConfigsList) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // read game.configInfoList.size() == 0 ? View.VISIBLE : View.GONE
            emptyConfigsListGoneConfigRecyclerView = ((emptyConfigsList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a game with 3 configs gives a size of 3, so mboundView3 is set to GONE; a null
        // game or a null or empty list gives a size of 0, so mboundView3 is VISIBLE and name
        // receives null.
        if ((dirtyFlags & 0x3L) != 0) {

            // setConfigs receives the list as it is, which may be null.
            com.zalrodor.rewasd.ui.main.networkdevice.games.BindingAdaptersKt.setConfigs(this.configsRecyclerView, configsList);
            this.mboundView3.setVisibility(emptyConfigsListGoneConfigRecyclerView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): invalidateAll
        flag 2 (0x4L): game.configInfoList.size() != 0
        flag 3 (0x8L): game.configInfoList.size() == 0
    flag mapping end*/
}
