/*
 * Emulator data source driven by user input, holding a mutable list of listeners for events that
 * begin.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller

import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData

interface IUserInputHandler : IEmulatorData {
    val inputEventListeners: MutableList<IInputEventBeganListener>
}
