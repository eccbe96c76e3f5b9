/*
 * Converts ControllerType to and from a JSON string that holds the entry name. Decoding works only
 * through a JsonDecoder and raises an error for any other decoder. Any exception while reading or
 * matching the string yields Unknown, so a removed or misspelled name never fails the surrounding
 * document. Encoding writes the name with toString, never the numeric code.
 */
package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

object ControllerTypeEnumSerializer : KSerializer<ControllerType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ControllerTypeEnumSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): ControllerType {
        val jsonDecoder = decoder as? JsonDecoder ?: error("This deserializer only supports deserializing JSON")

        // Unrecognized names fall back to Unknown
        return try {
            ControllerType.valueOf(jsonDecoder.decodeString())
        } catch (e: Throwable) {
            ControllerType.Unknown
        }
    }

    override fun serialize(encoder: Encoder, value: ControllerType) {
        encoder.encodeString(value.toString())
    }
}
