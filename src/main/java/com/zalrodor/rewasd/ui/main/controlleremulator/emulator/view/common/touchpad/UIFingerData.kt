/*
 * Holds one tracked finger's pointer id, latest position and reported event id; equality and
 * hashing use fingerId only.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

data class UIFingerData(
    val fingerId: Int
) {
    var eventId: Byte = 0
    var x: Float = 0f
    var y: Float = 0f

    /**
     * copy() carries only fingerId, so x and y are set by hand and eventId stays 0.
     */
    fun fullClone(): UIFingerData {
        return copy().apply {
            x = this@UIFingerData.x
            y = this@UIFingerData.y
        }
    }

    override fun toString(): String {
        return "fingerID: $fingerId, x: $x, y: $y"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UIFingerData) return false
        return fingerId == other.fingerId
    }

    override fun hashCode(): Int {
        return fingerId
    }
}
