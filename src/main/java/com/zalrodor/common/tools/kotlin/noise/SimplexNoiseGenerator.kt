package com.zalrodor.common.tools.kotlin.noise

import kotlin.math.floor
import kotlin.math.sqrt
import kotlin.random.Random

class SimplexNoiseGenerator(seed: Long = 0L) {

    /**
     * Twelve gradient directions; getNoise reads only the first two components of each.
     */
    private val grad3: Array<FloatArray> = arrayOf(
        floatArrayOf(1f, 1f, 0f),
        floatArrayOf(-1f, 1f, 0f),
        floatArrayOf(1f, -1f, 0f),
        floatArrayOf(-1f, -1f, 0f),
        floatArrayOf(1f, 0f, 1f),
        floatArrayOf(-1f, 0f, 1f),
        floatArrayOf(1f, 0f, -1f),
        floatArrayOf(-1f, 0f, -1f),
        floatArrayOf(0f, 1f, 1f),
        floatArrayOf(0f, -1f, 1f),
        floatArrayOf(0f, 1f, -1f),
        floatArrayOf(0f, -1f, -1f)
    )

    /**
     * After init this holds a permutation of 0..255.
     */
    private val p: IntArray = IntArray(256)

    // To remove the need for index wrapping, double the permutation table length
    private val perm: IntArray = IntArray(512)

    init {
        val rnd = Random(seed)

        for (i in 0..255)
            p[i] = i

    // Fisher–Yates shuffle driven by the seeded Random, so equal seeds give equal tables.
    for (i in 255 downTo 0) {
        val n = rnd.nextInt(i + 1)
        val q = p[i]
        p[i] = p[n]
        p[n] = q
    }

        // The largest index read is ii + 1 + perm[jj + 1] = 255 + 1 + 255 = 511, which the doubled
        // table covers.
        for (i in 0..511)
            perm[i] = p[i and 255]
    }

    private fun dot(g: FloatArray, x: Float, y: Float): Float {
        return g[0] * x + g[1] * y
    }

    fun getNoise(x: Float, y: Float): Float {
        var n0 = 0f
        var n1 = 0f
        var n2 = 0f // Noise contributions from the three corners
        // Skew the input space to determine which simplex cell we're in
        val F2 = 0.5f * (sqrt(3f) - 1f)
        val s = (x + y) * F2 // Hairy factor for 2D
        val i = floor(x + s).toInt()
        val j = floor(y + s).toInt()
        val G2 = (3f - sqrt(3f)) / 6f
        val t = (i + j) * G2
        val X0 = i - t // Unskew the cell origin back to (x,y) space
        val Y0 = j - t
        val x0 = x - X0 // The x,y distances from the cell origin
        val y0 = y - Y0
        // For the 2D case, the simplex shape is an equilateral triangle.
        // Determine which simplex we are in.
        val i1: Int // Offsets for second (middle) corner of simplex in (i,j) coords
        val j1: Int
        // A tie (x0 == y0) falls into the upper triangle.
        if (x0 > y0) { // lower triangle, XY order: (0,0)->(1,0)->(1,1)
            i1 = 1
            j1 = 0
        } else { // upper triangle, YX order: (0,0)->(0,1)->(1,1)
            i1 = 0
            j1 = 1
        }
        // A step of (1,0) in (i,j) means a step of (1-c,-c) in (x,y), and
        // a step of (0,1) in (i,j) means a step of (-c,1-c) in (x,y), where
        // c = (3-sqrt(3))/6
        val x1 = x0 - i1 + G2 // Offsets for middle corner in (x,y) unskewed coords
        val y1 = y0 - j1 + G2
        val x2 = x0 - 1.0f + 2.0f * G2 // Offsets for last corner in (x,y) unskewed coords
        val y2 = y0 - 1.0f + 2.0f * G2
        // Work out the hashed gradient indices of the three simplex corners
        val ii = i and 255
        val jj = j and 255
        // % 12 selects one of the twelve grad3 rows.
        val gi0 = perm[ii + perm[jj]] % 12
        val gi1 = perm[ii + i1 + perm[jj + j1]] % 12
        val gi2 = perm[ii + 1 + perm[jj + 1]] % 12
        // Calculate the contribution from the three corners
        val t0 = 0.5f - x0 * x0 - y0 * y0
        if (t0 < 0f) n0 = 0.0f else {
            n0 = t0 * t0 * dot(grad3[gi0], x0, y0) // (x,y) of grad3 used for 2D gradient
        }
        val t1 = 0.5f - x1 * x1 - y1 * y1
        if (t1 < 0f) n1 = 0.0f else {
            n1 = t1 * t1 * dot(grad3[gi1], x1, y1)
        }
        val t2 = 0.5f - x2 * x2 - y2 * y2
        if (t2 < 0f) n2 = 0.0f else {
            n2 = t2 * t2 * dot(grad3[gi2], x2, y2)
        }
        // Add contributions from each corner to get the final noise value.
        return 70f * (n0 + n1 + n2)
    }

}
