/*
 * Binds an OutputDeviceItemLeftStick to the left-stick row, feeding the item's
 * VirtualStickSettings to a StickZoneView and to nine TextViews for deflection range, speed and
 * acceleration. setOutputDeviceItem and invalidateAll set a bit in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits, reads the settings
 * once, and pushes formatted strings and visibilities to the views. Whether the stick is radial
 * decides which group shows: the combined X/Y texts or the separate X and Y texts.
 */
package com.zalrodor.rewasd.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zalrodor.multiplatform.data.infrastructure.VirtualStickSettings;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemLeftStick;
import com.zalrodor.rewasd.views.stickzones.StickZoneView;

/**
 * Keeps the nine TextViews that carry bound values as private fields, while the id-only views and
 * the StickZoneView reach the base class through its constructor.
 */
public class ItemChildOtherOutputDeviceLeftStickBindingLandImpl extends ItemChildOtherOutputDeviceLeftStickBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots 11 to 15 for views that have an id but no bound value; slots
     * 1 to 10 come from tagged views and slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.leftStickGroup, 11);
        sViewsWithIds.put(R.id.ls, 12);
        sViewsWithIds.put(R.id.leftStickInfo, 13);
        sViewsWithIds.put(R.id.deflectionGroup, 14);
        sViewsWithIds.put(R.id.horizontalSeparator, 15);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView accelerationYText;
    @NonNull
    private final TextView deflectionXYText;
    @NonNull
    private final TextView deflectionXText;
    @NonNull
    private final TextView deflectionYText;
    @NonNull
    private final TextView speedXYText;
    @NonNull
    private final TextView speedXText;
    @NonNull
    private final TextView speedYText;
    @NonNull
    private final TextView accelerationXYText;
    @NonNull
    private final TextView accelerationXText;

    public ItemChildOtherOutputDeviceLeftStickBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 16-slot array, indexes 0 to 15,
        // which the private constructor then unpacks by slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemChildOtherOutputDeviceLeftStickBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; with none, onFieldChange below only returns
        // false. Slots 14, 15, 11, 13, 1 and 12 are passed in the base constructor's parameter
        // order, so any slot change here must keep that order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[14]
            , (View) bindings[15]
            , (ConstraintLayout) bindings[11]
            , (LinearLayout) bindings[13]
            , (StickZoneView) bindings[1]
            , (TextView) bindings[12]
            );
        // Clears the binding tag that mapBindings used to locate this view; each bound view below
        // gets the same reset.
        this.leftStickZones.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accelerationYText = (TextView) bindings[10];
        this.accelerationYText.setTag(null);
        this.deflectionXYText = (TextView) bindings[2];
        this.deflectionXYText.setTag(null);
        this.deflectionXText = (TextView) bindings[3];
        this.deflectionXText.setTag(null);
        this.deflectionYText = (TextView) bindings[4];
        this.deflectionYText.setTag(null);
        this.speedXYText = (TextView) bindings[5];
        this.speedXYText.setTag(null);
        this.speedXText = (TextView) bindings[6];
        this.speedXText.setTag(null);
        this.speedYText = (TextView) bindings[7];
        this.speedYText.setTag(null);
        this.accelerationXYText = (TextView) bindings[8];
        this.accelerationXYText.setTag(null);
        this.accelerationXText = (TextView) bindings[9];
        this.accelerationXText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll marks everything dirty
        // so the first pass fills every view even if no item is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 0x2 alone; executeBindings tests the
                // mask 0x3, so this bit triggers the same full refresh as a new item.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work; it resets the flags to 0 when it
            // starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 59 is handled; any other id returns false, and a value of the wrong
        // class fails with ClassCastException at the cast.
        if (59 == variableId) {
            setOutputDeviceItem((OutputDeviceItemLeftStick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOutputDeviceItem(@Nullable OutputDeviceItemLeftStick OutputDeviceItem) {
        // The field is written before the flag is set, so the pass triggered by that flag sees the
        // new item; views change only when the requested rebind runs executeBindings, not during
        // this call.
        this.mOutputDeviceItem = OutputDeviceItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers of this binding that variable 59 changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them in one locked step, so a setter running during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the item or its settings is null: every number is 0 and isRadial is
        // false, so the per-axis texts show zeros and the X/Y texts are hidden.
        int outputDeviceItemSettingsInitialDeflection = 0;
        int outputDeviceItemSettingsMaxDeflectionY = 0;
        int outputDeviceItemSettingsInitialSpeedY = 0;
        int outputDeviceItemSettingsMaxDeflection = 0;
        boolean outputDeviceItemSettingsIsRadial = false;
        int outputDeviceItemSettingsInitialSpeed = 0;
        int outputDeviceItemSettingsInitialDeflectionY = 0;
        int outputDeviceItemSettingsAcceleration = 0;
        int outputDeviceItemSettingsAccelerationY = 0;
        String outputDeviceItemSettingsInitialSpeedYYParam = null;
        String outputDeviceItemSettingsARStringInitialDeflectionParam = null;
        String outputDeviceItemSettingsDRStringInitialDeflectionParam = null;
        String outputDeviceItemSettingsARStringInitialSpeedXYParam = null;
        String outputDeviceItemSettingsARStringInitialSpeedXParam = null;
        String outputDeviceItemMaxDeflectionYInitialDeflectionYYParam = null;
        String outputDeviceItemSettingsAStringXParam = null;
        String outputDeviceItemSettingsAStringXYParam = null;
        String outputDeviceItemSettingsAccelerationYYParam = null;
        int radialVisibility = 0;
        int axisVisibility = 0;

        // Reads the field once so the whole pass works on one item even if the setter runs
        // meanwhile.
        OutputDeviceItemLeftStick outputDeviceItem = mOutputDeviceItem;
        VirtualStickSettings outputDeviceItemSettings = null;

        long dirtyFlags_0 = dirtyFlags & 0x3L;
        if (dirtyFlags_0 != 0) {



                if (outputDeviceItem != null) {
                    // read outputDeviceItem.settings
                    outputDeviceItemSettings = outputDeviceItem.getSettings();
                }
                // A null settings object leaves every default above in place.
                if (outputDeviceItemSettings != null) {
                    // read outputDeviceItem.settings.initialDeflection
                    outputDeviceItemSettingsInitialDeflection = outputDeviceItemSettings.getInitialDeflection();
                    // read outputDeviceItem.settings.maxDeflectionY
                    outputDeviceItemSettingsMaxDeflectionY = outputDeviceItemSettings.getMaxDeflectionY();
                    // read outputDeviceItem.settings.initialSpeedY
                    outputDeviceItemSettingsInitialSpeedY = outputDeviceItemSettings.getInitialSpeedY();
                    // read outputDeviceItem.settings.maxDeflection
                    outputDeviceItemSettingsMaxDeflection = outputDeviceItemSettings.getMaxDeflection();
                    // read outputDeviceItem.settings.isRadial
                    outputDeviceItemSettingsIsRadial = outputDeviceItemSettings.isRadial();
                    // read outputDeviceItem.settings.initialSpeed
                    outputDeviceItemSettingsInitialSpeed = outputDeviceItemSettings.getInitialSpeed();
                    // read outputDeviceItem.settings.initialDeflectionY
                    outputDeviceItemSettingsInitialDeflectionY = outputDeviceItemSettings.getInitialDeflectionY();
                    // read outputDeviceItem.settings.acceleration
                    outputDeviceItemSettingsAcceleration = outputDeviceItemSettings.getAcceleration();
                    // read outputDeviceItem.settings.accelerationY
                    outputDeviceItemSettingsAccelerationY = outputDeviceItemSettings.getAccelerationY();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(outputDeviceItemSettingsIsRadial) {
                        dirtyFlags |= 40L;
                }
                else {
                        dirtyFlags |= 20L;
                }
            }
                // Each string is formatted through the target view's Resources. For example,
                // initialSpeed 5 and initialSpeedY 3 give x_y_param and x_param the argument 5 and
                // y_param the argument 3.
                outputDeviceItemSettingsInitialSpeedYYParam = speedYText.getResources().getString(R.string.y_param, outputDeviceItemSettingsInitialSpeedY);
                // The range strings take two arguments: with initialDeflection 10 and
                // maxDeflection 90, both the X/Y and the X range strings receive 10 and 90, while
                // the Y range uses the separate Y fields.
                outputDeviceItemSettingsARStringInitialDeflectionParam = deflectionXYText.getResources().getString(R.string.x_y_range_param, outputDeviceItemSettingsInitialDeflection, outputDeviceItemSettingsMaxDeflection);
                outputDeviceItemSettingsDRStringInitialDeflectionParam = deflectionXText.getResources().getString(R.string.x_range_param, outputDeviceItemSettingsInitialDeflection, outputDeviceItemSettingsMaxDeflection);
                // a radial stick shows combined X/Y values, otherwise each axis is shown separately
                radialVisibility = outputDeviceItemSettingsIsRadial ? View.VISIBLE : View.GONE;
                // With isRadial true, radialVisibility is View.VISIBLE and axisVisibility is
                // View.GONE, and false gives the reverse, so exactly one group of texts is shown.
                axisVisibility = !outputDeviceItemSettingsIsRadial ? View.VISIBLE : View.GONE;
                outputDeviceItemSettingsARStringInitialSpeedXYParam = speedXYText.getResources().getString(R.string.x_y_param, outputDeviceItemSettingsInitialSpeed);
                outputDeviceItemSettingsARStringInitialSpeedXParam = speedXText.getResources().getString(R.string.x_param, outputDeviceItemSettingsInitialSpeed);
                outputDeviceItemMaxDeflectionYInitialDeflectionYYParam = deflectionYText.getResources().getString(R.string.y_range_param, outputDeviceItemSettingsInitialDeflectionY, outputDeviceItemSettingsMaxDeflectionY);
                // Acceleration, like speed, uses one value for both the X and X/Y strings; only
                // the Y string reads accelerationY.
                outputDeviceItemSettingsAStringXParam = accelerationXText.getResources().getString(R.string.x_param, outputDeviceItemSettingsAcceleration);
                outputDeviceItemSettingsAStringXYParam = accelerationXYText.getResources().getString(R.string.x_y_param, outputDeviceItemSettingsAcceleration);
                outputDeviceItemSettingsAccelerationYYParam = accelerationYText.getResources().getString(R.string.y_param, outputDeviceItemSettingsAccelerationY);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The settings go to the StickZoneView as read, which is null when the item or its
            // settings is null.
            this.leftStickZones.setVirtualStickSettings(outputDeviceItemSettings);
            // Each TextView gets its visibility and its text together; hidden views still receive
            // their text, so their text is already current if isRadial later flips.
            this.accelerationYText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.accelerationYText, outputDeviceItemSettingsAccelerationYYParam);
            this.deflectionXYText.setVisibility(radialVisibility);
            TextViewBindingAdapter.setText(this.deflectionXYText, outputDeviceItemSettingsARStringInitialDeflectionParam);
            this.deflectionXText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.deflectionXText, outputDeviceItemSettingsDRStringInitialDeflectionParam);
            this.deflectionYText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.deflectionYText, outputDeviceItemMaxDeflectionYInitialDeflectionYYParam);
            this.speedXYText.setVisibility(radialVisibility);
            TextViewBindingAdapter.setText(this.speedXYText, outputDeviceItemSettingsARStringInitialSpeedXYParam);
            this.speedXText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.speedXText, outputDeviceItemSettingsARStringInitialSpeedXParam);
            this.speedYText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.speedYText, outputDeviceItemSettingsInitialSpeedYYParam);
            this.accelerationXYText.setVisibility(radialVisibility);
            TextViewBindingAdapter.setText(this.accelerationXYText, outputDeviceItemSettingsAStringXYParam);
            this.accelerationXText.setVisibility(axisVisibility);
            TextViewBindingAdapter.setText(this.accelerationXText, outputDeviceItemSettingsAStringXParam);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
