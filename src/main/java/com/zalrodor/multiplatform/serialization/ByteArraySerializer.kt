/*
 * Lets kotlinx.serialization write a byte array as a single Base64 string rather than a list of
 * numbers. The descriptor declares a STRING primitive, so formats treat the value as a plain
 * string.
 */
package com.zalrodor.multiplatform.serialization

import io.ktor.util.decodeBase64Bytes
import io.ktor.util.encodeBase64
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ByteArraySerializer : KSerializer<ByteArray> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("multiplatform.ByteArray", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: ByteArray) {
        // For example, bytes 1, 2, 3 encode to "AQID", and deserialize turns that back into the
        // same three bytes.
        val str = value.encodeBase64()
        encoder.encodeString(str)
    }

    override fun deserialize(decoder: Decoder): ByteArray {
        return decoder.decodeString().decodeBase64Bytes()
    }
}
