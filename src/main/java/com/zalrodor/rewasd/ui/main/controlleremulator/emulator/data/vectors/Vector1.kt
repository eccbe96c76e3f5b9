/*
 * Holds one signed float; shrinkBy returns its magnitude less n, never going below zero.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors

import kotlin.math.abs
import kotlin.math.max

data class Vector1(val point: Float) {
    val magnitude: Float = abs(point)

    fun shrinkBy(n: Float) = Vector1(max(this.magnitude - n, 0f))

    operator fun times(num: Float) = Vector1(point * num)

}
