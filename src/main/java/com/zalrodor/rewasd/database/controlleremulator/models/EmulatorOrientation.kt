/*
 * Serializable enum of four orientations, landscape and portrait, each with an inverse variant.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import kotlinx.serialization.Serializable

@Serializable
enum class EmulatorOrientation {
    Landscape,
    LandscapeInverse,
    Portrait,
    PortraitInverse
}
