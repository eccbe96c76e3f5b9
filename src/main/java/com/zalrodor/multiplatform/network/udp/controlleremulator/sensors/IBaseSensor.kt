/*
 * Sensors expose their bytes through data, which calls consumeValues on every read, so two reads
 * make two calls.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.sensors

import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData

interface IBaseSensor : IEmulatorData {

    fun consumeValues(): ByteArray

    override val data: ByteArray get() {
        return consumeValues()
    }
}
