package com.zalrodor.rewasd.views.stickzones

/**
 * Which half of a ZoneView is hidden when drawing.
 */
enum class ZoneCutoff{
    None,
    /**
     * Hides the left half.
     */
    Left,
    /**
     * Cuts off the right half of the zone.
     */
    Right
}
