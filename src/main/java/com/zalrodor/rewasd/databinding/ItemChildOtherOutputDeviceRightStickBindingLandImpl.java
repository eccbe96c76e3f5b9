/*
 * Binds one right-stick output-device item to its row layout, turning the item's
 * VirtualStickSettings into nine formatted text fields plus a stick-zone view. setOutputDeviceItem
 * or setVariable stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under a lock, reads the settings, formats them via string resources
 * and writes text, visibility and the settings object to the views. isRadial chooses between three
 * combined X/Y fields and six separate X and Y fields. The constructor fills a 15-slot view array
 * and finishes with invalidateAll, so the first pass covers every view.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

/**
 * rightStickZones, the other views passed to super and the mOutputDeviceItem variable are
 * inherited; this class holds the nine text fields and the dirty-flag bookkeeping.
 */
public class ItemChildOtherOutputDeviceRightStickBindingLandImpl extends ItemChildOtherOutputDeviceRightStickBinding {

    /**
     * No nested binding layouts are included, so this stays null and mapBindings builds no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Pairs views that only need an id, not a bound value, with the fixed slot each occupies in
     * the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers must agree with the casts in the private constructor: 11 is cast to
        // ConstraintLayout, 12 to TextView, 13 to LinearLayout and 14 to View, and a view of any
        // other type there throws ClassCastException.
        sViewsWithIds.put(R.id.rightStickGroup, 11);
        sViewsWithIds.put(R.id.rs, 12);
        sViewsWithIds.put(R.id.rightStickInfo, 13);
        sViewsWithIds.put(R.id.horizontalSeparator, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds accelerationY formatted by y_param; shown only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Holds initialDeflection and maxDeflection formatted by x_y_range_param; shown only when
     * isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Holds initialDeflection and maxDeflection formatted by x_range_param; shown only when
     * isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Holds initialDeflectionY and maxDeflectionY formatted by y_range_param; shown only when
     * isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Holds initialSpeed formatted by x_y_param; shown only when isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Holds initialSpeed formatted by x_param; shown only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Holds initialSpeedY formatted by y_param; shown only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Holds acceleration formatted by x_y_param; shown only when isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Holds acceleration formatted by x_param; shown only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings searches the tree under root and returns 15 slots: 0 to 10 hold the views tagged
     * in the layout, and 11 to 14 hold the ids from sViewsWithIds.
     */
    public ItemChildOtherOutputDeviceRightStickBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceRightStickBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange observing
        // nothing; the five views passed here become the parent's public fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalrodor.rewasd.views.stickzones.StickZoneView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag of each located view is cleared after lookup, so the view no longer carries it.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rightStickZones.setTag(null);
        // Attaches this binding to root, so asking the library for the binding of that view
        // returns this instance.
        setRootTag(root);
        // Flags everything dirty and schedules the first pass; with no item set by then, the row
        // shows zeros in the separate X/Y fields.
        invalidateAll();
    }

    /**
     * Writes exactly 0x2, discarding earlier bits and the all-ones initial value of mDirtyFlags; a
     * discarded 0x1 does no harm because the mask 0x3 in executeBindings treats both bits the same
     * way.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the synchronized block, so the lock is held only while the flag is
        // written.
        requestRebind();
    }

    /**
     * Reports true from construction until a pass clears the flags, and again after each setter or
     * invalidateAll; no child bindings exist to check.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 59 is handled. Any other id leaves state as it was and returns false, telling
        // the caller the variable did not apply. A non-null value of another type throws
        // ClassCastException at the cast.
        if (59 == variableId) {
            setOutputDeviceItem((com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutputDeviceItem(@Nullable com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick OutputDeviceItem) {
        // The item is stored before bit 0x1 is raised, so any pass that sees the bit reads this
        // item. A null item is allowed and shows zeros in the separate X/Y fields.
        this.mOutputDeviceItem = OutputDeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding about variable 59, then schedules the
        // rebind.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field inside the item is observed, so edits to its settings stay invisible until
        // setOutputDeviceItem or invalidateAll is called again.
        return false;
    }

    /**
     * First derives all display values into locals, then applies them to the views; both steps run
     * only if bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because copying and clearing happen under one lock, a setter that fires mid-pass sets a
        // bit on the cleared field and causes another pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the row shows without data: a null item or null settings leaves
        // all numbers at 0 and isRadial false.
        java.lang.String outputDeviceItemSettingsAccelerationVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        int outputDeviceItemSettingsMaxDeflectionInt = 0;
        int outputDeviceItemSettingsMaxDeflectionYInt = 0;
        java.lang.String outputDeviceItemSettingsAccelerationYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        int outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt = 0;
        // The item is read once, so the pass uses a single reference even if a setter swaps the
        // field while it runs.
        com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick outputDeviceItem = mOutputDeviceItem;
        java.lang.String outputDeviceItemSettingsSpeedXVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        int outputDeviceItemSettingsInitialDeflectionInt = 0;
        int outputDeviceItemSettingsInitialDeflectionYInt = 0;
        com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings outputDeviceItemSettings = null;
        int outputDeviceItemSettingsInitialSpeedInt = 0;
        int outputDeviceItemSettingsInitialSpeedYInt = 0;
        java.lang.String outputDeviceItemSettingsMaxDeflectionInitialDeflectionVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = null;
        java.lang.String outputDeviceItemSettingsMaxDeflectionInitialDeflectionXVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = null;
        int outputDeviceItemSettingsIsRadialViewVISIBLEViewGONEInt = 0;
        int outputDeviceItemSettingsAccelerationProtoprimitiveIntInputBytesAmountInt = 0;
        int outputDeviceItemSettingsAccelerationYProtoprimitiveIntInputBytesAmountInt = 0;
        java.lang.String outputDeviceItemSettingsMaxDeflectionInitialDeflectionYVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = null;
        java.lang.String outputDeviceItemSettingsSpeedYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        java.lang.String outputDeviceItemSettingsSpeedXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        java.lang.String outputDeviceItemSettingsAccelerationXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        boolean outputDeviceItemSettingsIsRadialBoolean = false;


        // Example: after construction the flags equal 0x2, and 0x2 & 0x3 = 2, so all views are
        // written; with flags of 0 neither phase runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // Settings are fetched only from a non-null item; otherwise they remain null, and
                // null is what the stick-zone view receives.
                if (outputDeviceItem != null) {
                    // read outputDeviceItem.settings
                    outputDeviceItemSettings = outputDeviceItem.getSettings();
                }


                // Every value is taken from the one settings reference read above; null settings
                // leave them all at their defaults.
                if (outputDeviceItemSettings != null) {
                    // read outputDeviceItem.settings.acceleration
                    outputDeviceItemSettingsAccelerationProtoprimitiveIntInputBytesAmountInt = outputDeviceItemSettings.getAcceleration();
                    // read outputDeviceItem.settings.accelerationY
                    outputDeviceItemSettingsAccelerationYProtoprimitiveIntInputBytesAmountInt = outputDeviceItemSettings.getAccelerationY();
                    // read outputDeviceItem.settings.initialDeflection
                    outputDeviceItemSettingsInitialDeflectionInt = outputDeviceItemSettings.getInitialDeflection();
                    // read outputDeviceItem.settings.initialDeflectionY
                    outputDeviceItemSettingsInitialDeflectionYInt = outputDeviceItemSettings.getInitialDeflectionY();
                    // read outputDeviceItem.settings.initialSpeed
                    outputDeviceItemSettingsInitialSpeedInt = outputDeviceItemSettings.getInitialSpeed();
                    // read outputDeviceItem.settings.initialSpeedY
                    outputDeviceItemSettingsInitialSpeedYInt = outputDeviceItemSettings.getInitialSpeedY();
                    // read outputDeviceItem.settings.maxDeflection
                    outputDeviceItemSettingsMaxDeflectionInt = outputDeviceItemSettings.getMaxDeflection();
                    // read outputDeviceItem.settings.maxDeflectionY
                    outputDeviceItemSettingsMaxDeflectionYInt = outputDeviceItemSettings.getMaxDeflectionY();
                    // read outputDeviceItem.settings.isRadial
                    outputDeviceItemSettingsIsRadialBoolean = outputDeviceItemSettings.isRadial();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(outputDeviceItemSettingsIsRadialBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read @string/x_param
                outputDeviceItemSettingsAccelerationVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView9.getResources().getString(R.string.x_param, outputDeviceItemSettingsAccelerationProtoprimitiveIntInputBytesAmountInt);
                // read @string/y_param
                outputDeviceItemSettingsAccelerationYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView10.getResources().getString(R.string.y_param, outputDeviceItemSettingsAccelerationYProtoprimitiveIntInputBytesAmountInt);
                // read @string/x_y_range_param
                outputDeviceItemSettingsMaxDeflectionInitialDeflectionVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = mboundView2.getResources().getString(R.string.x_y_range_param, outputDeviceItemSettingsInitialDeflectionInt, outputDeviceItemSettingsMaxDeflectionInt);
                // read @string/x_range_param
                outputDeviceItemSettingsMaxDeflectionInitialDeflectionXVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = mboundView3.getResources().getString(R.string.x_range_param, outputDeviceItemSettingsInitialDeflectionInt, outputDeviceItemSettingsMaxDeflectionInt);


            if((dirtyFlags & 0x3L) != 0) {
                if(outputDeviceItemSettingsIsRadialBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // radial shows the combined X/Y fields, otherwise the separate X and Y fields
                outputDeviceItemSettingsIsRadialViewVISIBLEViewGONEInt = ((outputDeviceItemSettingsIsRadialBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // GONE instead of INVISIBLE, so the fields of the unused mode take no space.
                // Example: isRadial true makes views 2, 5 and 8 VISIBLE and views 3, 4, 6, 7, 9
                // and 10 GONE.
                outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt = ((outputDeviceItemSettingsIsRadialBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read @string/x_y_param
                outputDeviceItemSettingsAccelerationXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView8.getResources().getString(R.string.x_y_param, outputDeviceItemSettingsAccelerationProtoprimitiveIntInputBytesAmountInt);
                // read @string/x_y_param
                outputDeviceItemSettingsSpeedXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView5.getResources().getString(R.string.x_y_param, outputDeviceItemSettingsInitialSpeedInt);
                // read @string/y_range_param
                outputDeviceItemSettingsMaxDeflectionInitialDeflectionYVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString = mboundView4.getResources().getString(R.string.y_range_param, outputDeviceItemSettingsInitialDeflectionYInt, outputDeviceItemSettingsMaxDeflectionYInt);
                // read @string/y_param
                outputDeviceItemSettingsSpeedYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView7.getResources().getString(R.string.y_param, outputDeviceItemSettingsInitialSpeedYInt);
                // read @string/x_param
                outputDeviceItemSettingsSpeedXVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = mboundView6.getResources().getString(R.string.x_param, outputDeviceItemSettingsInitialSpeedInt);
        }
        // Every view gets its text even when hidden, because all nine strings are formatted
        // regardless of mode. The combined fields show only X values: with acceleration 4 and
        // accelerationY 7 in radial mode, view 8 gets x_y_param formatted with 4, while 7 goes
        // only to the hidden view 10.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the new text matches the
            // current one, so repeating a pass with the same values leaves the view untouched.
            this.mboundView10.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outputDeviceItemSettingsAccelerationYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            this.mboundView2.setVisibility(outputDeviceItemSettingsIsRadialViewVISIBLEViewGONEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, outputDeviceItemSettingsMaxDeflectionInitialDeflectionVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString);
            this.mboundView3.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, outputDeviceItemSettingsMaxDeflectionInitialDeflectionXVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString);
            this.mboundView4.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, outputDeviceItemSettingsMaxDeflectionInitialDeflectionYVanillakotlinStringRRangeParamFormatStringFFormattedAndroidContentContextContextRRangeParamJavaLangString);
            this.mboundView5.setVisibility(outputDeviceItemSettingsIsRadialViewVISIBLEViewGONEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, outputDeviceItemSettingsSpeedXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            this.mboundView6.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, outputDeviceItemSettingsSpeedXVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            this.mboundView7.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, outputDeviceItemSettingsSpeedYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            this.mboundView8.setVisibility(outputDeviceItemSettingsIsRadialViewVISIBLEViewGONEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, outputDeviceItemSettingsAccelerationXYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            this.mboundView9.setVisibility(outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, outputDeviceItemSettingsAccelerationVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString);
            // Gets the same settings reference the texts were formatted from, or null when the
            // item or its settings are null.
            this.rightStickZones.setVirtualStickSettings(outputDeviceItemSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
