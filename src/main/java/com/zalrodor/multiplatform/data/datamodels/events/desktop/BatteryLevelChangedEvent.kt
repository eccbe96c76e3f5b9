/*
 * Models a per-controller event that pairs the controller's GUID and optional display name with
 * its battery info, all read from PascalCase JSON keys.
 */
package com.zalrodor.multiplatform.data.datamodels.events.desktop

import com.zalrodor.multiplatform.data.datamodels.events.BaseControllerEvent
import com.zalrodor.multiplatform.data.infrastructure.BatteryInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("BatteryLevel")
data class BatteryLevelChangedEvent(
    @SerialName("ControllerGuid")
    override val controllerGuid: String,
    @SerialName("ControllerDisplayName")
    override val controllerDisplayName: String?,
    @SerialName("Type")
    override val type: String,
    @SerialName("BatteryInfo")
    val batteryInfo: BatteryInfo
) : BaseControllerEvent()
