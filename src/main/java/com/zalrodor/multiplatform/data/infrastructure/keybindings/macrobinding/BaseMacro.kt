/*
 * Open serializable macro base that names the subclass under the JSON key "DataType", so
 * subclasses need SerializersModule registration.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator(discriminator = "DataType")
abstract class BaseMacro {
    abstract val dataType: String
}
