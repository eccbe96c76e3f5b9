/*
 * Easing curves that map a progress value t, normally 0 to 1, to an eased value with f(0)=0 and
 * f(1)=1. The sine, quad, cubic and circ curves are odd-symmetric: for negative t they return
 * minus the value at |t|. They get this either from an odd expression or by evaluating on |t| and
 * multiplying by the sign.
 */
package com.zalrodor.common.tools.kotlin.easing

import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

fun easeOutSine(
    t: Float
): Float {
    return sin(t * Math.PI.toFloat() / 2)
}

fun easeInSine(
    t: Float
): Float {
    // sign = 1 if t >= 0 else -1
    val sign = if (t < 0) -1 else 1
    return (
            1 - cos(t * Math.PI.toFloat() / 2)
            ) * sign
}

fun easeOutQuad(
    t: Float
): Float {
    // sign = 1 if t >= 0 else -1
    val sign = if (t < 0) -1 else 1
    return (
            1 - (1 - abs(t)) * (1 - abs(t))
            ) * sign
}

fun easeOutCubic(
    t: Float
): Float {
    // sign = 1 if t >= 0 else -1
    val sign = if (t < 0) -1 else 1
    return (
            1 - (1 - abs(t)).pow(3)
            ) * sign
}

fun easeInExpo(
    t: Float
): Float {
    val sign = if (t < 0) -1 else 1
    // Without this branch t=0 would give 2^-10 ≈ 0.001, and the curve would not start at exactly
    // 0.
    return if (t == 0f) {
        0f
    } else {
        // sign * 2 ^ (10t - 10)
        sign * 2f.pow(10 * t - 10)
    }
}

fun easeOutExpo(
    t: Float
): Float {
    val sign = if (t < 0) -1 else 1
    // Without this branch t=1 would give 1 - 2^-10 ≈ 0.999, and the curve would not end at exactly
    // 1.
    return if (t == 1f) {
        1f
    } else {
        // 1 - 2 ^ (-10t)
        1 - 2f.pow(-10 * t) * sign
    }
}

fun easeInCirc(
    t: Float
): Float {
    val sign = if (t < 0) -1 else 1
    return (
        // 1 - √(1 - t^2)
            1 - sqrt(1 - abs(t).pow(2))
            ) * sign
}

fun easeOutCirc(
    t: Float
): Float {
    val sign = if (t < 0) -1 else 1
    return sqrt(1 - (abs(t) - 1).pow(2)) * sign
}

fun easeInCubic(
    t: Float
): Float {
    return t * t * t
}

fun easeInQuad(
    t: Float
): Float {
    return t * t * (if (t < 0) -1 else 1)
}
