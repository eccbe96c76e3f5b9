/*
 * Carries an emulator LED change and its new colour as a zColor under "Color"; polymorphic JSON
 * selects this EmulatorEvent subtype when the "Type" key reads "LED".
 */
package com.zalrodor.multiplatform.data.datamodels.events.emulator

import com.zalrodor.multiplatform.data.common.colorstuff.zColor
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("Type")
@SerialName("LED")
data class LEDStateChangedEvent(
    @SerialName("Type")
    override val type: EmulatorEventType,
    @SerialName("Color")
    val color: zColor
) : EmulatorEvent()
