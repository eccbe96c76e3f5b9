/*
 * Binds the QR-scanning screen layout to a ScanQRCodeViewModel, and its only live binding shows or
 * hides the loading group from the view model's isProcessing LiveData. setViewModel and LiveData
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads isProcessing again, moves the LiveData observer in slot 0 to the
 * current LiveData, and applies the visibility. The constructor takes nine views from the inflated
 * tree into the superclass fields and then calls invalidateAll, so the first pass always runs.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;

public class FragmentScanQrCodeBindingImpl extends FragmentScanQrCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slot in the bindings array. Only slots 2 to 8 are found by id.
        // Slots 0 (the root CoordinatorLayout) and 1 (loadingGroup) are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 2);
        sViewsWithIds.put(R.id.infoBg, 3);
        sViewsWithIds.put(R.id.noPermissionGroup, 4);
        sViewsWithIds.put(R.id.noPermText, 5);
        sViewsWithIds.put(R.id.openSettingsBtn, 6);
        sViewsWithIds.put(R.id.loadingAnim, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public FragmentScanQrCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 9 slots. The count must be larger
        // than the highest slot index used, which is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentScanQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local slots, and slot 0 holds the isProcessing
        // LiveData. The casts must follow the slot layout in sViewsWithIds, plus slot 1 for
        // loadingGroup and slot 0 for the root.
        super(bindingComponent, root, 1
            , (androidx.camera.view.PreviewView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.loadingGroup.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the visibility is applied even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-rebind bit. It falls inside the 0x7 mask that
                // executeBindings tests, so it forces isProcessing to be read again.
                mDirtyFlags = 0x4L;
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
        // 76 is the variable id this layout accepts, the same id passed to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false.
        if (76 == variableId) {
            setViewModel((com.zalrodor.rewasd.ui.main.finddevice.scanqr.ScanQRCodeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.zalrodor.rewasd.ui.main.finddevice.scanqr.ScanQRCodeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 (0x2) makes the next pass read isProcessing from the new view model and move
            // the slot 0 registration to its LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot filled by updateLiveDataRegistration(0, ...) in
                // executeBindings. Any other slot returns false and causes no rebind.
                return onChangeViewModelIsProcessing((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsProcessing(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsProcessing, int fieldId) {
        // Only fieldId 0, a change of the observed object as a whole, sets flag 0 (0x1) and
        // returns true to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during binding sets new
        // bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts as false, so with no view model or no LiveData the group ends up GONE.
        java.lang.Boolean viewModelIsProcessingViewBoolean = false;
        com.zalrodor.rewasd.ui.main.finddevice.scanqr.ScanQRCodeViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsProcessing = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isProcessing
                    viewModelIsProcessing = viewModel.isProcessing();
                }
                // Registering null drops the observer from a previous view model's LiveData.
                // Otherwise slot 0 starts observing the current one.
                updateLiveDataRegistration(0, viewModelIsProcessing);


                // getValue may return null before any value is posted. The safeUnbox call that
                // follows turns null into false.
                if (viewModelIsProcessing != null) {
                    // read viewModel.isProcessing.getValue()
                    viewModelIsProcessingViewBoolean = viewModelIsProcessing.getValue();
                }


            // read ViewBinding.safeUnbox(viewModel.isProcessing.getValue())
            viewModelIsProcessingViewBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsProcessingViewBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: if isProcessing holds true, the group is VISIBLE. If it holds false or
            // null, or there is no view model, the group is GONE.
            this.loadingGroup.setVisibility(viewModelIsProcessingViewBoolean ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isProcessing
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
