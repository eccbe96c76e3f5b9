/*
 * Holds one key's scan code, its width fraction within a row, and a row span that defaults to 1.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

open class KeyboardKey(
    scanCode: UByte,
    weight: Float,
    height: Float = 1f,
) {
    constructor(keyCodeActionRelease: Byte, weight: Float) : this(keyCodeActionRelease.toUByte(), weight)

    val code: UByte = scanCode
    val width: Float = weight
    val rowSpan: Float = height
}
