/*
 * Contract for a keyboard: its layout as a list of columns.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.layout

interface IKeyboard {
    val layout: List<KeyboardColumn>
}
