/*
 * Keeps the find-device screen in step with a FindDeviceViewModel by observing two of its LiveData
 * values, the discovery state and the list of discovered devices, and pushing them into the device
 * RecyclerView and the loading animation. Changes arrive through setViewModel, invalidateAll or
 * onFieldChange; each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits and redoes only the work they call for. Bit 0x1 marks the discovery state,
 * 0x2 the device list, 0x4 a new view model and 0x8 a full refresh.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.BR;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.finddevice.DiscoveryState;

public class FragmentFindDeviceBindingImpl extends FragmentFindDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 (root, loading, devicesList)
        // are not listed because they are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toor, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.emptyIcon, 6);
        sViewsWithIds.put(R.id.emptyTitle, 7);
        sViewsWithIds.put(R.id.emptyMessage, 8);
        sViewsWithIds.put(R.id.scrim, 9);
        sViewsWithIds.put(R.id.sheet, 10);
        sViewsWithIds.put(R.id.scanQr, 11);
        sViewsWithIds.put(R.id.findManually, 12);
        sViewsWithIds.put(R.id.tvClose, 13);
        sViewsWithIds.put(R.id.fab, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills a 15-slot array, one entry per view index 0 to 14, which the private
     * constructor unpacks by index.
     */
    public FragmentFindDeviceBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentFindDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for discoveryState and slot 1 for
        // discoveredDevices, matching onFieldChange and executeBindings.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[5]
            , (com.zalrodor.rewasd.views.AnimationView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.google.android.material.circularreveal.cardview.CircularRevealCardView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that were used to locate these views while mapping.
        this.devicesList.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later return it for that view.
        setRootTag(root);
        // Schedules the first pass so the views reflect the model, or its absence, before any
        // change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 falls inside every mask tested in
                // executeBindings, so the pass recomputes everything and the other bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 76 is the id that setViewModel also reports; any other id returns false so the caller
        // knows nothing was set, and a non-null object of another type makes the cast throw
        // ClassCastException.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.finddevice.FindDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.finddevice.FindDeviceViewModel ViewModel) {
        // The model is stored before bit 0x4 is marked, so a pass that sees the bit reads the new
        // model; notifyPropertyChanged informs listeners of this binding, and requestRebind
        // schedules executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; an unknown
        // slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscoveryState((androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.finddevice.DiscoveryState>) object, fieldId);
            case 1 :
                return onChangeViewModelDiscoveredDevices((androidx.lifecycle.LiveData<java.util.ArrayList<com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscoveryState(androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.finddevice.DiscoveryState> ViewModelDiscoveryState, int fieldId) {
        // Only a whole-value report (BR._all) marks the state dirty; any other field id returns
        // false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscoveredDevices(androidx.lifecycle.LiveData<java.util.ArrayList<com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice>> ViewModelDiscoveredDevices, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and clears the flags under the lock, so a change arriving during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice> viewModelDiscoveredDevicesGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice>> viewModelDiscoveredDevices = null;
        boolean viewModelDiscoveredDevicesGetValueSizeInt0 = false;
        com.zalrodor.rewasd.ui.main.finddevice.FindDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.zalrodor.rewasd.ui.main.finddevice.DiscoveryState> viewModelDiscoveryState = null;
        java.util.ArrayList<com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice> viewModelDiscoveredDevicesGetValue1 = null;
        int viewModelDiscoveredDevicesGetValueSize = 0;
        com.zalrodor.rewasd.ui.main.finddevice.DiscoveryState viewModelDiscoveryStateGetValue = null;
        boolean viewModelDiscoveryStateGetValueEnumDiscovering = false;
        boolean loadingVisible = false;
        int loadingVisibility = 0;

        // Mask 0xf matches any bit, because loading visibility depends on the discovery state
        // whatever changed.
        if ((dirtyFlags & 0xfL) != 0) {



                if (viewModel != null) {
                    // read viewModel.discoveryState
                    viewModelDiscoveryState = viewModel.getDiscoveryState();
                }
                // Registers the LiveData in slot 0, or drops the earlier one when the model or its
                // LiveData is null, so later value changes reach onFieldChange with slot 0.
                updateLiveDataRegistration(0, viewModelDiscoveryState);


                if (viewModelDiscoveryState != null) {
                    // read viewModel.discoveryState.getValue()
                    viewModelDiscoveryStateGetValue = viewModelDiscoveryState.getValue();
                }


                // read viewModel.discoveryState.getValue() == DiscoveryState.DISCOVERING
                viewModelDiscoveryStateGetValueEnumDiscovering = (viewModelDiscoveryStateGetValue) == (DiscoveryState.DISCOVERING);
            // Bit 0x80 records that the state equals DISCOVERING; a null model or null value
            // compares unequal and takes the 0x40 branch instead.
            if((dirtyFlags & 0xfL) != 0) {
                if(viewModelDiscoveryStateGetValueEnumDiscovering) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Mask 0xe leaves out bit 0x1, so a change of discovery state alone does not rebind the
        // device list.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.discoveredDevices
                    viewModelDiscoveredDevices = viewModel.getDiscoveredDevices();
                }
                // Registers the device list in slot 1 so that adding or replacing the list marks
                // bit 0x2.
                updateLiveDataRegistration(1, viewModelDiscoveredDevices);


                if (viewModelDiscoveredDevices != null) {
                    // read viewModel.discoveredDevices.getValue()
                    viewModelDiscoveredDevicesGetValue1 = viewModelDiscoveredDevices.getValue();
                }
        }

            // The list is read for its size only while discovering; it is read again here because
            // the 0xe block is skipped when only the state changed.
            if ((dirtyFlags & 0x80L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.discoveredDevices
                        viewModelDiscoveredDevices = viewModel.getDiscoveredDevices();
                    }
                    updateLiveDataRegistration(1, viewModelDiscoveredDevices);


                    if (viewModelDiscoveredDevices != null) {
                        // read viewModel.discoveredDevices.getValue()
                        viewModelDiscoveredDevicesGetValue = viewModelDiscoveredDevices.getValue();
                    }


                    // A null list leaves the size at 0 and so counts as empty.
                    if (viewModelDiscoveredDevicesGetValue != null) {
                        // read viewModel.discoveredDevices.getValue().size()
                        viewModelDiscoveredDevicesGetValueSize = viewModelDiscoveredDevicesGetValue.size();
                    }


                    // read viewModel.discoveredDevices.getValue().size() == 0
                    viewModelDiscoveredDevicesGetValueSizeInt0 = (viewModelDiscoveredDevicesGetValueSize) == (0);
            }
        if ((dirtyFlags & 0xfL) != 0) {

                // the loading indicator shows only while discovering and before any device is found
                loadingVisible = viewModelDiscoveryStateGetValueEnumDiscovering ? viewModelDiscoveredDevicesGetValueSizeInt0 : false;
            if((dirtyFlags & 0xfL) != 0) {
                if(loadingVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // For example, DISCOVERING with a null or zero-size list gives VISIBLE,
                // DISCOVERING with 3 devices gives GONE, and any other state gives GONE without
                // the list ever being read.
                loadingVisibility = loadingVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xeL) != 0) {

                // Hands the list, which may be null, to bindRecyclerView; this runs only when the
                // list or model changed or on a full refresh.
                com.zalrodor.rewasd.ui.main.finddevice.BindingAdaptersKt.bindRecyclerView(this.devicesList, viewModelDiscoveredDevicesGetValue1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for any bit, since a change to either LiveData or to the model can flip the
                // visibility.
                this.loading.setVisibility(loadingVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
