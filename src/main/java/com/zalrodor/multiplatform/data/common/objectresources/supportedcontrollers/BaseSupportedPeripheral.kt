/*
 * Narrows the supported controller hierarchy to peripherals that expose a list of supported keys,
 * and keeps its parent's InfoType discriminator for polymorphic decoding.
 */
package com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers

import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.buttons.SupportedKey

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

/**
 * Sealed, like BaseSupportedGamepad. JSON input picks the subclass from the "InfoType" field.
 */
@ExperimentalSerializationApi
@Serializable
@JsonClassDiscriminator("InfoType")
sealed class BaseSupportedPeripheral : BaseSupportedController(), ISupportedPeripheral {
    /**
     * Each subclass must supply its own key list.
     */
    override abstract val keys: List<SupportedKey>
}
