/*
 * Declares a mouse input handler on top of the shared user-input contract. Its event methods take
 * raw motion, scroll and button changes, and its mutable properties expose the current button
 * bitmask and the X/Y and wheel deltas.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IUserInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction

interface IMouseHandler : IUserInputHandler {

    /**
     * One bit per pressed button:
     * LMB - 0
     * RMB - 1
     * MMB - 2
     * X1 - 3
     * X2 - 4
     */
    var buttonsMask: Int
    var deltaX: Long
    var deltaY: Long
    var wheelDeltaX: Long
    var wheelDeltaY: Long

    fun onMouseMotionEvent(dx: Int, dy: Int)
    fun onMouseScrollEvent(dx: Int, dy: Int)
    fun onMouseButtonEvent(key: MouseButton, keyEventAction: KeyEventAction)
}
