package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrodor.multiplatform.data.enums.EngineControllerType;
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo;
import com.zalrodor.rewasd.ui.main.controlleremulator.profilelist.BindingAdaptersKt;

/**
 * Shows one EmulatorProfileInfo in a single TextView, profileName. The name goes in as text, and
 * the controller type goes to setVirtualGamepadType on that same view.
 */
public class ItemEmulatorProfileBindingImpl extends ItemEmulatorProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // standard code that sets the mapping to the views by their IDs and the views array and invalidates all view dataBindings
    public ItemEmulatorProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 2 means the bindings array holds index 0, the root ConstraintLayout, and
        // index 1, the TextView handed to the base class as profileName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemEmulatorProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.profileName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // standard code to invalidate the view data binding objects (including merge included binding objects) and request a new rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only flag 1 (0x2). executeBindings tests the mask 0x3, so this flag
                // alone forces a full rebind even when the profile is unchanged.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // standard code used to determine if the app is waiting for data binding to complete its binding updates
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // standard code that is auto-generated to set the variable value in the binding and then request a new rebind
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The id 62 must match the one notified in setProfile. Any other id returns false and
        // changes nothing.
        if (62 == variableId) {
            setProfile((EmulatorProfileInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // sets the bound profile and requests a rebind
    @Override
    public void setProfile(@Nullable EmulatorProfileInfo Profile) {
        this.mProfile = Profile;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear it,
            // so a new profile cannot slip between that read and clear.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // standard method called by base class's internal code to actually execute the data binding logic.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together. A change made during this pass sets new
            // flags and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Read variables needed for binding algorithm.
            EngineControllerType engineControllerType = null;
            EmulatorProfileInfo profile = mProfile;
            String profileGetName = null;
            // With a null profile, both locals stay null and are still pushed to the view, so the
            // adapter receives a null type.
            if (profile != null) {
                // Read values needed for binding algorithm.
                engineControllerType = profile.getEngineControllerType();
                profileGetName = profile.getName();
            }
            // Set the values to the views.
            TextViewBindingAdapter.setText(this.profileName, profileGetName);
            BindingAdaptersKt.setVirtualGamepadType(this.profileName, engineControllerType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profile
        flag 1 (0x2L): null
    flag mapping end*/
}
