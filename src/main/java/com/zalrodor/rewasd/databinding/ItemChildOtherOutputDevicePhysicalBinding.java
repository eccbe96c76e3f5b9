/*
 * Declares the binding for the physical output device row, holding public references to five views
 * and the bound OutputDeviceItemPhysical. Its static factories inflate or bind the
 * item_child_other_output_device_physical layout. Subclasses implement setOutputDeviceItem, and
 * getOutputDeviceItem returns the stored field unchanged.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemPhysical;

public abstract class ItemChildOtherOutputDevicePhysicalBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and null until an item is bound.
     */
    @Bindable
    protected OutputDeviceItemPhysical mOutputDeviceItem;
    @NonNull
    public final TextView emulatedAs;
    @NonNull
    public final View horizontalSeparator;
    @NonNull
    public final TextView physicalControllerType;
    @NonNull
    public final TextView vdp;
    @NonNull
    public final TextView vdpValue;
    protected ItemChildOtherOutputDevicePhysicalBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , TextView emulatedAs
        , View horizontalSeparator
        , TextView physicalControllerType
        , TextView vdp
        , TextView vdpValue

    ) {
        // The base receives the component, the root view and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.emulatedAs = emulatedAs;
        this.horizontalSeparator = horizontalSeparator;
        this.physicalControllerType = physicalControllerType;
        this.vdp = vdp;
        this.vdpValue = vdpValue;
    }
    public abstract void setOutputDeviceItem(@Nullable OutputDeviceItemPhysical OutputDeviceItem);
    @Nullable
    public OutputDeviceItemPhysical getOutputDeviceItem() {
        return mOutputDeviceItem;
    }
    @NonNull
    public static ItemChildOtherOutputDevicePhysicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the inflated view is added
        // to root, with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildOtherOutputDevicePhysicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout resource and returns its binding, typed by the
        // explicit type argument.
        return ViewDataBinding.<ItemChildOtherOutputDevicePhysicalBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_physical, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChildOtherOutputDevicePhysicalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildOtherOutputDevicePhysicalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ItemChildOtherOutputDevicePhysicalBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_physical, null, false, component);
    }
    public static ItemChildOtherOutputDevicePhysicalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChildOtherOutputDevicePhysicalBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout; a view from another layout
        // yields a different binding class and fails the cast.
        return (ItemChildOtherOutputDevicePhysicalBinding)bind(component, view, R.layout.item_child_other_output_device_physical);
    }
}
