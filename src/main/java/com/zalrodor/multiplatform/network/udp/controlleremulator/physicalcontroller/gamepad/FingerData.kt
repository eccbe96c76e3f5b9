/*
 * Mutable holder for one touch point's unsigned 16-bit x and y and a byte id, with a readable
 * toString.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

class FingerData {
    var x: UShort = 0u
    var y: UShort = 0u
    var id: Byte = 0

    override fun toString(): String {
        return "x: $x, y: $y, id: $id"
    }
}
