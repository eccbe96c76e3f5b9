/*
 * Binds one gyro output item to a row layout. The constructor captures the row's views into
 * fields. setOutputDeviceItem stores the item and marks it changed. executeBindings later reads
 * the item's virtual gyro settings and writes three formatted strings into the acceleration,
 * acceleration-multiplier and sensitivity text views. The setter, invalidateAll,
 * hasPendingBindings and executeBindings share a single mDirtyFlags word, guarded by synchronizing
 * on the instance. Any set bit within the 0x3 mask means the next pass recomputes and redraws all
 * three texts.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class ItemChildOtherOutputDeviceGyroBindingImpl extends ItemChildOtherOutputDeviceGyroBinding  {

    /**
     * This row includes no other layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 4 to 7 are found through this
        // table, while slots 0 to 3 are captured without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gyroGroup, 4);
        sViewsWithIds.put(R.id.virtualGyro, 5);
        sViewsWithIds.put(R.id.virtualGyroSettingsGroup, 6);
        sViewsWithIds.put(R.id.horizontalSeparator, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the root's view tree into an 8-slot array (indices 0 to 7), and the
     * private constructor then casts each slot into its field.
     */
    public ItemChildOtherOutputDeviceGyroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceGyroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange has nothing to
        // react to. The casts must stay in the parameter order of the base constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        // The three text views that executeBindings writes, and the root below, have their tags
        // set to null once captured.
        this.gyroAcceleration.setTag(null);
        this.gyroAccelerationMultiplier.setTag(null);
        this.gyroSensitivity.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the texts are filled even if no item is ever set. With a
        // null item they show the strings formatted from zeros.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The all-ones start value becomes 0x2, which still
                // falls inside the 0x3 mask tested by executeBindings.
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
        if (59 == variableId) {
            setOutputDeviceItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutputDeviceItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro OutputDeviceItem) {
        // The field is written outside the lock; only dirty bit 0x1 is set under it. Property
        // listeners are then told about id 59 before a rebind is requested.
        this.mOutputDeviceItem = OutputDeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter call that lands during the pass
        // then sets a fresh bit and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationResourcesGetString2 = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGyroSensitivityResourcesGetString3 = null;
        int gyroSensitivityInitialDeflection = 0;
        int gyroSensitivityMaxDeflection = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationMultiplierResourcesGetString4 = null;
        int gyroSettingsAccelerationMultiplier = 0;
        int gyroSettingsLinearAcceleration = 0;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemGyro outputDeviceItem = mOutputDeviceItem;
        com.zalrodor.multiplatform.data.infrastructure.VirtualGyroSettings gyroSettings = null;

        // Bit 0x1 (new item) and bit 0x2 (invalidateAll) lead to the same full recompute, since
        // every text depends on the one item.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves gyroSettings null, which falls through to the zero defaults
            // below.
            if(outputDeviceItem != null) {
                // read outputDeviceItem.settings
                gyroSettings = outputDeviceItem.getSettings();
            }


            // With null settings the four numbers stay 0 and the strings are still formatted from
            // them; for example, the sensitivity text gets 0 and 0 as its arguments. Each string
            // is looked up through its target view's own resources, and the plain ints pass
            // through safeUnbox unchanged.
            if (gyroSettings != null) {
                // read gyroSettings.initialDeflection
                gyroSensitivityInitialDeflection = gyroSettings.getInitialDeflection();
                // read gyroSettings.linearAcceleration
                gyroSettingsLinearAcceleration = gyroSettings.getLinearAcceleration();
                // read gyroSettings.accelerationMultiplier
                gyroSettingsAccelerationMultiplier = gyroSettings.getAccelerationMultiplier();
                // read gyroSettings.maxDeflection
                gyroSensitivityMaxDeflection = gyroSettings.getMaxDeflection();
            }


            // read gyroAcceleration.getResources().getString(R.string.linear_acceleration_param, androidx.databinding.ViewDataBinding.safeUnbox(gyroSettings.linearAcceleration))
            androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationResourcesGetString2 = ((gyroAcceleration.getResources().getString(R.string.linear_acceleration_param, androidx.databinding.ViewDataBinding.safeUnbox(gyroSettingsLinearAcceleration))));
            // read gyroAccelerationMultiplier.getResources().getString(R.string.acceleration_multiplier_param, androidx.databinding.ViewDataBinding.safeUnbox(gyroSettings.accelerationMultiplier))
            androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationMultiplierResourcesGetString4 = ((gyroAccelerationMultiplier.getResources().getString(R.string.acceleration_multiplier_param, androidx.databinding.ViewDataBinding.safeUnbox(gyroSettingsAccelerationMultiplier))));

            // read gyroSensitivity.getResources().getString(R.string.sensitivity_min_max_params, androidx.databinding.ViewDataBinding.safeUnbox(gyroSettings.initialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(gyroSettings.maxDeflection))
            androidxDatabindingViewDataBindingSafeUnboxGyroSensitivityResourcesGetString3 = ((gyroSensitivity.getResources().getString(R.string.sensitivity_min_max_params, androidx.databinding.ViewDataBinding.safeUnbox(gyroSensitivityInitialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(gyroSensitivityMaxDeflection))));
        }
        // Uses the same mask as the compute block, so the strings written here are always the ones
        // just computed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The sensitivity text carries two values, initialDeflection then maxDeflection. For
            // example, 5 and 100 become its two format arguments, while each acceleration text
            // carries a single value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gyroAcceleration, androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationResourcesGetString2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gyroAccelerationMultiplier, androidxDatabindingViewDataBindingSafeUnboxGyroAccelerationMultiplierResourcesGetString4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gyroSensitivity, androidxDatabindingViewDataBindingSafeUnboxGyroSensitivityResourcesGetString3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
