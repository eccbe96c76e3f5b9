/*
 * Shows a NetworkDevice's connection name and IP address. setDevice stores the device, sets bit
 * 0x1 and requests a rebind, and executeBindings later reads device.getConnDeviceInfo() and copies
 * its name and ip into the two TextViews. The root and both TextViews are found by binding tags
 * and held privately as mboundView0 to mboundView2. No observable fields are tracked.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Shows device.connDeviceInfo.name and device.connDeviceInfo.ip in the two TextViews.
 */
public class ItemDiscoveredDeviceBindingImpl extends ItemDiscoveredDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemDiscoveredDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDiscoveredDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the 0x2 flag so the first pass runs even if setDevice is never called, in which
        // case both TextViews receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that forces a full rebind; 0x1 belongs to the device.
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
        // 24 is the id this class also passes to notifyPropertyChanged in setDevice; any other id
        // returns false.
        if (24 == variableId) {
            setDevice((com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice Device) {
        this.mDevice = Device;
        synchronized(this) {
            // ORed in so that an earlier invalidateAll bit is kept until the next rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
            dirtyFlags = mDirtyFlags;
            // Flags are taken and reset under the lock; a setDevice call after this point sets 0x1
            // again and schedules another pass.
            mDirtyFlags = 0;
        }
        com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice device = mDevice;
        com.zalrodor.multiplatform.network.http.ConnDeviceInfo deviceConnDeviceInfo = null;
        java.lang.String deviceConnDeviceInfoName = null;
        java.lang.String deviceConnDeviceInfoIp = null;

        // The mask 0x3 lets either bit trigger the reads: after setDevice alone the flags are 0x1,
        // and 0x1 & 0x3 = 1.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null device or a null connDeviceInfo leaves name and ip null, so both
                // TextViews are given null instead of the call failing.
                if (device != null) {
                    // read device.connDeviceInfo
                    deviceConnDeviceInfo = device.getConnDeviceInfo();
                }
                if (deviceConnDeviceInfo != null) {
                    // read device.connDeviceInfo.name
                    deviceConnDeviceInfoName = deviceConnDeviceInfo.getName();
                    // read device.connDeviceInfo.ip
                    deviceConnDeviceInfoIp = deviceConnDeviceInfo.getIp();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Each value goes to its own TextView: the name to mboundView1 and the ip to
            // mboundView2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceConnDeviceInfoName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceConnDeviceInfoIp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
}
