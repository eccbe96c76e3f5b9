/*
 * Bundles mask bindings, virtual device settings and LED settings into one serializable record.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings

import com.zalrodor.multiplatform.data.infrastructure.VirtualDeviceSettings
import com.zalrodor.multiplatform.data.infrastructure.keybindings.mask.MaskItemCollection
import com.zalrodor.multiplatform.data.infrastructure.led.LEDSettingsPerCollection

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AdditionalDataItem(
    @SerialName("MaskBindingCollection")
    val maskBindingCollection: MaskItemCollection,
    @SerialName("VirtualDeviceSettings")
    val virtualDeviceSettings: VirtualDeviceSettings,
    @SerialName("LEDSettings")
    val ledSettings: LEDSettingsPerCollection
)
