/*
 * Data binding adapters for a Material Slider. The first pair gives android:value two-way binding:
 * a getter, plus a change listener that notifies the inverse binding. setRumbleSetting loads one
 * motor's speed from a RumbleSetting into the slider and writes slider changes back into that same
 * field, chosen by RumbleMotorType.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.activators.models.settings.RumbleSetting
import com.google.android.material.slider.Slider

@InverseBindingAdapter(attribute = "android:value")
fun Slider.getSliderValue() = this.value

@BindingAdapter("android:valueAttrChanged")
fun Slider.setSliderListeners(attrChange: InverseBindingListener) {
    addOnChangeListener { _, _, _ ->
        attrChange.onChange()
    }
}

@BindingAdapter(
    requireAll = true, value = [
        "rumbleSetting", "activatorType", "rumbleMotorType"
    ]
)
fun Slider.setRumbleSetting(
    setting: RumbleSetting?, activatorType: ActivatorType?, rumbleMotorType: RumbleMotorType?
) {
    // All three attributes are required, and if any of them is null the slider is left untouched.
    if (setting == null) return
    if (activatorType == null) return
    if (rumbleMotorType == null) return

    // The motor type picks one of the four speed fields, and the listener below writes back to the
    // same field.
    val speed = when (rumbleMotorType) {
        RumbleMotorType.LeftMain -> {
            setting.rumbleLeftMotorSpeed
        }

        RumbleMotorType.RightMain -> {
            setting.rumbleRightMotorSpeed
        }

        RumbleMotorType.LeftTrigger -> {
            setting.rumbleLeftTriggerSpeed
        }

        RumbleMotorType.RightTrigger -> {
            setting.rumbleRightTriggerSpeed
        }
    }

    this.value = speed.toFloat()

    this.addOnChangeListener { _, _, _ ->
        when (rumbleMotorType) {
            RumbleMotorType.LeftMain -> {
                // toInt truncates, so a slider value of 37.8 is stored as 37.
                setting.rumbleLeftMotorSpeed = this.value.toInt()
            }

            RumbleMotorType.RightMain -> {
                setting.rumbleRightMotorSpeed = this.value.toInt()
            }

            RumbleMotorType.LeftTrigger -> {
                setting.rumbleLeftTriggerSpeed = this.value.toInt()
            }

            RumbleMotorType.RightTrigger -> {
                setting.rumbleRightTriggerSpeed = this.value.toInt()
            }
        }
    }
}
