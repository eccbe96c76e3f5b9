/*
 * A two-dimensional float vector that supports length, scaling, subtraction and shrinking toward
 * the origin.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.data.vectors

import kotlin.math.pow
import kotlin.math.sqrt

data class Vector2(val x: Float, val y: Float) {

    val magnitude: Float = sqrt(x.pow(2) + y.pow(2))

    /**
     * Cuts the length by n and keeps the direction: (3,4) with n=1 becomes (2.4,3.2); any n of 5
     * or more gives (0,0), as does a zero vector, which avoids dividing by zero.
     */
    fun shrinkBy(n: Float) = if (magnitude - n <= 0) Vector2(0f, 0f) else this * (1 - n / magnitude)

    operator fun times(num: Float) = Vector2(x * num, y * num)

    operator fun minus(other: Vector2) = Vector2(this.x - other.x, this.y - other.y)

}
