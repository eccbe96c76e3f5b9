/*
 * Sets a TextInputLayout's helper text to name the device a config will be applied to, or clears
 * it. It compares the view model's own output device with the one XBUtils resolves for the current
 * controller. It writes the resolved device's name only in the mismatch branches at the end.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.apply

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.text.TextUtilsCompat
import androidx.databinding.BindingAdapter
import com.zalrodor.multiplatform.data.helpers.OutputDevice
import com.zalrodor.multiplatform.data.infrastructure.controller.BaseController
import com.zalrodor.multiplatform.tools.XBUtils
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.Utils
import com.zalrodor.rewasd.ui.main.networkdevice.config.ConfigViewModel
import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/**
 * Both attributes must be bound because of requireAll. A null view model or controller returns
 * early and leaves the helper text unchanged.
 */
@BindingAdapter("outputDevice_configVM", "currentController", requireAll = true)
fun TextInputLayout.setOutputDevice(configViewModel: ConfigViewModel?, currentController: BaseController?) {
    if (configViewModel == null) return
    if (currentController == null) return
    val outputDevice = XBUtils.getOutputDevice(currentController, configViewModel.config.value!!, configViewModel.configInfo, configViewModel.outputControllerToConfigRelations)
    fun setTargetOutputDevice(text: String) {
        val targetColText = context.getString(R.string.config_will_be_applied_to_col)
        // The label and device text are ordered by the default locale's layout direction, so
        // right-to-left locales put the device text first.
        helperText = if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_LTR) {
            "$targetColText $text"
        } else {
            "$text $targetColText"
        }
    }
    fun setPhysical(device: OutputDevice) {
        val deviceName = (device as OutputDevice.Physical).controller.displayName
        // The HTML string resource is rendered through fromHtml and interpolated to plain text; a
        // null display name becomes an empty string.
        setTargetOutputDevice("${HtmlCompat.fromHtml(context.getString(R.string.physical_output_device, deviceName ?: ""), 0)}")
    }
    fun setVirtual(device: OutputDevice) {
        val deviceName = (device as OutputDevice.Virtual).virtualGamepadType
        // Only the text resource id from the icon-and-text pair is used.
        val (_, text) = Utils.getVirtualGamepadTypeIconAndText(deviceName)
        setTargetOutputDevice(context.getString(text))
    }
    // Branch order matters: a missing controller type shows nothing, and virtual-to-virtual shows
    // nothing whatever the gamepad types.
    if (configViewModel.getOutputDevice().getControllerType() == null) {
        helperText = null
    } else if (configViewModel.getOutputDevice().isVirtual && outputDevice.isVirtual) {
        helperText = null
    } else if (configViewModel.getOutputDevice().isVirtual && outputDevice.isPhysical) {
        setPhysical(outputDevice)
    } else if (configViewModel.getOutputDevice().isPhysical && outputDevice.isVirtual) {
        setVirtual(outputDevice)
    } else if (configViewModel.getOutputDevice() != outputDevice) {
        setPhysical(outputDevice)
    } else {
        helperText = null
    }
}
