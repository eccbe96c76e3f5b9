/*
 * Holds a networked device's identity and address for serialization; a second constructor maps a
 * raw type code through NetDeviceType.fromInt, and equality ignores ip and devType.
 */
package com.zalrodor.multiplatform.network.http

import kotlinx.serialization.Serializable

@Serializable
data class ConnDeviceInfo constructor(
    var devId: String,
    var name: String,
    val ip: String,
    val port: Int,
    val emulatorPort: Int = 0,
    val devType: NetDeviceType
) {
    /**
     * An unmapped code such as 7 becomes eUnknownDevType instead of failing.
     */
    constructor(
        devId: String,
        name: String,
        ip: String,
        port: Int,
        emulatorPort: Int,
        devTypeInt: Int
    ) : this(devId, name, ip, port, emulatorPort, NetDeviceType.fromInt(devTypeInt))

    init {
        if (name.isEmpty()) {
            name = "unknown"
        }
    }

    // ip and devType are not part of the device identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnDeviceInfo) return false
        return devId == other.devId && name == other.name && port == other.port && emulatorPort == other.emulatorPort
    }

    /**
     * Hashes the same four fields that equals compares, so equal devices share a hash.
     */
    override fun hashCode(): Int = ((devId.hashCode() * 31 + name.hashCode()) * 31 + port) * 31 + emulatorPort
}
