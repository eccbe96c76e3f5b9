/*
 * Declares a keyboard input source that holds the set of currently pressed key codes.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IUserInputHandler
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction

interface IKeyboardHandler : IUserInputHandler {
    val keys: MutableSet<Byte>
    /**
     * The key arrives as UByte but is stored in keys as Byte.
     */
    fun onKeyboardEvent(key: UByte, keyEventAction: KeyEventAction)
}
