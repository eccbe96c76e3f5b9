/*
 * Data Binding adapters that put sensor lists, sensor type labels and EngineControllerType values
 * onto the create-profile views: a sensor RecyclerView, checkbox labels, a type dropdown with a
 * start icon, a text with a leading icon, a Lottie animation and a description. Icon and name
 * pairs come from Utils.getEngineControllerTypeIconAndText, while the animation and description
 * resources are picked by local when blocks. The currentType attribute is two-way: setCurrentType
 * writes the model value into the dropdown and getCurrentType reads the selected adapter item
 * back. If the "types" list is not yet on the adapter, no index can be found for the value.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.tools.Utils
import com.google.android.material.textfield.TextInputLayout

@BindingAdapter("sensors")
fun RecyclerView.setSensors(sensors: List<SensorInfo>?) {
    // With no adapter attached yet the list is dropped; any attached adapter must be a
    // SensorInfoAdapter or the cast throws.
    if (adapter == null) return
    (adapter as SensorInfoAdapter).submitList(sensors)
}

@BindingAdapter("android:text")
fun CheckBox.setSensorName(dataType: DataType?) {
    if (dataType == null) return
    // Only these three sensor types get a label; any other DataType throws
    // IllegalArgumentException.
    val res = when (dataType) {
        DataType.Gyroscope -> context.getString(R.string.gyroscope)
        DataType.RotationVector -> context.getString(R.string.rotation_vector)
        DataType.Accelerometer -> context.getString(R.string.accelerometer)
        else -> throw IllegalArgumentException("Sensor dataType cannot be '$dataType'")
    }

    text = res
}

@BindingAdapter("typeIcon")
fun TextInputLayout.setStartIconDrawableForLayoutType(type: EngineControllerType?) {
    if (type == null) return
    val (iconRes) = Utils.getEngineControllerTypeIconAndText(type)

    startIconDrawable = ContextCompat.getDrawable(context, iconRes)
}

@BindingAdapter("types")
fun AutoCompleteTextView.setVirtualGamepadTypes(types: List<EngineControllerType>?) {
    if (types == null) return
    (adapter as LayoutTypesComboboxAdapter).list = types
}

/**
 * Returns the adapter item at the current list selection, or null when nothing is selected.
 */
@InverseBindingAdapter(attribute = "currentType")
fun AutoCompleteTextView.getCurrentType(): Any? =
    if (listSelection != AdapterView.INVALID_POSITION) {
        adapter.getItem(listSelection)
    } else null

@BindingAdapter("currentType")
fun AutoCompleteTextView.setCurrentType(value: Any?) {
    // The dropdown must sit two levels below a TextInputLayout, since its start icon is updated
    // here.
    val parent = this.parent.parent as TextInputLayout

    // Null clears both the text and the icon.
    if (value == null) {
        setText("")
        parent.startIconDrawable = null
        return
    }

    if (adapter is LayoutTypesComboboxAdapter) {

        val types = (adapter as LayoutTypesComboboxAdapter).list

        // A value missing from the list gives indexOf -1; only a null list falls back to 0.
        setListSelection(types?.indexOf(value) ?: 0)
        val (@DrawableRes iconRes, @StringRes text) = Utils.getEngineControllerTypeIconAndText(
            value as EngineControllerType
        )
        // The Int overload of setText resolves the string resource rather than showing the number.
        setText(text)
        parent.startIconDrawable = ContextCompat.getDrawable(context, iconRes)
    } else {
        // Other adapters just show the value's toString().
        setText(value.toString())
    }
}

@BindingAdapter("engineControllerType")
fun TextView.setVirtualGamepadType(type: EngineControllerType?) {
    if (type == null) {
        // Clears all four compound drawables but leaves the current text as it is.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
    } else {
        val (icon, nameStringRes) = Utils.getEngineControllerTypeIconAndText(
            type
        )
        setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        text = context.getString(nameStringRes)
    }
}

@BindingAdapter("rawRes")
fun LottieAnimationView.fromEngineControllerType(engineControllerType: EngineControllerType?) {
    if (engineControllerType == null) return

    // PcControlPanelCombined throws IllegalStateException through error(), so callers must map it
    // to another type first.
    val resId = when (engineControllerType) {
        EngineControllerType.Gamepad -> R.raw.emulator_gamepad
        EngineControllerType.Touchpad -> R.raw.emulator_touchpad
        EngineControllerType.MouseTouchpad -> R.raw.emulator_mousetouchpad
        EngineControllerType.ControlPad -> R.raw.emulator_controlpad
        EngineControllerType.PcControlPanel -> R.raw.emulator_pccontrolpanel
        EngineControllerType.PcControlPanelCombined -> error("PcControlPanelCombined should not be used as a separate type")
    }

    setAnimation(resId)
    // The animation restarts each time the bound type changes.
    playAnimation()
}

@BindingAdapter("engineControllerTypeDescription")
fun TextView.setEngineControllerTypeDescription(engineControllerType: EngineControllerType?) {
    val resId = when (engineControllerType) {
        EngineControllerType.Gamepad -> R.string.engine_controller_gamepad_desc
        EngineControllerType.Touchpad -> R.string.engine_controller_gamepad_touchpad_desc
        EngineControllerType.MouseTouchpad -> R.string.engine_controller_mouse_touchpad_desc
        EngineControllerType.ControlPad -> R.string.engine_controller_controlpad_desc
        EngineControllerType.PcControlPanel -> R.string.engine_controller_pc_control_panel_desc
        EngineControllerType.PcControlPanelCombined -> error("PcControlPanelCombined should not be used as a separate type")
        // Null leaves the existing text unchanged.
        null -> return
    }

    setText(resId)
}
