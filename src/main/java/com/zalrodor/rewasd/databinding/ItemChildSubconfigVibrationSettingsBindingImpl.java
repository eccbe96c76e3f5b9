/*
 * Concrete binding for the vibration-settings item. It resolves 13 views from the layout, and on
 * each rebind it sets the visibility of both trigger rows from isTriggerVisible and fills eight
 * text views from the four VibrationSettings entries of a MainXBBindingCollection. Setters store
 * their value, set a dirty bit under the lock and request a rebind. executeBindings reads and
 * clears the bits, then recomputes only the groups whose bits are set: 0x1 for trigger visibility,
 * 0x4 for the collection, 0x8 for a full refresh.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection;
import com.zalrodor.rewasd.R;

public class ItemChildSubconfigVibrationSettingsBindingImpl extends ItemChildSubconfigVibrationSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // leftMain and rightMain have ids but no bound expression. This table puts them at slots
        // 11 and 12 of the binding array, after the views at 0 to 10 that carry bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftMain, 11);
        sViewsWithIds.put(R.id.rightMain, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemChildSubconfigVibrationSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: indices 0 to 10 for views with bindings, plus 11 and 12 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemChildSubconfigVibrationSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // leftMain comes from slot 11, leftTrigger from 5, rightMain from 12 and rightTrigger from
        // 8. Slots 1 to 4, 6, 7, 9 and 10 become the private text views below.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        // Tags are cleared only on views that executeBindings writes to; leftMain and rightMain,
        // found by id, keep theirs.
        this.leftTrigger.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightTrigger.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the trigger rows and the texts are set even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both masks tested in executeBindings, 0x9 and
                // 0xc, include it.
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
        // Ids 39, 35 and 48 pair with the trigger-visibility, group-visibility and collection
        // setters. An unmatched id returns false and stores nothing, and a value of the wrong type
        // fails at the cast.
        if (39 == variableId) {
            setIsTriggerVisible((Boolean) variable);
        }
        else if (35 == variableId) {
            setIsGroupVisible((Boolean) variable);
        }
        else if (48 == variableId) {
            setMainXBBindingCollection((com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsTriggerVisible(@Nullable Boolean IsTriggerVisible) {
        this.mIsTriggerVisible = IsTriggerVisible;
        synchronized(this) {
            // Bit 0x1 limits the next pass to the two setVisibility calls; the texts are not
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setIsGroupVisible(@Nullable Boolean IsGroupVisible) {
        this.mIsGroupVisible = IsGroupVisible;
    }
    public void setMainXBBindingCollection(@Nullable MainXBBindingCollection MainXBBindingCollection) {
        this.mMainXBBindingCollection = MainXBBindingCollection;
        synchronized(this) {
            // Bit 0x4 makes executeBindings reread all four vibration entries and rewrite all
            // eight views that depend on them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared together under the lock, so a setter running mid-bind
        // sets a new bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isTriggerVisible = mIsTriggerVisible;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection mainXBBindingCollection = mMainXBBindingCollection;
        int androidxDatabindingViewDataBindingSafeUnboxMIsTriggerVisibleInViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsTriggerVisible = false;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.VibrationSettings gameVibrationTriggerLeft = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.VibrationSettings gameVibrationTriggerRight = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.VibrationSettings gameVibrationMainRight = null;
        com.zalrodor.multiplatform.data.infrastructure.keybindings.VibrationSettings gameVibrationMainLeft = null;
        int gamepadVibrationTriggerLeftMIntensityInt = 0;
        int gamepadVibrationTriggerRightMIntensityInt = 0;
        int gamepadVibrationMainRightMIntensityInt = 0;
        int gamepadVibrationMainLeftMIntensityInt = 0;
        java.lang.String gameVibrationTriggerLeftMIntensityInMIntensityRes = null;
        java.lang.String gameVibrationTriggerRightMIntensityInMIntensityRes = null;
        java.lang.String gameVibrationMainRightMIntensityInMIntensityRes = null;
        java.lang.String gameVibrationMainLeftMIntensityInMIntensityRes = null;

        // 0x9 is the trigger bit 0x1 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            // safeUnbox turns a null Boolean into false, so an unset isTriggerVisible hides both
            // trigger rows.
            androidxDatabindingViewDataBindingSafeUnboxIsTriggerVisible = androidx.databinding.ViewDataBinding.safeUnbox(isTriggerVisible);
            // The 0x10 and 0x20 bits record which branch was taken. They are set only on the local
            // copy, and nothing later in this method tests them.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsTriggerVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: TRUE gives View.VISIBLE, while FALSE or null gives View.GONE, which also
            // removes the rows from layout.
            androidxDatabindingViewDataBindingSafeUnboxMIsTriggerVisibleInViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsTriggerVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0xc is the collection bit 0x4 plus the full-refresh bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



            // With a null collection, all four entries stay null.
            if (mainXBBindingCollection != null) {
                // read mainXBBindingCollection.gamepadVibrationTriggerLeft
                gameVibrationTriggerLeft = mainXBBindingCollection.getGamepadVibrationTriggerLeft();
                // read mainXBBindingCollection.gamepadVibrationTriggerRight
                gameVibrationTriggerRight = mainXBBindingCollection.getGamepadVibrationTriggerRight();
                // read mainXBBindingCollection.gamepadVibrationMainRight
                gameVibrationMainRight = mainXBBindingCollection.getGamepadVibrationMainRight();
                // read mainXBBindingCollection.gamepadVibrationMainLeft
                gameVibrationMainLeft = mainXBBindingCollection.getGamepadVibrationMainLeft();
            }


            // Each intensity stays 0 when its entry is null. That 0 is still formatted into
            // intensity_param, so the text is never left empty by a missing entry.
            if (gameVibrationTriggerLeft != null) {
                // read mainXBBindingCollection.gamepadVibrationTriggerLeft.intensity
                gamepadVibrationTriggerLeftMIntensityInt = gameVibrationTriggerLeft.getIntensity();
            }
            if (gameVibrationTriggerRight != null) {
                // read mainXBBindingCollection.gamepadVibrationTriggerRight.intensity
                gamepadVibrationTriggerRightMIntensityInt = gameVibrationTriggerRight.getIntensity();
            }
            if (gameVibrationMainRight != null) {
                // read mainXBBindingCollection.gamepadVibrationMainRight.intensity
                gamepadVibrationMainRightMIntensityInt = gameVibrationMainRight.getIntensity();
            }
            if (gameVibrationMainLeft != null) {
                // read mainXBBindingCollection.gamepadVibrationMainLeft.intensity
                gamepadVibrationMainLeftMIntensityInt = gameVibrationMainLeft.getIntensity();
            }


            // read @{@string/intensity_param(gamepadVibrationTriggerLeftMIntensityInt)}
            gameVibrationTriggerLeftMIntensityInMIntensityRes = mboundView6.getResources().getString(R.string.intensity_param, gamepadVibrationTriggerLeftMIntensityInt);
            // read @{@string/intensity_param(gamepadVibrationTriggerRightMIntensityInt)}
            gameVibrationTriggerRightMIntensityInMIntensityRes = mboundView9.getResources().getString(R.string.intensity_param, gamepadVibrationTriggerRightMIntensityInt);
            // read @{@string/intensity_param(gamepadVibrationMainRightMIntensityInt)}
            gameVibrationMainRightMIntensityInMIntensityRes = mboundView3.getResources().getString(R.string.intensity_param, gamepadVibrationMainRightMIntensityInt);
            // read @{@string/intensity_param(gamepadVibrationMainLeftMIntensityInt)}
            gameVibrationMainLeftMIntensityInMIntensityRes = mboundView1.getResources().getString(R.string.intensity_param, gamepadVibrationMainLeftMIntensityInt);
        }
        // This runs only when bit 0x1 or 0x8 is set, so a change to the collection alone leaves
        // the trigger rows' visibility as it was.
        if ((dirtyFlags & 0x9L) != 0) {

            // Both rows receive the same value, so here they are always shown or hidden together.
            this.leftTrigger.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsTriggerVisibleInViewGONEViewVISIBLE);
            this.rightTrigger.setVisibility(androidxDatabindingViewDataBindingSafeUnboxMIsTriggerVisibleInViewGONEViewVISIBLE);
        }
        // Pairs per side: mboundView1 and 2 for main left, 3 and 4 for main right, 6 and 7 for
        // trigger left, 9 and 10 for trigger right. In each pair, one view gets the formatted
        // intensity and the other goes to useInsteadOfVirtual with the whole VibrationSettings
        // entry, which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, gameVibrationMainLeftMIntensityInMIntensityRes);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.useInsteadOfVirtual(this.mboundView10, gameVibrationTriggerRight);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.useInsteadOfVirtual(this.mboundView2, gameVibrationMainLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameVibrationMainRightMIntensityInMIntensityRes);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.useInsteadOfVirtual(this.mboundView4, gameVibrationMainRight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, gameVibrationTriggerLeftMIntensityInMIntensityRes);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.useInsteadOfVirtual(this.mboundView7, gameVibrationTriggerLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, gameVibrationTriggerRightMIntensityInMIntensityRes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isTriggerVisible
        flag 1 (0x2L): isGroupVisible
        flag 2 (0x4L): mainXBBindingCollection
        flag 3 (0x8L): null
        flag 4 (0x10L): safeUnbox(isTriggerVisible) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(isTriggerVisible) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
