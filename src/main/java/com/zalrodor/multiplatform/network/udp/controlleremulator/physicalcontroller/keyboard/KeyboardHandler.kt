/*
 * Tracks which key codes are held and turns them into the Keyboard payload. One lock guards both
 * event updates and payload reads, so a read doesn't overlap an update.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IInputEventBeganListener
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.tools.createLock
import com.zalrodor.multiplatform.tools.lock

class KeyboardHandler : IKeyboardHandler {
    override val dataType: DataType
        get() = DataType.Keyboard

    override val keys = mutableSetOf<Byte>()

    override val inputEventListeners = mutableListOf<IInputEventBeganListener>()

    private val lock = createLock()

    /**
     * The payload is a count byte followed by each held code in insertion order: holding W then
     * LSHIFT gives [2, 0x11, 0x2A].
     */
    override val data: ByteArray
        get() = lock(lock) {
            byteArrayOf(keys.size.toByte()) + keys.toByteArray()
        }

    /**
     * A repeated DOWN leaves the set unchanged but still notifies every listener. An UP for a key
     * that isn't held does nothing.
     */
    override fun onKeyboardEvent(key: UByte, keyEventAction: KeyEventAction) {
        lock(lock) {
            when (keyEventAction) {
                KeyEventAction.DOWN -> {
                    keys += key.toByte()
                    inputEventListeners.forEach { it.onInputEventBegan() }
                }
                KeyEventAction.UP -> {
                    keys -= key.toByte()
                }
            }
        }
    }
}
