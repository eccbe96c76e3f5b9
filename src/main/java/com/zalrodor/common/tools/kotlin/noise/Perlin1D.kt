package com.zalrodor.common.tools.kotlin.noise

import kotlin.math.pow
import kotlin.random.Random

object Perlin1D {

    private val noise = doubleArrayOf(0.77, 0.02, 0.63, 0.74, 0.49, 0.22, 0.19, 0.76, 0.16, 0.08)

    /**
     * Class Generator
     *
     * @constructor
     * @param seed use the same seed for the same output
     * @param boundary region, in which remainder of x division will correspond to values
     */
    class Generator(seed: Int, private val boundary: Int = 10) {
        private var random: Random = Random(seed)
        // Holds `boundary` values in [0, 1); the same seed always yields the same table.
        private val noise: DoubleArray = DoubleArray(boundary) { random.nextDouble() }

        /**
         * Get 1D Perlin Noise
         * @param x coordinate along x asis from 0 to 1
         * @param persistence (default: 0.5)
         * @param numberOfOctaves (default: 8)
         * @return noise value from at x coordinate
         */
        fun perlin(x: Double, persistence: Double = 0.5, numberOfOctaves: Int = 8): Double {
            var sum = 0.0
            var totalPersistence = 0.0
            for (i in 0 until numberOfOctaves) {
                totalPersistence += persistence.pow(i)
                sum += noise(2.0.pow(i) * x) * persistence.pow(i)
            }
            // Dividing by the summed weights keeps the result within the table's range; with 0.5
            // and 8 octaves the divisor is 1.9921875.
            return sum / totalPersistence
        }

        private fun noise(t: Double): Double {
            // For t >= 0 the index wraps modulo boundary, and j wraps the last entry back to 0, so
            // the output repeats every `boundary` units.
            val i = t.toInt() % boundary
            val j = if (i == boundary - 1) 0 else i + 1
            // Fractional part of t is the blend weight between entries i and j.
            val f = t - t.toInt().toDouble()
            return lerp(noise[i], noise[j], f)
        }

        private fun lerp(a: Double, b: Double, alpha: Double): Double {
            return a + alpha * (b - a)
        }
    }
}
