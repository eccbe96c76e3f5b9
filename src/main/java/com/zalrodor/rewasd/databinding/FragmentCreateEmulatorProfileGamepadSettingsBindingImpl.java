/*
 * Binds the gamepad settings layout by pushing the sensor list of the current GamepadUiSetting
 * into the RecyclerView. A long bit mask records what changed: setSetting sets 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears the mask under the object lock, and
 * when either bit is set it reads setting.sensorSetting.sensors and hands the result to
 * BindingAdaptersKt.setSensors. Because the constructor ends with invalidateAll, the list is bound
 * once even before any setting arrives.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentCreateEmulatorProfileGamepadSettingsBindingImpl extends FragmentCreateEmulatorProfileGamepadSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without expressions need an id entry. sensorsHeader is mapped to slot 2 of
        // the bindings array, and the root and sensorsList take slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorsHeader, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateEmulatorProfileGamepadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, for the ConstraintLayout root, sensorsList and sensorsHeader. The super
        // call passes 0 watched observables because onFieldChange handles none.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEmulatorProfileGamepadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.sensorsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the mask rather than OR-ing it, which also drops the all-ones start
                // value. 0x2 alone is enough because executeBindings tests against 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending, including the all-ones value the mask holds
            // before construction ends.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 67 is the only variable id this binding accepts. Any other id returns false, so the
        // caller learns that this layout has no such variable.
        if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadUiSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadUiSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit. notifyPropertyChanged(67) then informs
            // listeners, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under the lock means a setSetting call made during binding
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadUiSetting setting = mSetting;
        com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings sensorSetting = null;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo> sensorsSettingSensors = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null setting or null sensorSetting leaves the list null, and setSensors still
                // receives that null. For example, right after construction the mask is 0x2 and
                // setting is null, so setSensors(sensorsList, null) runs.
                if (setting != null) {
                    // read setting.sensorSetting
                    sensorSetting = setting.getSensorSetting();
                }


                if (sensorSetting != null) {
                    // read setting.sensorSetting.sensors
                    sensorsSettingSensors = sensorSetting.getSensors();
                }
        }
        // Both bits lead to the same single adapter call.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setSensors(this.sensorsList, sensorsSettingSensors);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): setting
        flag 1 (0x2L): null
    flag mapping end*/
}
