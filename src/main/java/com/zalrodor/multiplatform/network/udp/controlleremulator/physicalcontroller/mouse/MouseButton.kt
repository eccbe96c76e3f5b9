package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse

/**
 * LMB - 0
 * RMB - 1
 * MMB - 2
 * X1 - 3
 * X2 - 4
 */
enum class MouseButton(val value: Int) {
    /**
     * value is this button's bit index in buttonsMask. The mask is sent as one byte, so values
     * must stay below 8.
     */
    LMB(0),
    RMB(1),
    MMB(2),
    X1(3),
    X2(4),
}
