/*
 * Declares two slider behavior values, Drag and Hold, with no data attached.
 */
package com.zalrodor.rewasd.database.controlleremulator.models.slider

enum class SliderBehavior {
    Drag,
    Hold,
}
