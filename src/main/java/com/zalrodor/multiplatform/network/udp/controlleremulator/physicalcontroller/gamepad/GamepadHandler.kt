/*
 * Keeps a live byte snapshot of a gamepad's state. Each on* event method encodes an input into a
 * fixed slot of the 28-byte analogData array, while button presses are tracked in a set. The data
 * property packs both into one length-prefixed array. Every on* write and the data read hold the
 * same lock, so a reader never sees half of a two-byte value. The byte order of each 16-bit value
 * follows isLittleEndian().
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad

import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.IInputEventBeganListener
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.KeyEventAction
import com.zalrodor.multiplatform.tools.createLock
import com.zalrodor.multiplatform.tools.isLittleEndian
import com.zalrodor.multiplatform.tools.lock
import kotlin.math.absoluteValue

class GamepadHandler: IGamepadHandler {
    override val inputEventListeners = mutableListOf<IInputEventBeganListener>()
    override val dataType: DataType = DataType.Gamepad
    //Order: Left trigger, Right trigger, Left stick x, Left stick y, Right stick x, Right stick y, Touch device 1: x, y, id, Touch device 2: x, y, id
    override var analogData = ByteArray(MASK_DATA_LENGTH)
    /**
     * Held buttons by value; being a set, a repeated DOWN keeps one entry and an UP for an unheld
     * button changes nothing.
     */
    override val pressedButtons = mutableSetOf<Byte>()

    /**
     * Layout is [28][analogData][button count][buttons]; with two held buttons the result is 1 +
     * 28 + 1 + 2 = 32 bytes.
     */
    override val data: ByteArray
        get() = lock(lock) {
            var data = byteArrayOf(analogData.size.toByte()) + analogData + pressedButtons.size.toByte() + pressedButtons.toByteArray()
            data.copyOf()
        }

    private val lock = createLock()

    override fun onGamepadKeyEvent(gamepadButton: GamepadButton, keyEventAction: KeyEventAction) {
        lock(lock){
            when(keyEventAction){
                // Every DOWN notifies all listeners, even when the button was already held, while
                // UP notifies no one.
                KeyEventAction.DOWN -> {
                    pressedButtons.add(gamepadButton.value.toByte())
                    for(inputEventListener in inputEventListeners){
                        inputEventListener.onInputEventBegan()
                    }
                }
                KeyEventAction.UP -> pressedButtons.remove(gamepadButton.value.toByte())
            }
        }
    }

    /**
     * Splits value into two bytes written at offset and offset + 1; for example, 0x1234 becomes 34
     * 12 when isLittleEndian() is true and 12 34 otherwise.
     */
    private fun handleTriggerEvent(offset: Int, value: UShort) {
        val unsignedShort = value.toUShort().toInt()
        val bytes = ByteArray(2) {
            ((unsignedShort shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        // Encoding runs outside the lock; only the array write has to be atomic against reads of
        // data.
        lock(lock) {
            bytes.forEachIndexed { index, byte ->
                analogData[offset + index] = byte
            }
        }
    }

    override fun onTouchpadEvent(fingersData: List<FingerData>) {
        // A missing finger is written as all zeros, so lifting a finger clears its slot; fingers
        // past the second are ignored.
        val firstFinger = fingersData.getOrNull(0) ?: FingerData()
        val secondFinger = fingersData.getOrNull(1) ?: FingerData()

        val firstFingerBytesX = ByteArray(2) {
            ((firstFinger.x.toUShort().toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        val firstFingerBytesY = ByteArray(2) {
            ((firstFinger.y.toUShort().toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        // Five bytes per finger: two for x, two for y, then the id.
        val firstFingerData = (firstFingerBytesX + firstFingerBytesY) + firstFinger.id

        val secondFingerBytesX = ByteArray(2) {
            ((secondFinger.x.toUShort().toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        val secondFingerBytesY = ByteArray(2) {
            ((secondFinger.y.toUShort().toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        val secondFingerData = (secondFingerBytesX + secondFingerBytesY) + secondFinger.id

        val fullData = firstFingerData + secondFingerData

        // The two fingers fill bytes 12 through 21.
        val offset = 12

        lock(lock) {
            fullData.forEachIndexed { index, byte ->
                analogData[offset + index] = byte
            }
        }
    }

    override fun onThumbstickEvent(x: Float, y: Float, type: StickType) {
        // Positive input scales by 32767 and negative by -32768 through abs times MIN_VALUE, so 1
        // gives 32767, -1 gives -32768 and -0.5 gives -16384; magnitudes above 1 are not clamped,
        // and toShort keeps only the low 16 bits.
        val xValue32767Adjusted = if(x >= 0) Short.MAX_VALUE.toFloat() else Short.MIN_VALUE.toFloat()
        val xValueTransformed = (x.absoluteValue * xValue32767Adjusted).toInt().toShort()

        val yValue32767Adjusted = if(y >= 0) Short.MAX_VALUE.toFloat() else Short.MIN_VALUE.toFloat()
        val yValueTransformed = (y.absoluteValue * yValue32767Adjusted).toInt().toShort()

        // The left stick uses bytes 4 to 7 and the right uses 8 to 11, with y two bytes after x.
        val offset = if(type == StickType.LEFT) 4 else 8
        val offset2 = offset + 2

        val bytesX = ByteArray(2) {
            ((xValueTransformed.toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }

        val bytesY = ByteArray(2) {
            ((yValueTransformed.toInt() shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }

        lock(lock) {
            bytesX.forEachIndexed { index, byte ->
                analogData[offset + index] = byte
            }

            bytesY.forEachIndexed { index, byte ->
                analogData[offset2 + index] = byte
            }
        }
    }

    override fun onTriggerEvent(type: TriggerType, value: UShort) {
        // The left trigger fills bytes 0 and 1, and the right fills bytes 2 and 3.
        when(type){
            TriggerType.LEFT -> handleTriggerEvent(0, value)
            TriggerType.RIGHT -> handleTriggerEvent(2, value)
        }
    }

    override fun onSliderEvent(sliderType: SliderType, value: UShort) {
        // Sliders share the trigger slots, so a slider event overwrites the matching trigger value
        // and the reverse.
        val offset = when(sliderType){
            SliderType.LEFT -> 0
            SliderType.RIGHT -> 2
        }
        val unsignedShort = value.toUShort().toInt()
        val bytes = ByteArray(2) {
            ((unsignedShort shr (8 * (if (isLittleEndian()) it else 1 - it)))).toByte()
        }
        lock(lock) {
            bytes.forEachIndexed { index, byte ->
                analogData[offset + index] = byte
            }
        }
    }

    companion object{
        /**
         * This length is also sent as the first byte of data.
         */
        const val MASK_DATA_LENGTH = 28
    }
}
