/*
 * Binds one sensor entry to a single checkbox in both directions: executeBindings pushes the
 * entry's monitored state and data type into the checkbox, and an inverse listener writes the
 * checked state back into the entry. Dirty bit 0x1 marks a new entry and 0x2 a full invalidation;
 * setSensorInfo and invalidateAll set them and request a rebind, and executeBindings consumes
 * them.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo;

public class ItemSensorInfoBindingImpl extends ItemSensorInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Runs when the checkbox's checked state changes and copies it into the current entry; with no
     * entry set, the change is dropped.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of SensorInfo.isMonitored
            boolean checkboxAndroidChecked = checkbox.isChecked();
            SensorInfo sensorInfo = mSensorInfo;
            boolean sensorInfoJavaLangObjectNull = false;

            sensorInfoJavaLangObjectNull = (sensorInfo) != (null);
            if (sensorInfoJavaLangObjectNull) {
                sensorInfo.setMonitored(((boolean) (checkboxAndroidChecked)));
            }
        }
    };
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // No id table is needed because the checkbox is itself the layout root, slot 0 of the
        // single-slot bindings array.
        sViewsWithIds = null;
    }

    public ItemSensorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemSensorInfoBindingImpl(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent,
                root,
                0, (com.google.android.material.checkbox.MaterialCheckBox) bindings[0]
        );
        this.checkbox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone installs the listener in executeBindings and also passes the 0x3 mask,
            // so a full invalidation rewrites the checkbox as well.
            mDirtyFlags = 0x2L;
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
        if (66 == variableId) {
            setSensorInfo((com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSensorInfo(@Nullable com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo SensorInfo) {
        this.mSensorInfo = SensorInfo;
        synchronized(this) {
            // Example: after construction the flags hold 0x2; setting an entry makes them 0x3, so
            // the first pass writes values and installs the listener, while a later call on its
            // own leaves 0x1 and only rewrites values.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 66 that setVariable accepts for the entry.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrodor.multiplatform.network.udp.controlleremulator.DataType sensorInfoDataType = null;
        com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo sensorInfo = mSensorInfo;
        boolean sensorInfoMonitored = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry keeps the defaults, unchecked and a null data type, which are still
                // written to the checkbox below.
                if (sensorInfo != null) {
                    // read SensorInfo.monitored
                    sensorInfoMonitored = sensorInfo.isMonitored();
                    // read SensorInfo.dataType
                    sensorInfoDataType = sensorInfo.getDataType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, sensorInfoMonitored);
            com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.BindingAdaptersKt.setSensorName(this.checkbox, sensorInfoDataType);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Installed with no plain change listener and only on a full invalidation, so repeated
            // entry updates keep the same inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
        }
    }
}
