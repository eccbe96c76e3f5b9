/*
 * Declares the binding for the right-stick output device row, holding public references to the
 * separator, the stick group and info containers, the StickZoneView and the rs label, plus the
 * bound OutputDeviceItemRightStick. Its static factories inflate or bind the
 * item_child_other_output_device_right_stick layout. Subclasses supply setOutputDeviceItem, and
 * getOutputDeviceItem returns the stored field unchanged.
 */
package com.zalrodor.rewasd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems.outputdevice.OutputDeviceItemRightStick;
import com.zalrodor.rewasd.views.stickzones.StickZoneView;

public abstract class ItemChildOtherOutputDeviceRightStickBinding extends ViewDataBinding {

    /**
     * Written by the subclass setter and null until an item is bound.
     */
    @Bindable
    protected OutputDeviceItemRightStick mOutputDeviceItem;
    @NonNull
    public final View horizontalSeparator;
    @NonNull
    public final ConstraintLayout rightStickGroup;
    @NonNull
    public final LinearLayout rightStickInfo;
    @NonNull
    public final StickZoneView rightStickZones;
    @NonNull
    public final TextView rs;
    /**
     * Subclasses must pass the views from their mapped slots in exactly this parameter order.
     */
    protected ItemChildOtherOutputDeviceRightStickBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , View horizontalSeparator
        , ConstraintLayout rightStickGroup
        , LinearLayout rightStickInfo
        , StickZoneView rightStickZones
        , TextView rs

    ) {
        // The base receives the component, the root view and the number of observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.horizontalSeparator = horizontalSeparator;
        this.rightStickGroup = rightStickGroup;
        this.rightStickInfo = rightStickInfo;
        this.rightStickZones = rightStickZones;
        this.rs = rs;
    }
    public abstract void setOutputDeviceItem(@Nullable OutputDeviceItemRightStick OutputDeviceItem);
    @Nullable
    public OutputDeviceItemRightStick getOutputDeviceItem() {
        return mOutputDeviceItem;
    }
    @NonNull
    public static ItemChildOtherOutputDeviceRightStickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot true the view is added to root,
        // with false root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildOtherOutputDeviceRightStickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed right-stick layout and returns its binding, typed by
        // the explicit type argument.
        return ViewDataBinding.<ItemChildOtherOutputDeviceRightStickBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_right_stick, root, attachToRoot, component);
    }
    @NonNull
    public static ItemChildOtherOutputDeviceRightStickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemChildOtherOutputDeviceRightStickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving it to the caller to place the
        // root view.
        return ViewDataBinding.<ItemChildOtherOutputDeviceRightStickBinding>inflateInternal(inflater, R.layout.item_child_other_output_device_right_stick, null, false, component);
    }
    public static ItemChildOtherOutputDeviceRightStickBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemChildOtherOutputDeviceRightStickBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for a view inflated from the right-stick layout; any other layout's
        // binding fails the cast.
        return (ItemChildOtherOutputDeviceRightStickBinding)bind(component, view, R.layout.item_child_other_output_device_right_stick);
    }
}
