/*
 * Declares the binding for the long-press time layout. It holds the label TextView and the Slider,
 * along with bindable currentShift and PressTimeLongSetting values whose setters a subclass
 * implements. The inflate overloads inflate R.layout.view_config_edit_press_time_long, and bind
 * wraps a view that is already inflated. Every overload without a component argument passes
 * DataBindingUtil's default component.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeLongSetting;
import com.google.android.material.slider.Slider;

public abstract class ViewConfigEditPressTimeLongBinding extends ViewDataBinding {
    @NonNull
    public final TextView longPressTxt;
    @NonNull
    public final Slider slider;
    @Bindable
    protected Integer mCurrentShift;
    @Bindable
    protected PressTimeLongSetting mSetting;

    /**
     * The two views arrive already looked up and are stored once as final fields, and
     * _localFieldCount goes straight to the ViewDataBinding constructor.
     */
    protected ViewConfigEditPressTimeLongBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView longPressTxt, Slider slider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.longPressTxt = longPressTxt;
        this.slider = slider;
    }

    public static ViewConfigEditPressTimeLongBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeLongBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConfigEditPressTimeLongBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_long, root, attachToRoot, component);
    }

    public static ViewConfigEditPressTimeLongBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeLongBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attachToRoot false, the layout is inflated detached, so the
        // caller must add the returned root view to a parent itself.
        return ViewDataBinding.<ViewConfigEditPressTimeLongBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_long, null, false, component);
    }

    public static ViewConfigEditPressTimeLongBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeLongBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on bind being given this layout's id, so it returns a binding of this
        // type for a view inflated from view_config_edit_press_time_long.
        return (ViewConfigEditPressTimeLongBinding)bind(component, view, R.layout.view_config_edit_press_time_long);
    }

    public Integer getCurrentShift() {
        return mCurrentShift;
    }

    /**
     * The subclass stores the value, marks it dirty and schedules a rebind, so the views change
     * only when the bindings execute.
     */
    public abstract void setCurrentShift(@Nullable Integer currentShift);

    public PressTimeLongSetting getSetting() {
        return mSetting;
    }

    /**
     * A null setting is accepted, and on the next pass the slider shows 0.0f and becomes disabled.
     */
    public abstract void setSetting(@Nullable PressTimeLongSetting setting);
}
