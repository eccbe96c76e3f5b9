/*
 * Describes one timed rumble step of a macro, holding intensity values for the left and right
 * motors and triggers, serialized with kotlinx.serialization.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * JSON keys are PascalCase and the DataType field names the class; the private constructor stops
 * code outside the class from building instances, while the generated serializer can still create
 * them.
 */
@Serializable
@SerialName("MacroRumble")
@JsonClassDiscriminator("DataType")
data class MacroRumble private constructor(
    @SerialName("DataType")
    override val dataType: String,
    @SerialName("Duration")
    override var duration: UInt,
    @SerialName("MotorLeft")
    val motorLeft: Int,
    @SerialName("MotorRight")
    val motorRight: Int,
    @SerialName("TriggerLeft")
    val triggerLeft: Int,
    @SerialName("TriggerRight")
    val triggerRight: Int
) : BaseDurationMacro()
