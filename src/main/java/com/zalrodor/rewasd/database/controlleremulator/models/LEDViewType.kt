/*
 * Lists the LED view styles; the companion's DEFAULT selects HorizontalLineGrow.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

enum class LEDViewType {
    None,

    FullScreenBorder,

    HorizontalLineGrow,

    VerticalLinesDim,

    Equalizer,
    /**
     * The semicolon ends the entry list so the companion object can follow.
     */
    ;
    companion object {
        val DEFAULT = HorizontalLineGrow
    }
}
