/*
 * Converts BatteryInfo to EngineBatteryInfo, keeping the percent and mapping the charging flag to
 * Active or Inactive.
 */
@file:JvmName("BatteryInfoKt")

package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import com.zalrodor.multiplatform.data.datamodels.EngineBatteryInfo
import com.zalrodor.multiplatform.data.enums.BatteryChargingState

fun BatteryInfo.toEngineBatteryInfo(): EngineBatteryInfo = EngineBatteryInfo(
    percent,
    if (isCharging) BatteryChargingState.Active else BatteryChargingState.Inactive
)
