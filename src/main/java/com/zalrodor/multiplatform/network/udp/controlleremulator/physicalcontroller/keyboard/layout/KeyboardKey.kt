package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * width is a share of the row's width. rowSpan is the number of rows covered, 1 by default.
 */
open class KeyboardKey(
    val code: UByte,
    val width: Float,
    val rowSpan: Float = 1f,
)
