/*
 * Fills five TextViews inside a ConstraintLayout from one MainXBBindingCollection. Four of them
 * show mouse sensitivity, acceleration, initial speed and wheel scroll speed, each formatted
 * through a string resource. The fifth shows the virtual keyboard repeat rate through an app
 * binding adapter. The constructor collects the six tagged views, then calls invalidateAll.
 * Setting the collection, by its setter or by setVariable with id 48, marks dirty bit 0x1 and
 * schedules a rebind. executeBindings takes and clears the flags under the lock and rewrites every
 * view when bit 0x1 or 0x2 is set. No observable fields are registered, so a change inside the
 * collection shows only after the variable is set again.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class ItemChildSubconfigVirtualInputDevicesBindingImpl extends ItemChildSubconfigVirtualInputDevicesBinding {

    /**
     * There are no included layouts and no views collected by id alone, so mapBindings finds only
     * the views tagged for binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the root and returns an array of 6 views indexed by their binding tag.
     * Index 0 is the root layout and indices 1 to 5 are the TextViews. The count must match the
     * layout's tagged views or the casts below fail.
     */
    public ItemChildSubconfigVirtualInputDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChildSubconfigVirtualInputDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable slots are allocated, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view's binding tag is cleared once it has been captured, so the tag no longer marks
        // the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Links this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        // This must come after every view field is assigned, because the rebind it schedules
        // dereferences them all.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2, the bit just above the single variable bit. Because
     * executeBindings tests mask 0x3, this bit alone refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any remaining dirty bit counts as pending work. This layout has no included bindings to
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 48 is the same id the setter passes to notifyPropertyChanged. A value of the wrong type
     * throws ClassCastException from the cast. Any other id returns false, which tells the caller
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (48 == variableId) {
            setMainXBBindingCollection((com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x1 is set under the lock, and the rebind runs later.
     * Several calls before that pass collapse into one executeBindings that sees the latest value.
     */
    @Override
    public void setMainXBBindingCollection(@Nullable com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection MainXBBindingCollection) {
        this.mMainXBBindingCollection = MainXBBindingCollection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * No LiveData or observable fields are registered, so no field change is ever reported here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized block. A setter that runs during the
        // rest of this pass sets a fresh bit and gets its own rebind, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // mainXBBindingCollection
        com.zalrodor.multiplatform.data.infrastructure.keybindings.MainXBBindingCollection mainXBBindingCollection = mMainXBBindingCollection;
        // mainXBBindingCollection != null
        boolean mainXBBindingCollectionJavaLangObjectNull = false;
        // mainXBBindingCollection.getMouseDeflection()
        int mainXBBindingCollectionMouseDeflection = 0;
        // mainXBBindingCollection.getVirtualKeyboardRepeatRate()
        com.zalrodor.multiplatform.data.enums.KeyboardRepeatRate mainXBBindingCollectionVirtualKeyboardRepeatRate = null;
        // mainXBBindingCollection.getMouseAcceleration()
        int mainXBBindingCollectionMouseAcceleration = 0;
        // mainXBBindingCollection.getWheelDeflection()
        int mainXBBindingCollectionWheelDeflection = 0;
        // mainXBBindingCollection.getMouseSensitivity()
        int mainXBBindingCollectionMouseSensitivity = 0;
        // @string/initial_speed_param with mainXBBindingCollection.getMouseDeflection()
        java.lang.String initialSpeedText = null;
        // @string/acceleration_param with mainXBBindingCollection.getMouseAcceleration()
        java.lang.String accelerationText = null;
        // @string/scroll_speed_param with mainXBBindingCollection.getWheelDeflection()
        java.lang.String scrollSpeedText = null;
        // @string/sensitivity_param with mainXBBindingCollection.getMouseSensitivity()
        java.lang.String sensitivityText = null;

        // Mask 0x3 covers the variable bit 0x1 and the invalidate bit 0x2. For example, after the
        // constructor the flags are 0x2, and 0x2 & 0x3 = 2, so all values are computed.
        if ((dirtyFlags & 0x3L) != 0) {



                // read mainXBBindingCollection != null
                mainXBBindingCollectionJavaLangObjectNull = (mainXBBindingCollection) != (null);
            // With a null collection, the four ints stay 0 and the repeat rate stays null. Each
            // text is then formatted with 0, and setRepeatRate receives null.
            if (mainXBBindingCollectionJavaLangObjectNull) {


                // read mainXBBindingCollection.getMouseDeflection()
                mainXBBindingCollectionMouseDeflection = mainXBBindingCollection.getMouseDeflection();
                // read mainXBBindingCollection.getVirtualKeyboardRepeatRate()
                mainXBBindingCollectionVirtualKeyboardRepeatRate = mainXBBindingCollection.getVirtualKeyboardRepeatRate();
                // read mainXBBindingCollection.getMouseAcceleration()
                mainXBBindingCollectionMouseAcceleration = mainXBBindingCollection.getMouseAcceleration();
                // read mainXBBindingCollection.getWheelDeflection()
                mainXBBindingCollectionWheelDeflection = mainXBBindingCollection.getWheelDeflection();
                // read mainXBBindingCollection.getMouseSensitivity()
                mainXBBindingCollectionMouseSensitivity = mainXBBindingCollection.getMouseSensitivity();
            }


                // read @string/initial_speed_param with mainXBBindingCollection.getMouseDeflection()
                initialSpeedText = mboundView3.getResources().getString(R.string.initial_speed_param, mainXBBindingCollectionMouseDeflection);
                // read @string/acceleration_param with mainXBBindingCollection.getMouseAcceleration()
                accelerationText = mboundView2.getResources().getString(R.string.acceleration_param, mainXBBindingCollectionMouseAcceleration);
                // read @string/scroll_speed_param with mainXBBindingCollection.getWheelDeflection()
                scrollSpeedText = mboundView4.getResources().getString(R.string.scroll_speed_param, mainXBBindingCollectionWheelDeflection);
                // read @string/sensitivity_param with mainXBBindingCollection.getMouseSensitivity()
                sensitivityText = mboundView1.getResources().getString(R.string.sensitivity_param, mainXBBindingCollectionMouseSensitivity);
            }

        // This uses the same mask as the computation above, so views are written only with values
        // computed in this pass and never with the null defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text, which avoids needless relayouts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, sensitivityText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accelerationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, initialSpeedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, scrollSpeedText);
            // The repeat rate goes to an app adapter instead of a text formatter, and it passes on
            // whatever the collection returned, including null.
            com.zalrodor.rewasd.ui.main.networkdevice.config.subconfigs.BindingAdaptersKt.setRepeatRate(this.mboundView5, mainXBBindingCollectionVirtualKeyboardRepeatRate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
