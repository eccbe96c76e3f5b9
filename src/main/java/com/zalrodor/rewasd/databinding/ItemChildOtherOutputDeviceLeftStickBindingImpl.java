/*
 * Binds one left-stick output item to a row that shows either a combined radial set of values or
 * separate X and Y values. The constructor captures sixteen view slots into fields.
 * setOutputDeviceItem stores the item and sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings reads the item's VirtualStickSettings, hands them to the stick-zone view,
 * formats nine texts and sets visibility so that only one of the two groups is shown. A single
 * mDirtyFlags word, locked on the instance, is the only state these methods share.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

public class ItemChildOtherOutputDeviceLeftStickBindingImpl extends ItemChildOtherOutputDeviceLeftStickBinding  {

    /**
     * This row includes no other layouts, so mapBindings receives a null include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 15 are located through this id table, while slots 0 to 10 are captured
        // without it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftStickGroup, 11);
        sViewsWithIds.put(R.id.ls, 12);
        sViewsWithIds.put(R.id.leftStickInfo, 13);
        sViewsWithIds.put(R.id.deflectionGroup, 14);
        sViewsWithIds.put(R.id.horizontalSeparator, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These nine text views are kept here rather than in the base class because only this binding
     * writes them. Three show combined values and six show per-axis values.
     */
    @NonNull
    private final android.widget.TextView yAccelView;
    @NonNull
    private final android.widget.TextView xyRangeView;
    @NonNull
    private final android.widget.TextView xRangeView;
    @NonNull
    private final android.widget.TextView yRangeView;
    @NonNull
    private final android.widget.TextView xyView;
    @NonNull
    private final android.widget.TextView xView;
    @NonNull
    private final android.widget.TextView yView;
    @NonNull
    private final android.widget.TextView xyAccelView;
    @NonNull
    private final android.widget.TextView xAccelView;

    /**
     * mapBindings fills a 16-slot array (indices 0 to 15) from the root's view tree, and the
     * private constructor then casts each slot to its field.
     */
    public ItemChildOtherOutputDeviceLeftStickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceLeftStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered. The six casts follow the base constructor's
        // parameter order; for example, slot 14 goes to deflectionGroup and slot 1 to
        // leftStickZones.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalrodor.rewasd.views.stickzones.StickZoneView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // Every view that executeBindings writes, plus the root, has its tag set to null once
        // captured.
        this.leftStickZones.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.yAccelView = (android.widget.TextView) bindings[10];
        this.yAccelView.setTag(null);
        this.xyRangeView = (android.widget.TextView) bindings[2];
        this.xyRangeView.setTag(null);
        this.xRangeView = (android.widget.TextView) bindings[3];
        this.xRangeView.setTag(null);
        this.yRangeView = (android.widget.TextView) bindings[4];
        this.yRangeView.setTag(null);
        this.xyView = (android.widget.TextView) bindings[5];
        this.xyView.setTag(null);
        this.xView = (android.widget.TextView) bindings[6];
        this.xView.setTag(null);
        this.yView = (android.widget.TextView) bindings[7];
        this.yView.setTag(null);
        this.xyAccelView = (android.widget.TextView) bindings[8];
        this.xyAccelView.setTag(null);
        this.xAccelView = (android.widget.TextView) bindings[9];
        this.xAccelView.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the row is filled even with no item. With a null item the
        // per-axis group is shown with zero values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2, which the 0x3 mask in
                // executeBindings still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true until executeBindings resets the flag word to zero.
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
            setOutputDeviceItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutputDeviceItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick OutputDeviceItem) {
        // The field is written outside the lock; only bit 0x1 is set under it. Listeners then hear
        // about id 59 and a rebind is requested.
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
        // Taking and clearing the flags together means a setter call during the pass sets a new
        // bit for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yViewAndroidxDatabindingViewDataBindingSafeUnboxYViewResourcesGetString2 = null;
        com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings leftStickSettings = null;
        java.lang.String xyRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXyRangeViewResourcesGetString3 = null;
        java.lang.String xRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXRangeViewResourcesGetString5 = null;
        int xRangeViewVISIBLEXyRangeViewGONE6 = 0;
        java.lang.String yRangeViewAndroidxDatabindingViewDataBindingSafeUnboxYRangeViewResourcesGetString7 = null;
        java.lang.String xyViewAndroidxDatabindingViewDataBindingSafeUnboxXyViewResourcesGetString8 = null;
        java.lang.String xViewAndroidxDatabindingViewDataBindingSafeUnboxXViewResourcesGetString9 = null;
        int isRadialUnbox1 = 0;
        java.lang.String yAccelViewAndroidxDatabindingViewDataBindingSafeUnboxYAccelViewResourcesGetString10 = null;
        java.lang.String xAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXAccelViewResourcesGetString11 = null;
        java.lang.String xyAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXyAccelViewResourcesGetString12 = null;
        int leftStickSettingsInitialSpeedY = 0;
        int leftStickSettingsInitialDeflection = 0;
        int leftStickSettingsMaxDeflectionY = 0;
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick outputDeviceItem = mOutputDeviceItem;
        boolean isRadial = false;
        int leftStickSettingsInitialSpeed = 0;
        int leftStickSettingsInitialDeflectionY = 0;
        int leftStickSettingsAcceleration = 0;
        int leftStickSettingsMaxDeflection = 0;
        int leftStickSettingsAccelerationY = 0;

        // Either dirty bit triggers the full recompute, since every view depends on the one
        // settings object.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves leftStickSettings null, and that null is still passed on to the
            // stick-zone view below.
            if(outputDeviceItem != null) {
                // read outputDeviceItem.settings
                leftStickSettings = outputDeviceItem.getSettings();
            }


            // With null settings every number stays 0 and isRadial stays false, so the per-axis
            // group is shown with zeros. The format strings are shared between views: y_param
            // serves both initialSpeedY and accelerationY, and x_param and x_y_param each serve
            // both initialSpeed and acceleration. Each string is looked up through its own view's
            // resources.
            if (leftStickSettings != null) {
                // read leftStickSettings.initialDeflection
                leftStickSettingsInitialDeflection = leftStickSettings.getInitialDeflection();
                // read leftStickSettings.maxDeflectionY
                leftStickSettingsMaxDeflectionY = leftStickSettings.getMaxDeflectionY();
                // read leftStickSettings.initialSpeedY
                leftStickSettingsInitialSpeedY = leftStickSettings.getInitialSpeedY();
                // read leftStickSettings.maxDeflection
                leftStickSettingsMaxDeflection = leftStickSettings.getMaxDeflection();
                // read leftStickSettings.isRadial
                isRadial = leftStickSettings.isRadial();
                // read leftStickSettings.initialSpeed
                leftStickSettingsInitialSpeed = leftStickSettings.getInitialSpeed();
                // read leftStickSettings.initialDeflectionY
                leftStickSettingsInitialDeflectionY = leftStickSettings.getInitialDeflectionY();
                // read leftStickSettings.acceleration
                leftStickSettingsAcceleration = leftStickSettings.getAcceleration();
                // read leftStickSettings.accelerationY
                leftStickSettingsAccelerationY = leftStickSettings.getAccelerationY();
            }


            if((dirtyFlags & 0x3L) != 0) {
                if(isRadial) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }

            // read leftStickSettings.isRadial ? View.VISIBLE : View.GONE
            isRadialUnbox1 = ((isRadial) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


            // read yView.getResources().getString(R.string.y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialSpeedY))
            yViewAndroidxDatabindingViewDataBindingSafeUnboxYViewResourcesGetString2 = (yView.getResources().getString(R.string.y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialSpeedY)));
            // read xyRangeView.getResources().getString(R.string.x_y_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.maxDeflection))
            xyRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXyRangeViewResourcesGetString3 = ((xyRangeView.getResources().getString(R.string.x_y_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsMaxDeflection))));
            // read xRangeView.getResources().getString(R.string.x_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.maxDeflection))
            xRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXRangeViewResourcesGetString5 = ((xRangeView.getResources().getString(R.string.x_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialDeflection), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsMaxDeflection))));
            // read !isRadial ? View.VISIBLE : View.GONE
            xRangeViewVISIBLEXyRangeViewGONE6 = (((!isRadial) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            // read yRangeView.getResources().getString(R.string.y_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialDeflectionY), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.maxDeflectionY))
            yRangeViewAndroidxDatabindingViewDataBindingSafeUnboxYRangeViewResourcesGetString7 = ((yRangeView.getResources().getString(R.string.y_range_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialDeflectionY), androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsMaxDeflectionY))));
            // read xyView.getResources().getString(R.string.x_y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialSpeed))
            xyViewAndroidxDatabindingViewDataBindingSafeUnboxXyViewResourcesGetString8 = ((xyView.getResources().getString(R.string.x_y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialSpeed))));
            // read xView.getResources().getString(R.string.x_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.initialSpeed))
            xViewAndroidxDatabindingViewDataBindingSafeUnboxXViewResourcesGetString9 = ((xView.getResources().getString(R.string.x_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsInitialSpeed))));
            // read yAccelView.getResources().getString(R.string.y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.accelerationY))
            yAccelViewAndroidxDatabindingViewDataBindingSafeUnboxYAccelViewResourcesGetString10 = ((yAccelView.getResources().getString(R.string.y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsAccelerationY))));
            // read xAccelView.getResources().getString(R.string.x_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.acceleration))
            xAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXAccelViewResourcesGetString11 = ((xAccelView.getResources().getString(R.string.x_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsAcceleration))));
            // read xyAccelView.getResources().getString(R.string.x_y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettings.acceleration))
            xyAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXyAccelViewResourcesGetString12 = ((xyAccelView.getResources().getString(R.string.x_y_param, androidx.databinding.ViewDataBinding.safeUnbox(leftStickSettingsAcceleration))));
        }
        // All nine texts are computed whichever group will be hidden. The two visibility values
        // are always opposite: isRadial true shows the three combined views and hides the six
        // per-axis ones, and false does the reverse.
        if ((dirtyFlags & 0x3L) != 0) {

            // The stick-zone view gets the settings object itself, not the formatted texts, so it
            // receives null when there is no item or no settings.
            this.leftStickZones.setVirtualStickSettings(leftStickSettings);
            // Each per-axis view (X and Y range, speed and acceleration) gets the non-radial
            // visibility, so it is GONE whenever isRadial is true.
            this.xAccelView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xAccelView, xAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXAccelViewResourcesGetString11);
            this.xRangeView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            // The X range and the combined range take the same pair, initialDeflection then
            // maxDeflection. For example, 10 and 90 become the arguments of both texts, and only
            // one of the two is visible at a time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xRangeView, xRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXRangeViewResourcesGetString5);
            this.xView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xView, xViewAndroidxDatabindingViewDataBindingSafeUnboxXViewResourcesGetString9);
            // The three combined views share the radial visibility, so they appear only when
            // isRadial is true.
            this.xyAccelView.setVisibility(isRadialUnbox1);
            // The combined acceleration uses the X-axis acceleration value, the same number the
            // per-axis X acceleration text shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xyAccelView, xyAccelViewAndroidxDatabindingViewDataBindingSafeUnboxXyAccelViewResourcesGetString12);
            this.xyRangeView.setVisibility(isRadialUnbox1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xyRangeView, xyRangeViewAndroidxDatabindingViewDataBindingSafeUnboxXyRangeViewResourcesGetString3);
            this.xyView.setVisibility(isRadialUnbox1);
            // The combined speed uses initialSpeed, the same value as the X speed text, formatted
            // with x_y_param instead of x_param.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.xyView, xyViewAndroidxDatabindingViewDataBindingSafeUnboxXyViewResourcesGetString8);
            this.yAccelView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yAccelView, yAccelViewAndroidxDatabindingViewDataBindingSafeUnboxYAccelViewResourcesGetString10);
            this.yRangeView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            // Only the Y range uses the Y-axis pair, initialDeflectionY then maxDeflectionY.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yRangeView, yRangeViewAndroidxDatabindingViewDataBindingSafeUnboxYRangeViewResourcesGetString7);
            this.yView.setVisibility(xRangeViewVISIBLEXyRangeViewGONE6);
            // yView shows initialSpeedY while yAccelView above shows accelerationY, both through
            // the same y_param format.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yView, yViewAndroidxDatabindingViewDataBindingSafeUnboxYViewResourcesGetString2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
