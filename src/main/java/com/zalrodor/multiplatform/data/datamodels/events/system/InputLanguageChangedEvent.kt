/*
 * Models the system event sent when the input language changes. It is serialized with its kind
 * under "Type" and a numeric locale code under "LID". localeId is rebuilt from that code whenever
 * an instance is created, decoding included.
 */
package com.zalrodor.multiplatform.data.datamodels.events.system

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "Type")
@SerialName("InputLanguage")
data class InputLanguageChangedEvent(
    @SerialName("Type")
    override val type: SystemEventType,
    @SerialName("LID")
    val lid: UInt
) : SystemEvent() {
    // Derived from lid and not part of the serialized form
    @Transient
    val localeId = InputLocaleId(lid)
}
