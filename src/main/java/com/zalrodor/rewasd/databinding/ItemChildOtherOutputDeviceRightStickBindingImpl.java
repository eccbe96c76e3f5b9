/*
 * Binds one right-stick output-device item to its row: the item's VirtualStickSettings fill nine
 * text fields and are handed to a stick-zone view. setOutputDeviceItem and setVariable store the
 * item, set dirty bit 0x1 and request a rebind. executeBindings then snapshots and clears the
 * dirty bits under a lock, reads the settings, formats them through string resources and writes
 * text, visibility and the settings to the views. isRadial decides which fields show: three
 * combined X/Y fields when true, six separate X and Y fields when false. Construction maps the
 * inflated tree into 15 slots and ends with invalidateAll, so the first pass writes every view.
 */
package com.zalrodor.rewasd.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrodor.rewasd.R;

/**
 * The view fields passed to super, including rightStickZones, and the mOutputDeviceItem variable
 * belong to the parent binding class; this class adds the nine text fields and the dirty-flag
 * handling.
 */
public class ItemChildOtherOutputDeviceRightStickBindingImpl extends ItemChildOtherOutputDeviceRightStickBinding {

    /**
     * Null because the layout includes no nested binding layouts, so mapBindings creates no child
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that need only an id, not a bound value, together with the fixed slot each takes
     * in the bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the cast in the private constructor: 11 is cast to
        // ConstraintLayout, 12 to TextView, 13 to LinearLayout and 14 to View, so a view of
        // another type in that slot fails with ClassCastException.
        sViewsWithIds.put(R.id.rightStickGroup, 11);
        sViewsWithIds.put(R.id.rs, 12);
        sViewsWithIds.put(R.id.rightStickInfo, 13);
        sViewsWithIds.put(R.id.horizontalSeparator, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows accelerationY through y_param; visible only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows initialDeflection and maxDeflection through x_y_range_param; visible only when
     * isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Shows initialDeflection and maxDeflection through x_range_param; visible only when isRadial
     * is false.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Shows initialDeflectionY and maxDeflectionY through y_range_param; visible only when
     * isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows initialSpeed through x_y_param; visible only when isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows initialSpeed through x_param; visible only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Shows initialSpeedY through y_param; visible only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows acceleration through x_y_param; visible only when isRadial is true.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Shows acceleration through x_param; visible only when isRadial is false.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and fills 15 slots: 0 to 10 for the views tagged
     * in the layout, 11 to 14 for the ids listed in sViewsWithIds.
     */
    public ItemChildOtherOutputDeviceRightStickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceRightStickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observed local fields, consistent with onFieldChange
        // watching none; the five views passed on become the parent's public view fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (com.zalrodor.rewasd.views.stickzones.StickZoneView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each located view has its tag cleared once the lookup is done, leaving the tag slot
        // free.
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
        // Stores this binding on root so the library hands back this same binding when asked for
        // the one attached to that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; if no item is set before it runs,
        // that pass shows zeros in the separate X/Y fields.
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, replacing earlier bits, including the all-ones starting value of
     * mDirtyFlags; dropping a pending 0x1 loses nothing because executeBindings treats 0x1 and 0x2
     * alike through the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Requested after leaving the synchronized block, so the lock covers only the flag write.
        requestRebind();
    }

    /**
     * True from construction until a pass clears the flags, and again after any setter or
     * invalidateAll; there are no child bindings to consult.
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
        // 59 is the only id this binding accepts. Other ids change nothing and return false, so
        // the caller can tell the variable was not applied. A value that is not an
        // OutputDeviceItemRightStick fails the cast with ClassCastException, while null passes.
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
        // Assigned before bit 0x1 is set, so a pass that sees the bit also sees this item. Null is
        // accepted and renders as zeros in the separate X/Y fields.
        this.mOutputDeviceItem = OutputDeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property observers of this binding that variable 59 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the item is observed, so later changes to its settings do not reach the
        // views until setOutputDeviceItem or invalidateAll runs again.
        return false;
    }

    /**
     * Computes every display value into locals first and writes them to the views afterwards; both
     * phases run only when bit 0x1 or 0x2 was set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and then cleared under the lock, a setter running during
        // this pass marks the freshly cleared field and gets a further pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a missing item shows: with a null item or null settings, every
        // number stays 0 and isRadial stays false.
        java.lang.String outputDeviceItemSettingsAccelerationVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        int outputDeviceItemSettingsMaxDeflectionInt = 0;
        int outputDeviceItemSettingsMaxDeflectionYInt = 0;
        java.lang.String outputDeviceItemSettingsAccelerationYVanillakotlinStringRParamFormatStringFFormattedAndroidContentContextContextRParamJavaLangString = null;
        int outputDeviceItemSettingsIsRadialViewGONEViewVISIBLEInt = 0;
        // The item field is read once, so the whole pass works from one reference even if a setter
        // replaces the field meanwhile.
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


        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so every view is
        // written; flags of 0 skip both phases.
        if ((dirtyFlags & 0x3L) != 0) {



                // getSettings is called only for a non-null item; otherwise settings stay null and
                // the stick-zone view later receives null.
                if (outputDeviceItem != null) {
                    // read outputDeviceItem.settings
                    outputDeviceItemSettings = outputDeviceItem.getSettings();
                }


                // All nine values come from the single settings reference fetched above; with null
                // settings they keep their defaults.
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
                // GONE rather than INVISIBLE, so the hidden set of fields takes no layout space.
                // Example: isRadial false makes views 3, 4, 6, 7, 9 and 10 VISIBLE and views 2, 5
                // and 8 GONE.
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
        // Hidden fields also get their text, since all nine strings are formatted in both modes.
        // The combined fields use only X values: with initialSpeed 30 and initialSpeedY 50 in
        // radial mode, view 5 gets x_y_param formatted with 30, while 50 goes only to the hidden
        // view 7.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a pass with unchanged values does not reset it.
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
            // Receives the same settings reference the text fields were built from, or null when
            // the item or its settings are null.
            this.rightStickZones.setVirtualStickSettings(outputDeviceItemSettings);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
