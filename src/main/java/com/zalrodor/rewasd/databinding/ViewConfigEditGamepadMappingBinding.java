/*
 * Declares the binding for the gamepad mapping editor layout. It exposes a card group, a
 * GamepadMappingView and a header text view. It also holds three bindable inputs: a
 * ControllerType, a GamepadMappingSetting and an enabled flag. A concrete subclass implements the
 * three setters that schedule view updates. Instances come from the static inflate and bind
 * methods tied to the view_config_edit_gamepad_mapping layout.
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

import com.zalrodor.multiplatform.data.enums.ControllerType;
import com.zalrodor.rewasd.R;
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.GamepadMappingSetting;
import com.zalrodor.rewasd.views.GamepadMappingView;
import com.google.android.material.card.MaterialCardView;

@SuppressWarnings("unchecked")
public abstract class ViewConfigEditGamepadMappingBinding extends ViewDataBinding {

    @Bindable
    protected ControllerType mControllerType;

    @Bindable
    protected GamepadMappingSetting mSetting;

    /**
     * This field is a boxed Boolean, so it can be null. The implementing class treats null as
     * false when it unboxes the value.
     */
    @Bindable
    protected Boolean mIsGamepadMappingEnabled;

    public final MaterialCardView gamepadMappingGroup;
    public final GamepadMappingView gamepadMappingView;
    public final TextView header;

    public ControllerType getControllerType() {
        return mControllerType;
    }

    public GamepadMappingSetting getSetting() {
        return mSetting;
    }

    public Boolean getIsGamepadMappingEnabled() {
        return mIsGamepadMappingEnabled;
    }

    /**
     * The views arrive already located. This constructor only stores them in the public final
     * fields, which are never reassigned.
     */
    protected ViewConfigEditGamepadMappingBinding(Object bindingComponent, View root, int localFieldCount,
                                                  MaterialCardView gamepadMappingGroup, GamepadMappingView gamepadMappingView,
                                                  TextView header) {
        super(bindingComponent, root, localFieldCount);
        this.gamepadMappingGroup = gamepadMappingGroup;
        this.gamepadMappingView = gamepadMappingView;
        this.header = header;
    }

    public abstract void setControllerType(@Nullable ControllerType ControllerType);

    public abstract void setSetting(@Nullable GamepadMappingSetting Setting);

    public abstract void setIsGamepadMappingEnabled(@Nullable Boolean IsGamepadMappingEnabled);

    @NonNull
    public static ViewConfigEditGamepadMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditGamepadMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewConfigEditGamepadMappingBinding>inflateInternal(inflater, R.layout.view_config_edit_gamepad_mapping, root, attachToRoot, component);
    }

    @NonNull
    public static ViewConfigEditGamepadMappingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewConfigEditGamepadMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root is returned detached.
        return ViewDataBinding.<ViewConfigEditGamepadMappingBinding>inflateInternal(inflater, R.layout.view_config_edit_gamepad_mapping, null, false, component);
    }

    public static ViewConfigEditGamepadMappingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewConfigEditGamepadMappingBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library produces for view. The cast holds only when view was
        // inflated from this layout.
        return (ViewConfigEditGamepadMappingBinding)bind(component, view, R.layout.view_config_edit_gamepad_mapping);
    }
}
