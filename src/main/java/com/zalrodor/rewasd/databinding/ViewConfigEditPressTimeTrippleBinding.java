/*
 * Declares the binding for the triple-press time layout. It holds two label TextViews, a
 * RangeSlider named range and a Slider named single, together with bindable currentShift and
 * PressTimeTripleSetting values that a subclass applies to them. The static inflate overloads
 * inflate R.layout.view_config_edit_press_time_tripple, and bind wraps a view that is already
 * inflated. Every overload that takes no component argument passes DataBindingUtil's default
 * component.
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
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.PressTimeTripleSetting;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.slider.Slider;

public abstract class ViewConfigEditPressTimeTrippleBinding extends ViewDataBinding {
    @NonNull
    public final TextView doublePressTxt;
    @NonNull
    public final RangeSlider range;
    @NonNull
    public final Slider single;
    @NonNull
    public final TextView triplePressTxt;
    @Bindable
    protected Integer mCurrentShift;
    @Bindable
    protected PressTimeTripleSetting mSetting;

    /**
     * The four views come in already resolved and are kept as final fields, while _localFieldCount
     * is handed unchanged to ViewDataBinding.
     */
    protected ViewConfigEditPressTimeTrippleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView doublePressTxt, RangeSlider range, Slider single,
            TextView triplePressTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doublePressTxt = doublePressTxt;
        this.range = range;
        this.single = single;
        this.triplePressTxt = triplePressTxt;
    }

    public static ViewConfigEditPressTimeTrippleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot) {
        // This forwards the caller's root and attachToRoot unchanged, adding only the default
        // component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeTrippleBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConfigEditPressTimeTrippleBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_tripple, root, attachToRoot, component);
    }

    public static ViewConfigEditPressTimeTrippleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeTrippleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false returns a detached root, so the caller
        // must attach it.
        return ViewDataBinding.<ViewConfigEditPressTimeTrippleBinding>inflateInternal(inflater, R.layout.view_config_edit_press_time_tripple, null, false, component);
    }

    public static ViewConfigEditPressTimeTrippleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditPressTimeTrippleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast holds because bind is asked for this layout's id, which yields a binding of
        // this type for a view built from view_config_edit_press_time_tripple.
        return (ViewConfigEditPressTimeTrippleBinding)bind(component, view, R.layout.view_config_edit_press_time_tripple);
    }

    public Integer getCurrentShift() {
        return mCurrentShift;
    }

    /**
     * Storing the value only marks it dirty, so range and single pick it up on the next bindings
     * pass.
     */
    public abstract void setCurrentShift(@Nullable Integer currentShift);

    public PressTimeTripleSetting getSetting() {
        return mSetting;
    }

    /**
     * A null setting is allowed, and on the next pass both sliders become disabled and single
     * shows 0.0f.
     */
    public abstract void setSetting(@Nullable PressTimeTripleSetting setting);
}
