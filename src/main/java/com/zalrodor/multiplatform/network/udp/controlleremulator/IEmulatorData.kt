/*
 * Any source that reports a type bit and payload bytes for packing.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator

interface IEmulatorData {
    val dataType: DataType
    val data: ByteArray
}
