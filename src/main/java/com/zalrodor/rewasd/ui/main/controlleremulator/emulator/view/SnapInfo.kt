/*
 * Mutable snap result for each axis: the closest values start at Int.MAX_VALUE, the targets start
 * null, and ret is required.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

data class SnapInfo(
    var closestSnapX: Int = Int.MAX_VALUE,
    var closestSnapY: Int = Int.MAX_VALUE,
    var snapToHorizontal: ViewDimension? = null,
    var snapToVertical: ViewDimension? = null,
    var ret: ViewDimension
)
