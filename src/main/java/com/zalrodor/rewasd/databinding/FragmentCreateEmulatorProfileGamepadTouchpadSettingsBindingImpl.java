/*
 * Binds the touchpad settings layout, keeping its RecyclerView filled with the sensors of the
 * current GamepadTouchpadUiSetting. Changes are tracked in a long mask: 0x1 comes from setSetting
 * and 0x2 from invalidateAll. executeBindings swaps the mask for zero under the object lock, and
 * if either bit was set it walks setting.sensorSetting.sensors and calls
 * BindingAdaptersKt.setSensors. The constructor calls invalidateAll last, so one binding pass
 * happens before any setting is given.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentCreateEmulatorProfileGamepadTouchpadSettingsBindingImpl extends FragmentCreateEmulatorProfileGamepadTouchpadSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // An id entry is needed only for the expression-free header, which lands in bindings slot
        // 2. Slots 0 and 1 hold the root and sensorsList.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sensorsHeader, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCreateEmulatorProfileGamepadTouchpadSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the ConstraintLayout root, sensorsList and sensorsHeader. No observables
        // are watched, which matches the 0 passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentCreateEmulatorProfileGamepadTouchpadSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.sensorsList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value. The 0x2 bit falls inside the
                // 0x3 mask that executeBindings checks, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any bit is set, including the all-ones value the mask holds
            // before the constructor finishes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 67 is recognised. Other ids return false, so a caller setting variables by id
        // can tell that this layout lacks them.
        if (67 == variableId) {
            setSetting((com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadTouchpadUiSetting) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSetting(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadTouchpadUiSetting Setting) {
        this.mSetting = Setting;
        synchronized(this) {
            // OR preserves a pending 0x2 bit. notifyPropertyChanged(67) informs listeners, then
            // requestRebind schedules executeBindings.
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
            // Reading and clearing under the lock keeps a concurrent setSetting from losing its
            // bit; it simply triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.GamepadTouchpadUiSetting setting = mSetting;
        com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings sensorSetting = null;
        java.util.List<com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo> sensorsSettingSensors = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A missing setting or sensorSetting leaves the list null, which is still passed
                // on. For example, with mask 0x2 from the constructor and no setting yet,
                // setSensors(sensorsList, null) is called.
                if (setting != null) {
                    // read setting.sensorSetting
                    sensorSetting = setting.getSensorSetting();
                }


                if (sensorSetting != null) {
                    // read setting.sensorSetting.sensors
                    sensorsSettingSensors = sensorSetting.getSensors();
                }
        }
        // Either bit yields the same one adapter call.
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
