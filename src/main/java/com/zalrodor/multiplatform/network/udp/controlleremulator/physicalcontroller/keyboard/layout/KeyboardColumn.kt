/*
 * Holds one layout column: its width fraction and its stacked rows.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

data class KeyboardColumn(
    val width: Float,
    val rows: List<KeyboardRow>,
)
