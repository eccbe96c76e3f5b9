/*
 * Binds a ControlPadUiSetting's sensor list into the sensorsList RecyclerView of the control pad
 * settings layout. setSetting marks bit 0x2 and requests a rebind. executeBindings then follows
 * setting, getSensorSetting() and getSensors(), stopping at the first null, and hands the result,
 * possibly null, to the setSensors adapter. No LiveData is observed, so the list only changes when
 * a new setting is set or all bindings are invalidated.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.ControlPadUiSetting;
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileControlPadSettingsViewModel;

public class FragmentCreateEmulatorProfileControlpadSettingsBindingImpl extends FragmentCreateEmulatorProfileControlpadSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sensorsHeader, 2);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts fully pending; invalidateAll then leaves only 0x4, the initial-pass bit.
     */
    private long mDirtyFlags = -1;

    @SuppressWarnings("unchecked")
    public FragmentCreateEmulatorProfileControlpadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCreateEmulatorProfileControlpadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sensorsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone satisfies the 0x6 mask in executeBindings, so the first pass binds the
            // sensors even before any setting exists, passing null.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 76 goes to setViewModel and id 67 to setSetting; any other id returns false.
        if (76 == variableId) {
            setViewModel((CreateEmulatorProfileControlPadSettingsViewModel) variable);
        } else if (67 == variableId) {
            setSetting((ControlPadUiSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreateEmulatorProfileControlPadSettingsViewModel viewModel) {
        // No expression reads the view model, so setting it marks nothing dirty, notifies no one
        // and schedules no rebind.
        this.mViewModel = viewModel;
    }

    @Override
    public void setSetting(@Nullable ControlPadUiSetting setting) {
        this.mSetting = setting;
        synchronized (this) {
            // Bit 0x2 is half of the 0x6 mask; the rebind recomputes the list from the new
            // setting.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a setSetting during this pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holder Variables
        com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.ControlPadUiSetting setting = mSetting;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo> sensorsList = null;

        // For example, with a setting whose getSensorSetting() returns null, sensorsList stays
        // null and setSensors receives null.
        if ((dirtyFlags & 0x6L) != 0) {


                if (setting != null) {
                    // read setting.getSensorSetting()
                    SensorSettings sensorSetting = setting.getSensorSetting();
                    if (sensorSetting != null) {
                        sensorsList = sensorSetting.getSensors();
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setSensors(this.sensorsList, sensorsList);
        }
    }
    /* flag mapping
        flag 1 (0x2L): setting
        flag 2 (0x4L): null
    flag mapping end*/
}
