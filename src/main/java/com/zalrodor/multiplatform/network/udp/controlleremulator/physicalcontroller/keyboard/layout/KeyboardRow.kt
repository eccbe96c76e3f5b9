package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

/**
 * KeyboardRow
 * @param height of row, as a fraction of the column height
 * @param keys of KeyboardKey type
 */
data class KeyboardRow(val height: Float, val keys: List<KeyboardKey>){}
