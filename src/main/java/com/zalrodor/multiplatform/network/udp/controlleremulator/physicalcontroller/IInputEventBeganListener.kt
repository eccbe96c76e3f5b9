/*
 * Callback type kept in each user-input handler's listener list, invoked when an input event
 * begins.
 */
package com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller

interface IInputEventBeganListener {
    fun onInputEventBegan()
}
