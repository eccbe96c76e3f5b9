/*
 * Keeps mouse state behind one lock and packs it into a length-prefixed frame. Motion and scroll
 * events add to running 64-bit deltas, and button events set or clear bits in buttonsMask. Reading
 * data takes a snapshot of all of it under the same lock.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse

import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IInputEventBeganListener
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.tools.createLock
import com.zalrodor.multiplatform.tools.isLittleEndian
import com.zalrodor.multiplatform.tools.lock

class MouseHandler : IMouseHandler {

    final override var buttonsMask: Int = 0
    final override var deltaX: Long = 0L
    final override var deltaY: Long = 0L
    final override var wheelDeltaX: Long = 0L
    final override var wheelDeltaY: Long = 0L
    override val dataType: DataType = DataType.Mouse

    override val inputEventListeners = mutableListOf<IInputEventBeganListener>()

    private val lock = createLock()

    /**
     * Layout: a length byte, a mask byte, then deltaX, deltaY, wheelDeltaX and wheelDeltaY at 8
     * bytes each, giving a 33-byte payload and 34 bytes in all. toByte keeps only the mask's low 8
     * bits.
     */
    override val data: ByteArray get() {
        return lock(lock) {
            val data = byteArrayOf(buttonsMask.toByte()) +
                deltaX.toByteArray() +
                deltaY.toByteArray() +
                wheelDeltaX.toByteArray() +
                wheelDeltaY.toByteArray()
            // Payload is prefixed with its length
            byteArrayOf(data.size.toByte()) + data
        }
    }

    override fun onMouseMotionEvent(dx: Int, dy: Int) {
        lock(lock) {
            deltaX += dx
            deltaY += dy
        }
    }

    override fun onMouseScrollEvent(dx: Int, dy: Int) {
        lock(lock) {
            wheelDeltaX += dx
            wheelDeltaY += dy
        }
    }

    override fun onMouseButtonEvent(key: MouseButton, keyEventAction: KeyEventAction) {
        lock(lock) {
            // On DOWN, listeners are notified inside the lock before the bit is set; for X1 (value
            // 3) the bit is 1 shl 3 = 8. Actions other than DOWN and UP change nothing.
            if (keyEventAction == KeyEventAction.DOWN) {
                inputEventListeners.forEach { it.onInputEventBegan() }

                buttonsMask = buttonsMask or (1 shl key.value)
            } else if (keyEventAction == KeyEventAction.UP) {
                buttonsMask = buttonsMask and (1 shl key.value).inv()
            }
        }
    }
}

// 8 bytes in the platform's byte order
private fun Long.toByteArray(): ByteArray {
    val bytes = ByteArray(8)
    for (i in 0 until 8) {
        // Example: 258 gives 02 01 00 00 00 00 00 00 when isLittleEndian() is true, and 00 00 00
        // 00 00 00 01 02 otherwise.
        bytes[i] = (this shr (if (isLittleEndian()) i else 7 - i) * 8).toByte()
    }
    return bytes
}
