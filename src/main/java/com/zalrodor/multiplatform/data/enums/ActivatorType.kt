/*
 * Enumerates the six activator kinds, from Single through Release.
 */
package com.zalrodor.multiplatform.data.enums

enum class ActivatorType {
    Single,
    Long,
    Double,
    Triple,
    Start,
    Release
}
