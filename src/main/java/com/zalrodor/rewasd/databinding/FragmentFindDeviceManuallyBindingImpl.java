/*
 * Binds the manual search form to a ManuallySearchViewModel in both directions. Three LiveData
 * values are observed: isConnecting switches between the loading animation and the form, while
 * portStr and ipStr fill the two text inputs. Edits in those inputs flow back through two
 * InverseBindingListener fields that write the typed text into the same LiveData. Each change sets
 * a bit in mDirtyFlags and requests a rebind, and executeBindings redoes only the work the bits
 * call for: 0x1 isConnecting, 0x2 portStr, 0x4 ipStr, 0x8 a new view model and 0x10 a full
 * refresh.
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

public class FragmentFindDeviceManuallyBindingImpl extends FragmentFindDeviceManuallyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the four views without binding tags are mapped by id, to slots 5 to 8; slots 0 to 4
        // (root, animation, parent, inputIp, inputPort) come from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ipLayout, 5);
        sViewsWithIds.put(R.id.portLayout, 6);
        sViewsWithIds.put(R.id.cancel, 7);
        sViewsWithIds.put(R.id.search, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.airbnb.lottie.LottieAnimationView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputIpandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ipStr.getValue()
            //         is viewModel.ipStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputIp);
            // localize variables for thread safety
            // viewModel
            com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel viewModel = mViewModel;
            // viewModel.ipStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ipStr != null
            boolean viewModelIpStrJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIpStr = viewModel.getIpStr();

                viewModelIpStrJavaLangObjectNull = (viewModelIpStr) != (null);
                if (viewModelIpStrJavaLangObjectNull) {




                    // MutableLiveData.setValue must run on the main thread; the change to ipStr
                    // marks bit 0x4 and rebinds inputIp with the text the user just typed.
                    viewModelIpStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirrors the IP listener for inputPort and viewModel.portStr, with the same null handling.
     */
    private androidx.databinding.InverseBindingListener inputPortandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.portStr.getValue()
            //         is viewModel.portStr.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPort);
            // localize variables for thread safety
            // viewModel.portStr
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortStr = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.portStr != null
            boolean viewModelPortStrJavaLangObjectNull = false;
            // viewModel
            com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPortStr = viewModel.getPortStr();

                viewModelPortStrJavaLangObjectNull = (viewModelPortStr) != (null);
                if (viewModelPortStrJavaLangObjectNull) {




                    viewModelPortStr.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentFindDeviceManuallyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array, one entry per view index 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentFindDeviceManuallyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed-field slots: 0 for isConnecting, 1 for portStr and 2 for ipStr.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            );
        // Clears the lookup tags on the views that were found through them.
        this.inputIp.setTag(null);
        this.inputPort.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.airbnb.lottie.LottieAnimationView) bindings[1];
        this.mboundView1.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which is also the one that installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x10 alone; it lies inside every mask and is the only bit that
                // installs the text watchers, so each full refresh reinstalls them.
                mDirtyFlags = 0x10L;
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
        // Routes id 76 to setViewModel; any other id returns false, and a non-null object of the
        // wrong type makes the cast throw ClassCastException.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel ViewModel) {
        // Bit 0x8 lies in masks 0x19, 0x1a and 0x1c, so all three LiveData are re-read from the
        // new model, but the text watchers are not reinstalled.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls in executeBindings; unknown
        // slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsConnecting((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelPortStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIpStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsConnecting(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsConnecting, int fieldId) {
        // Only whole-value reports (BR._all) mark a value dirty; any other field id returns false
        // here and in the two methods below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPortStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPortStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIpStr(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIpStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets fresh bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPortStr = null;
        int viewModelIsConnectingViewLoadingVISIBLEViewLoadingGONE = 0;
        int viewModelIsConnectingViewParentINVISIBLEViewParentVISIBLE = 0;
        java.lang.String viewModelPortStrGetValue = null;
        com.zalrodor.rewasd.ui.main.finddevice.ManuallySearchViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIpStr = null;
        java.lang.String viewModelIpStrGetValue = null;
        boolean viewModelIsConnectingGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsConnecting = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers an isConnecting change, a new model and a full refresh.
            if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isConnecting
                    viewModelIsConnecting = viewModel.isConnecting();
                }
                // Registers isConnecting in slot 0, or drops the earlier registration when it is
                // null.
                updateLiveDataRegistration(0, viewModelIsConnecting);


                // safeUnbox turns a null Boolean into false, so a missing model or value shows the
                // form rather than the animation.
                if (viewModelIsConnecting != null) {
                    // read viewModel.isConnecting.getValue()
                    viewModelIsConnectingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsConnecting.getValue());
                }

                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsConnectingGetValue) {
                            dirtyFlags |= 0x140L;
                    }
                    else {
                            dirtyFlags |= 0xa0L;
                    }
                }
                // True gives animation VISIBLE and form INVISIBLE; false gives animation GONE and
                // form VISIBLE. INVISIBLE keeps the form's space in the layout while hidden,
                // whereas GONE frees the animation's space.
                if(viewModelIsConnectingGetValue) {
                        viewModelIsConnectingViewLoadingVISIBLEViewLoadingGONE = android.view.View.VISIBLE;
                }
                else {
                        viewModelIsConnectingViewLoadingVISIBLEViewLoadingGONE = android.view.View.GONE;
                }
                if(viewModelIsConnectingGetValue) {
                        viewModelIsConnectingViewParentINVISIBLEViewParentVISIBLE = android.view.View.INVISIBLE;
                }
                else {
                        viewModelIsConnectingViewParentINVISIBLEViewParentVISIBLE = android.view.View.VISIBLE;
                }
            }
            // Mask 0x1a covers a portStr change, a new model and a full refresh; the value is also
            // registered in slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {



                if (viewModel != null) {
                    // read viewModel.portStr
                    viewModelPortStr = viewModel.getPortStr();
                }
                updateLiveDataRegistration(1, viewModelPortStr);


                if (viewModelPortStr != null) {
                    // read viewModel.portStr.getValue()
                    viewModelPortStrGetValue = viewModelPortStr.getValue();
                }
            }
            // Mask 0x1c covers an ipStr change, a new model and a full refresh; the value is also
            // registered in slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {



                if (viewModel != null) {
                    // read viewModel.ipStr
                    viewModelIpStr = viewModel.getIpStr();
                }
                updateLiveDataRegistration(2, viewModelIpStr);


                if (viewModelIpStr != null) {
                    // read viewModel.ipStr.getValue()
                    viewModelIpStrGetValue = viewModelIpStr.getValue();
                }
            }
        }
        // TextViewBindingAdapter.setText leaves the field alone when its text already matches, so
        // a user's own edit echoed back through ipStr does not reset the input.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputIp, viewModelIpStrGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only a full refresh reaches here; the three null callbacks mean the inverse
            // listeners are the only code that reacts to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputIp, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputIpandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPort, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPortandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Same rule as the IP input, driven by portStr and bit 0x2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPort, viewModelPortStrGetValue);
        }
        // Both visibilities come from the same isConnecting value, so exactly one of the animation
        // and the form is shown at a time.
        if ((dirtyFlags & 0x19L) != 0) {

                this.mboundView1.setVisibility(viewModelIsConnectingViewLoadingVISIBLEViewLoadingGONE);
                this.parent.setVisibility(viewModelIsConnectingViewParentINVISIBLEViewParentVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
