/*
 * Connects a MappingSettingsViewModel to the mapping-settings views. The constructor finds the
 * views once, and after that the views are rebound whenever the model is replaced or everything is
 * invalidated. setViewModel and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the instance lock, reads the model's
 * friendly name, icon resource and current shift, and pushes them through the app's binding
 * adapters. The current shift drives both the selected activator tab and the key image's colour.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.EditSubConfigData;

public class FragmentConfigEditMappingSettingsBindingImpl extends FragmentConfigEditMappingSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, so pager lands in slot 4 and toolbar
        // in slot 5 of the bindings array; slots 0 to 3 hold the root and the tagged bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentConfigEditMappingSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, matching the largest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentConfigEditMappingSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // The tags used to locate the bound views are cleared once mapping is done.
        this.activatorTabs.setTag(null);
        this.keyImage.setTag(null);
        this.keyName.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned so the first pass binds all views; it overwrites the
        // all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the view model id is recognised; any other id leaves the binding untouched and
        // returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Fires for the same id that setVariable accepts, so observers of this binding learn that
        // the model changed.
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step. A setViewModel that arrives during
        // binding sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconRes = 0;
        EditSubConfigData viewModelEditSubConfigData = null;
        int viewModelEditSubConfigDataCurrentShift = 0;
        java.lang.String viewModelFriendlyName = null;
        com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.MappingSettingsViewModel viewModel = mViewModel;

        // Mask 0x3 covers both the model bit and the invalidate-all bit, so either one re-reads
        // every value. With a null model the name stays null and the icon and shift stay 0. A
        // model whose editSubConfigData is null still supplies its name and icon, but the shift
        // stays 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.friendlyName
                    viewModelFriendlyName = viewModel.getFriendlyName();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.editSubConfigData
                    viewModelEditSubConfigData = viewModel.getEditSubConfigData();
                }


                if (viewModelEditSubConfigData != null) {
                    // read viewModel.editSubConfigData.currentShift
                    viewModelEditSubConfigDataCurrentShift = viewModelEditSubConfigData.getCurrentShift();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setCurrentShift(this.activatorTabs, viewModelEditSubConfigDataCurrentShift);
            com.zalrodor.rewasd.tools.GlobalBindingAdaptersKt.setIconFromResource(this.keyImage, (int) viewModelIconRes);
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setColorFromShift(this.keyImage, viewModelEditSubConfigDataCurrentShift);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keyName, viewModelFriendlyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
