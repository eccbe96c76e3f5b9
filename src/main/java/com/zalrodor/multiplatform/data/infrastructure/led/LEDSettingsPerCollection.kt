/*
 * Holds LED settings for a collection and adds a shift index and a default flag to the shared
 * contract. The SerialName annotations fix the serialized key of each value.
 */
package com.zalrodor.multiplatform.data.infrastructure.led

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import com.zalrodor.multiplatform.data.enums.LEDColorMode
import com.zalrodor.multiplatform.data.enums.LEDSupportedDevice
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * As a data class, equality, hashing and copy cover all eight constructor values, so two settings
 * that differ only in shiftIndex or isDefault are unequal.
 */
@Serializable
data class LEDSettingsPerCollection(
    @SerialName("LEDColor")
    override val ledColor: zColor,
    @SerialName("LEDColorMode")
    override val ledColorMode: LEDColorMode,
    @SerialName("LEDColorModeName")
    override val ledColorModeName: String?,
    @SerialName("Device")
    override val device: LEDSupportedDevice,
    @SerialName("IsLoop")
    override val isLoop: Boolean,
    @SerialName("ShiftIndex")
    val shiftIndex: Int,
    @SerialName("IsDefault")
    val isDefault: Boolean,
    @SerialName("IsMicrophone")
    override val isMicrophone: Boolean,
) : LEDSettingsBasic()
