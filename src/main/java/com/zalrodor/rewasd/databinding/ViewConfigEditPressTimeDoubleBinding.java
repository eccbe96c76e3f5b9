/*
 * Declares the binding for the double-press time editor layout. It holds a text view and a Slider,
 * plus two bindable inputs: a current shift number and a PressTimeDoubleSetting. The setters are
 * left to a concrete subclass. The static inflate and bind overloads all resolve against the
 * view_config_edit_press_time_double layout, and the deprecated ones also accept an explicit
 * binding component.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeDoubleSetting;
import com.google.android.material.slider.Slider;

@SuppressWarnings("unchecked")
public abstract class ViewConfigEditPressTimeDoubleBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so it may be null when no shift has been bound.
     */
    @Bindable
    protected Integer mCurrentShift;
    @Bindable
    protected PressTimeDoubleSetting mSetting;

    public final TextView doublePressTxt;
    public final Slider single;

    public Integer getCurrentShift() {
        return mCurrentShift;
    }

    public PressTimeDoubleSetting getSetting() {
        return mSetting;
    }

    /**
     * Subclasses pass in the located text view and slider, which are stored once in final fields.
     */
    protected ViewConfigEditPressTimeDoubleBinding(Object bindingComponent, View root, int localFieldCount,
                                                   TextView doublePressTxt, Slider single) {
        super(bindingComponent, root, localFieldCount);
        this.doublePressTxt = doublePressTxt;
        this.single = single;
    }

    /**
     * Abstract: the concrete binding decides how a new shift value reaches the views.
     */
    public abstract void setCurrentShift(@Nullable Integer CurrentShift);

    public abstract void setSetting(@Nullable PressTimeDoubleSetting Setting);

    @NonNull
    public static ViewConfigEditPressTimeDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditPressTimeDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewConfigEditPressTimeDoubleBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_double, root, attachToRoot, component);
    }

    @NonNull
    public static ViewConfigEditPressTimeDoubleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditPressTimeDoubleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached.
        return ViewDataBinding.<ViewConfigEditPressTimeDoubleBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_double, null, false, component);
    }

    public static ViewConfigEditPressTimeDoubleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeDoubleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view was inflated from this layout.
        return (ViewConfigEditPressTimeDoubleBinding)bind(component, view, R.layout.view_config_edit_press_time_double);
    }
}
