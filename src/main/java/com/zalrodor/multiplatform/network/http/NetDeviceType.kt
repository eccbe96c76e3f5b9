/*
 * Lists device types with integer codes; fromInt maps a code back and defaults to eUnknownDevType,
 * and JSON goes through NetDeviceTypeSerializer.
 */
package com.zalrodor.multiplatform.network.http

import kotlinx.serialization.Serializable

@Serializable(with = NetDeviceTypeSerializer::class)
enum class NetDeviceType constructor(val value: Int) {
    eUnknownDevType(0),
    eWindowsDevType(1),
    eAndroidDevType(2),
    eIOSDevType(3);

    companion object {
        @JvmStatic
        fun fromInt(value: Int) = values().firstOrNull { it.value == value } ?: eUnknownDevType
    }
}
