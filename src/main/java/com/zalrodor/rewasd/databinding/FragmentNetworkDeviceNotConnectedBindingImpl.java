/*
 * Binds a network-error screen to a NetworkErrorData value. The constructor maps the inflated tree
 * into a nine-slot array, passes the typed views to the parent class and calls invalidateAll to
 * schedule a first pass. setErrorData, or setVariable with id 28, stores the data and sets dirty
 * bit 0x1, while invalidateAll sets bit 0x2. On a rebind, executeBindings takes and clears the
 * flags under the object lock. If either bit was set, it sends the data's error to the icon and
 * info views and the message to the message view through binding adapters.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.NetworkErrorData;

public class FragmentNetworkDeviceNotConnectedBindingImpl extends FragmentNetworkDeviceNotConnectedBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array. Slots 0 to 3 are not listed here and
     * are left for mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.btnTryAgain, 5);
        sViewsWithIds.put(R.id.btnFindNew, 6);
        sViewsWithIds.put(R.id.scroll, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNetworkDeviceNotConnectedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentNetworkDeviceNotConnectedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange returning false. The null fills
        // the parameter that the Land variant fills with an ExpandableContainerLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.zalrodor.rewasd.views.AnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , null
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            );
        this.icon.setTag(null);
        this.info.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        setRootTag(root);
        // This runs after every view is assigned. With no error data set yet, the first pass sends
        // a null message and a null error to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That is harmless
                // because executeBindings tests 0x3, and either bit alone still rebinds.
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
        // Only id 28 is handled. Any other id returns false and changes nothing. A value that is
        // not a NetworkErrorData throws ClassCastException at the cast.
        if (28 == variableId) {
            setErrorData((NetworkErrorData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setErrorData(@Nullable NetworkErrorData ErrorData) {
        // The field is written outside the lock, and only the dirty bit is set inside it.
        this.mErrorData = ErrorData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // The flags are copied and cleared under the lock, so a setErrorData that arrives
            // while views update sets a new bit and gets its own pass. Example: after
            // setErrorData, 0x1 & 0x3 is 1 and the views update. On a pass with flags 0, 0 & 0x3
            // is 0 and nothing is touched.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage = null;
        com.zalrodor.rewasd.ui.main.NetworkError androidXDatabindingViewDataBindingSafeUnboxErrorDataError = null;
        com.zalrodor.rewasd.ui.main.NetworkErrorData errorData = mErrorData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null errorData leaves both locals null.
                if (errorData != null) {
                    // read errorData.message
                    androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage = errorData.getMessage();
                    // read errorData.error
                    androidXDatabindingViewDataBindingSafeUnboxErrorDataError = errorData.getError();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.zalrodor.rewasd.ui.main.networkdevice.config.BindingAdaptersKt.setImageFromLoadingError(this.icon, androidXDatabindingViewDataBindingSafeUnboxErrorDataError);
            com.zalrodor.rewasd.ui.main.networkdevice.BindingAdaptersKt.setErrorText(this.info, androidXDatabindingViewDataBindingSafeUnboxErrorDataError);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, androidXDatabindingViewDataBindingSafeUnboxErrorDataMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): errorData
        flag 1 (0x2L): null
    flag mapping end*/
}
