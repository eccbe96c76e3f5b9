/*
 * Converts NetDeviceType to and from a JSON string: serialize writes the constant's name, and
 * deserialize accepts either that name or its numeric code, falling back to eUnknownDevType on
 * failure.
 */
package com.zalrodor.multiplatform.network.http

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder

/**
 * Reads the device type from a string holding either the enum name or its numeric value
 */
object NetDeviceTypeSerializer : KSerializer<NetDeviceType> {
    override fun serialize(encoder: Encoder, value: NetDeviceType) {
        encoder.encodeString(value.toString())
    }

    override fun deserialize(decoder: Decoder): NetDeviceType {
        // Non-JSON decoders fail here at once with an IllegalStateException.
        val jsonDecoder = decoder as? JsonDecoder ?: error("This deserializer only supports deserializing JSON")
        // A value that cannot be read as a string is logged and yields eUnknownDevType, so the
        // surrounding object still decodes.
        val tmp = try {
            jsonDecoder.decodeString()
        } catch (e: Throwable) {
            e.printStackTrace()
            return NetDeviceType.eUnknownDevType
        }
        return try {
            NetDeviceType.valueOf(tmp)
        } catch (e: Throwable) {
            // The name lookup failed, so the code is tried next: "2" gives eAndroidDevType, while
            // "abc" makes toInt throw and ends on eUnknownDevType.
            try {
                NetDeviceType.fromInt(tmp.toInt())
            } catch (e: Throwable) {
                try {
                    e.printStackTrace()
                    NetDeviceType.eUnknownDevType
                } catch (e: Throwable) {
                    e.printStackTrace()
                    NetDeviceType.eUnknownDevType
                }
            }
        }
    }

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("NetDeviceTypeSerializer", PrimitiveKind.INT)
}
