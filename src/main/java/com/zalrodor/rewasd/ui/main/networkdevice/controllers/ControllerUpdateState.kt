/*
 * DONE is 0 and the other constants are distinct powers of two, so OR-ing any set of them gives a
 * unique value.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.controllers

class ControllerUpdateState {
    companion object {
        @JvmStatic
        val DONE = 0

        @JvmStatic
        val UPDATE_CONTROLLER = 1

        @JvmStatic
        val UPDATE_REMAP = 2

        @JvmStatic
        val UPDATE_SLOT = 4

        @JvmStatic
        val UPDATE_SLOT_CONFIG = 8
    }
}
