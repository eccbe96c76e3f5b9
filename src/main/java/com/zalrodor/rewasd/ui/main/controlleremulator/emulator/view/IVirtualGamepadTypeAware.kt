/*
 * Lets a view be told which virtual gamepad type is in use.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

import com.zalrodor.multiplatform.data.enums.VirtualGamepadType

interface IVirtualGamepadTypeAware {
    fun setVirtualGamepadType(virtualGamepadType: VirtualGamepadType)
}
