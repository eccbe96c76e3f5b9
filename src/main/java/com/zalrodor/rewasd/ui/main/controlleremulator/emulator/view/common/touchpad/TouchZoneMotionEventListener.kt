/*
 * Tracks fingers on a TouchZone and reports the first maxFingersCount of them, in touch order.
 * Down events append a UIFingerData with clamped coordinates. Moves update positions by pointer
 * id, up events remove that finger, and a cancel clears everything. After every event the leading
 * slice goes to the zone for drawing and, scaled to the EmulatorConsts touchpad range, to
 * onTouchpadEvent. Each reported finger carries an event id from a counter that advances whenever
 * a finger enters the reported slice.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad

import android.view.MotionEvent
import android.view.MotionEvent.ACTION_CANCEL
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_POINTER_DOWN
import android.view.MotionEvent.ACTION_POINTER_UP
import android.view.MotionEvent.ACTION_UP
import android.view.View
import com.zalrodor.common.tools.kotlin.forceToRange
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorConsts
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.FingerData

class TouchZoneMotionEventListener(
    private val touchZone: TouchZone,
    private val maxFingersCount: Int,
    private val onTouchpadEvent: (fingersData: List<FingerData>) -> Unit
) : View.OnTouchListener {
    /**
     * Stored as Byte, so ids wrap to negative values after 127.
     */
    private var uniqueEventId = 0

    private val fingersData = mutableListOf<UIFingerData>()

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        when(event.actionMasked) {
            ACTION_DOWN,
            ACTION_POINTER_DOWN -> {
                val index = event.actionIndex
                val x: Float = event.getX(index).forceToRange(1f, touchZone.width.toFloat())
                val y: Float = event.getY(index).forceToRange(1f, touchZone.height.toFloat())
                val id = event.getPointerId(event.actionIndex)

                val fd = UIFingerData(id)
                fingersData.add(fd)

                // New fingers are appended, so i is the new last index. With a limit of 2, a third
                // finger gets i = 2 and keeps the current counter value without advancing it; it
                // is not reported until it moves into the slice.
                val i = fingersData.indexOf(fd)
                if(i < maxFingersCount)
                    uniqueEventId++

                fingersData[i].apply {
                    this.x = x
                    this.y = y
                    eventId = uniqueEventId.toByte()
                }
            }
            ACTION_MOVE -> {
                for(index in 0 until event.pointerCount) {
                    val id = event.getPointerId(index)

                    // Pointers without a tracked entry are skipped.
                    val i = fingersData.indexOfFirst { uiFd -> uiFd.fingerId == id }

                    if(i != -1) {
                        val x: Float = event.getX(index).forceToRange(1f, touchZone.width.toFloat())
                        val y: Float = event.getY(index).forceToRange(1f, touchZone.height.toFloat())
                        fingersData[i].apply {
                            this.x = x
                            this.y = y
                        }
                    }
                }

            }
            ACTION_UP,
            ACTION_POINTER_UP -> {
                val id = event.getPointerId(event.actionIndex)

                val i: Int = fingersData.indexOfFirst { fingerData -> fingerData.fingerId == id }
                if(i == -1)
                    // An untracked pointer, such as one still down after a cancel, returns without
                    // reporting.
                    return true

                fingersData.removeAt(i)
                // A finger that moves into the reported limit takes a new event id.
                if(i < maxFingersCount && fingersData.size >= maxFingersCount) {
                    uniqueEventId++
                    fingersData[maxFingersCount - 1].eventId = uniqueEventId.toByte()
                }
            }

            // Clearing makes the report below an empty list.
            ACTION_CANCEL -> fingersData.clear()
        }

        // For an empty list lastIndex is -1, giving the empty range 0..-1. Otherwise the last
        // index is capped at maxFingersCount - 1.
        val tzFingersData: List<UIFingerData> = fingersData.slice(0..fingersData.lastIndex.coerceAtMost(maxFingersCount - 1))
        touchZone.setFingersData(tzFingersData)
        // Scale view coordinates to the emulated touchpad resolution
        val epd = tzFingersData.map { fd ->
            FingerData().apply {
                // Adding 0.5 before toInt rounds non-negative values to the nearest integer. For
                // example, x = 50 in a 100 px wide zone maps to half of TOUCHPAD_MAX_X.
                x = (fd.x / touchZone.width * EmulatorConsts.TOUCHPAD_MAX_X + 0.5f).toInt().toUShort()
                y = (fd.y / touchZone.height * EmulatorConsts.TOUCHPAD_MAX_Y + 0.5f).toInt().toUShort()
                id = fd.eventId
            }
        }

        // Called on every handled event, including moves and cancels.
        onTouchpadEvent.invoke(epd)
        return true
    }

}
