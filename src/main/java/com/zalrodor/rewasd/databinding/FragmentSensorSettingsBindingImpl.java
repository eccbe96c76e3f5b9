/*
 * Keeps three switch rows in two-way sync with entries of the view model's sensors list: gyroscope
 * with sensors[0], rotationVector with sensors[1] and accelerometer with sensors[2]. Each entry is
 * observed in its own slot: slot 0 for sensors[0], slot 1 for sensors[2] and slot 2 for
 * sensors[1]. Changes set dirty bits, and executeBindings reads monitored and samplingRate again
 * and pushes them to the rows. A switch toggle flows back through an inverse listener into
 * setMonitored. Whenever the list is non-null, get(0), get(1) and get(2) are called, so the list
 * needs at least three entries.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentSensorSettingsBindingImpl extends FragmentSensorSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 (calibrate button) and 5 (not-supported text) are found by id. Slots 0 to 3
        // are the root scroll view and the three rows, whose tags the constructor clears.
        sViewsWithIds.put(R.id.calibrateRotationVector, 4);
        sViewsWithIds.put(R.id.sensorsNotSupportedText, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener accelerometerisCheckedAttrChanged = new InverseBindingListener() {
        // Called when the accelerometer switch reports a change. It writes the switch state into
        // sensors[2].monitored, and does nothing if the view model, the list or the entry is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.sensors[2].monitored
            //         is viewModel.sensors[2].setMonitored((boolean) callbackArg_0)
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(accelerometer);
            // localize variables for thread safety
            // viewModel.sensors[2]
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel viewModel = mViewModel;
            // viewModel.sensors
            java.util.List<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable> viewModelSensors = null;
            // viewModel.sensors != null
            boolean viewModelSensorsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads mViewModel and its list at call time, so a toggle always reaches the view
                // model that is current.
                viewModelSensors = viewModel.getSensors();

                viewModelSensorsJavaLangObjectNull = (viewModelSensors) != (null);
                if (viewModelSensorsJavaLangObjectNull) {

                    // Index 2 must match executeBindings, which also fills the accelerometer row
                    // from sensors[2].
                    viewModelSensorsGetInt2 = viewModelSensors.get(2);

                    if (viewModelSensorsGetInt2 != null) {
                        // read viewModel.sensors[2].setMonitored(callbackArg_0)
                        viewModelSensorsGetInt2.setMonitored(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener gyroscopeisCheckedAttrChanged = new InverseBindingListener() {
        // Same path as the accelerometer listener, but the gyroscope switch writes into
        // sensors[0].monitored.
        @Override
        public void onChange() {
            // Inverse of viewModel.sensors[0].monitored
            //         is viewModel.sensors[0].setMonitored((boolean) callbackArg_0)
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(gyroscope);
            // localize variables for thread safety
            // viewModel.sensors[0]
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt0 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel viewModel = mViewModel;
            // viewModel.sensors
            java.util.List<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable> viewModelSensors = null;
            // viewModel.sensors != null
            boolean viewModelSensorsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSensors = viewModel.getSensors();

                viewModelSensorsJavaLangObjectNull = (viewModelSensors) != (null);
                if (viewModelSensorsJavaLangObjectNull) {

                    viewModelSensorsGetInt0 = viewModelSensors.get(0);

                    if (viewModelSensorsGetInt0 != null) {
                        // read viewModel.sensors[0].setMonitored(callbackArg_0)
                        viewModelSensorsGetInt0.setMonitored(callbackArg_0);
                    }
                }
            }
        }
    };
    private InverseBindingListener rotationVectorisCheckedAttrChanged = new InverseBindingListener() {
        // Same path as the other listeners, but the rotationVector switch writes into
        // sensors[1].monitored.
        @Override
        public void onChange() {
            // Inverse of viewModel.sensors[1].monitored
            //         is viewModel.sensors[1].setMonitored((boolean) callbackArg_0)
            boolean callbackArg_0 = com.zalrodor.rewasd.views.ClickableSwitchItemKt.isChecked(rotationVector);
            // localize variables for thread safety
            // viewModel.sensors[1]
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt1 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel viewModel = mViewModel;
            // viewModel.sensors
            java.util.List<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable> viewModelSensors = null;
            // viewModel.sensors != null
            boolean viewModelSensorsJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSensors = viewModel.getSensors();

                viewModelSensorsJavaLangObjectNull = (viewModelSensors) != (null);
                if (viewModelSensorsJavaLangObjectNull) {

                    viewModelSensorsGetInt1 = viewModelSensors.get(1);

                    if (viewModelSensorsGetInt1 != null) {
                        // read viewModel.sensors[1].setMonitored(callbackArg_0)
                        viewModelSensorsGetInt1.setMonitored(callbackArg_0);
                    }
                }
            }
        }
    };

    public FragmentSensorSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSensorSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are used. bindings[1] is the gyroscope, bindings[2] the
        // rotationVector and bindings[3] the accelerometer, which is a different order from their
        // sensor indexes.
        super(bindingComponent, root, 3
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[3]
            , (android.widget.Button) bindings[4]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[1]
            , (com.zalrodor.rewasd.views.ClickableSwitchItem) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.accelerometer.setTag(null);
        this.gyroscope.setTag(null);
        // The root NestedScrollView has no public field in the base class, so it is kept here only
        // to clear its tag.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rotationVector.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 10 (0x400) is part of every mask tested in executeBindings. It is also the
                // only bit that attaches the switch listeners.
                mDirtyFlags = 0x400L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the only variable id this layout accepts. Any other id returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in the 0x439, 0x4ca and 0x70c group masks, so a new view model makes
            // all three entries be read and registered again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings: slot 0 is
        // sensors[0], slot 1 is sensors[2] and slot 2 is sensors[1].
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSensorsGetInt0((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable) object, fieldId);
            case 1 :
                return onChangeViewModelSensorsGetInt2((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable) object, fieldId);
            case 2 :
                return onChangeViewModelSensorsGetInt1((com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSensorsGetInt0(com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable ViewModelSensorsGetInt0, int fieldId) {
        // Per the flag mapping, fieldId 0 (the whole entry) sets 0x1, 53 (monitored) sets 0x10 and
        // 65 (samplingRate) sets 0x20. Any other property returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensorsGetInt2(com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable ViewModelSensorsGetInt2, int fieldId) {
        // Same scheme for the sensors[2] entry, using bits 0x2, 0x40 and 0x80.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSensorsGetInt1(com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable ViewModelSensorsGetInt1, int fieldId) {
        // Same scheme for the sensors[1] entry, using bits 0x4, 0x100 and 0x200.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps changes that arrive during this pass
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSensorsGetInt0SamplingRateInt = 0;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt1 = null;
        int viewModelSensorsGetInt2SamplingRateInt = 0;
        boolean viewModelSensorsGetInt0MonitoredViewBoolean = false;
        int viewModelSensorsGetInt1SamplingRateInt = 0;
        java.util.List<com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable> viewModelSensors = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt2 = null;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorSettingsViewModel viewModel = mViewModel;
        com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.SensorInfoObservable viewModelSensorsGetInt0 = null;
        boolean viewModelSensorsGetInt1MonitoredViewBoolean = false;
        boolean viewModelSensorsGetInt2MonitoredViewBoolean = false;

        // 0x7ff covers all eleven flags, so every pass with any bit set reads the list again.
        if ((dirtyFlags & 0x7ffL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.sensors
                            viewModelSensors = viewModel.getSensors();
                        }

            // 0x439 is the sensors[0] group: entry 0x1, view model 0x8, monitored 0x10,
            // samplingRate 0x20 and full rebind 0x400.
            if ((dirtyFlags & 0x439L) != 0) {

                        if (viewModelSensors != null) {
                            // read viewModel.sensors.get(0)
                            viewModelSensorsGetInt0 = viewModelSensors.get(0);
                        }
                // Registering even when the entry is null removes the observer from any previous
                // sensors[0] object.
                updateRegistration(0, viewModelSensorsGetInt0);


                // 0x429 leaves out the monitored bit 0x10. Example: a change only to monitored
                // sets 0x10, which passes 0x439 but fails here, so the gyroscope's rate is not
                // read or reapplied.
                if ((dirtyFlags & 0x429L) != 0 && viewModelSensorsGetInt0 != null) {
                    // read viewModel.sensors[0].samplingRate
                    viewModelSensorsGetInt0SamplingRateInt = viewModelSensorsGetInt0.getSamplingRate();
                }
                // 0x419 leaves out the samplingRate bit 0x20, so a change only to the rate skips
                // this read and the setChecked call.
                if ((dirtyFlags & 0x419L) != 0 && viewModelSensorsGetInt0 != null) {
                    // read viewModel.sensors[0].monitored
                    viewModelSensorsGetInt0MonitoredViewBoolean = viewModelSensorsGetInt0.isMonitored();
                }
            }
            // 0x4ca is the sensors[2] group: 0x2, 0x8, 0x40, 0x80 and 0x400. It feeds the
            // accelerometer row.
            if ((dirtyFlags & 0x4caL) != 0) {

                        if (viewModelSensors != null) {
                            // read viewModel.sensors.get(2)
                            viewModelSensorsGetInt2 = viewModelSensors.get(2);
                        }
                updateRegistration(1, viewModelSensorsGetInt2);


                if ((dirtyFlags & 0x48aL) != 0 && viewModelSensorsGetInt2 != null) {
                    // read viewModel.sensors[2].samplingRate
                    viewModelSensorsGetInt2SamplingRateInt = viewModelSensorsGetInt2.getSamplingRate();
                }
                if ((dirtyFlags & 0x44aL) != 0 && viewModelSensorsGetInt2 != null) {
                    // read viewModel.sensors[2].monitored
                    viewModelSensorsGetInt2MonitoredViewBoolean = viewModelSensorsGetInt2.isMonitored();
                }
            }
            // 0x70c is the sensors[1] group: 0x4, 0x8, 0x100, 0x200 and 0x400. It feeds the
            // rotationVector row.
            if ((dirtyFlags & 0x70cL) != 0) {

                        if (viewModelSensors != null) {
                            // read viewModel.sensors.get(1)
                            viewModelSensorsGetInt1 = viewModelSensors.get(1);
                        }
                updateRegistration(2, viewModelSensorsGetInt1);


                if ((dirtyFlags & 0x60cL) != 0 && viewModelSensorsGetInt1 != null) {
                    // read viewModel.sensors[1].samplingRate
                    viewModelSensorsGetInt1SamplingRateInt = viewModelSensorsGetInt1.getSamplingRate();
                }
                if ((dirtyFlags & 0x50cL) != 0 && viewModelSensorsGetInt1 != null) {
                    // read viewModel.sensors[1].monitored
                    viewModelSensorsGetInt1MonitoredViewBoolean = viewModelSensorsGetInt1.isMonitored();
                }
            }
        }
        // The accelerometer shows sensors[2].monitored. A missing view model, list or entry leaves
        // the value false.
        if ((dirtyFlags & 0x44aL) != 0) {
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.accelerometer, viewModelSensorsGetInt2MonitoredViewBoolean);
        }
        if ((dirtyFlags & 0x48aL) != 0) {
            // The rate, 0 when the entry is missing, is handed to the getSamplingRateString
            // adapter, which takes the row as its target.
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.BindingAdaptersKt.getSamplingRateString(this.accelerometer, viewModelSensorsGetInt2SamplingRateInt);
        }
        // Runs only when flag 10 is set, as after invalidateAll. It attaches each row's inverse
        // listener, passing null as the second argument.
        if ((dirtyFlags & 0x400L) != 0) {
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.accelerometer, null, accelerometerisCheckedAttrChanged);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.gyroscope, null, gyroscopeisCheckedAttrChanged);
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setListeners(this.rotationVector, null, rotationVectorisCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x419L) != 0) {
            // The gyroscope row shows sensors[0].monitored.
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.gyroscope, viewModelSensorsGetInt0MonitoredViewBoolean);
        }
        if ((dirtyFlags & 0x429L) != 0) {
            // The gyroscope rate comes from sensors[0].
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.BindingAdaptersKt.getSamplingRateString(this.gyroscope, viewModelSensorsGetInt0SamplingRateInt);
        }
        if ((dirtyFlags & 0x50cL) != 0) {
            // The rotationVector row shows sensors[1].monitored.
            com.zalrodor.rewasd.views.ClickableSwitchItemKt.setChecked(this.rotationVector, viewModelSensorsGetInt1MonitoredViewBoolean);
        }
        if ((dirtyFlags & 0x60cL) != 0) {
            // The rotationVector rate comes from sensors[1].
            com.zalrodor.rewasd.ui.main.controlleremulator.emulator.settings.sensor.BindingAdaptersKt.getSamplingRateString(this.rotationVector, viewModelSensorsGetInt1SamplingRateInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.sensors[0]
        flag 1 (0x2L): viewModel.sensors[2]
        flag 2 (0x4L): viewModel.sensors[1]
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.sensors[0].monitored
        flag 5 (0x20L): viewModel.sensors[0].samplingRate
        flag 6 (0x40L): viewModel.sensors[2].monitored
        flag 7 (0x80L): viewModel.sensors[2].samplingRate
        flag 8 (0x100L): viewModel.sensors[1].monitored
        flag 9 (0x200L): viewModel.sensors[1].samplingRate
        flag 10 (0x400L): null
    flag mapping end*/
}
