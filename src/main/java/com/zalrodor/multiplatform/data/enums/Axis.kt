/*
 * Names the two axes, X and Y, as plain enum values.
 */
package com.zalrodor.multiplatform.data.enums

enum class Axis {
    X,
    Y
}
