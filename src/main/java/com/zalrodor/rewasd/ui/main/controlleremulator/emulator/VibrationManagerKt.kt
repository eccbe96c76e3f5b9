/*
 * Vibration timing in milliseconds: a day-long pulse and a 500 ms idle timeout.
 */
@file:JvmName("VibrationManagerKt")

package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.text.format.DateUtils

const val VIBRATION_DURATION = DateUtils.DAY_IN_MILLIS

const val VIBRATION_TIMEOUT = 500L
