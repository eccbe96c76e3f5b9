/*
 * Computes the same time-dependent octave noise as PerlinNoise but with 512 octaves, amplitude
 * decaying by 0.9 per octave and a starting frequency of 0.5. Each octave cosine-interpolates
 * between neighbour-averaged hashes of the two surrounding integer lattice points.
 */
package com.zalrodor.common.tools.kotlin.noise

import kotlin.math.cos
import kotlin.math.floor

class PerlinNoise2D {
    fun getPerlinNoise(x: Double, time: Double): Double {
        var total = 0.0
        val p = 0.9
        val n = 512 - 1
        var frequency = 0.5
        var amplitude = 1.0
        var maxValue = 0.0
        for (i in 0..n) {
            total = total + interpolatedNoise(x * frequency, time) * amplitude
            maxValue += amplitude
            amplitude *= p
            frequency *= 2.0
        }
        // maxValue is (1 - 0.9^512) / 0.1 ≈ 10, which normalises the weighted sum back to one
        // sample's range.
        return total / maxValue
    }

    private fun interpolatedNoise(x: Double, time: Double): Double {
        val integerX = floor(x).toInt()
        val fractionalX = x - integerX
        val v1 = smoothedNoise(integerX, time)
        val v2 = smoothedNoise(integerX + 1, time)
        return cosineInterpolate(v1, v2, fractionalX)
    }

    private fun smoothedNoise(x: Int, time: Double): Double {
        // Equal-weight average of a lattice point and its two neighbours damps jumps between
        // adjacent hashes.
        return (noise(x, time) + noise(x - 1, time) + noise(x + 1, time)) / 3
    }

    private fun cosineInterpolate(a: Double, b: Double, x: Double): Double {
        val ft = x * Math.PI
        val f = (1 - cos(ft)) * 0.5
        return a * (1 - f) + b * f
    }

    private fun noise(x: Int, time: Double): Double {
        var x = x
        x = (x + (time * 10000).toInt()) shl 13
        // Int products wrap on overflow. The mask clears the sign bit, so dividing by 2^30 gives
        // [0, 2) and the result lies in (-1, 1].
        return 1.0 - (x * (x * x * 15731 + 789221) + 1376312589 and 0x7fffffff) / 1073741824.0
    }
}
