/*
 * Holds a battery level as a byte percent and a charging flag.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

data class BatteryInfo(val percent: Byte, val isCharging: Boolean)
