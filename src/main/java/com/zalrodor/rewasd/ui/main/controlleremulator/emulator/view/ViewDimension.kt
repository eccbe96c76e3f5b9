/*
 * Mutable position and size holder whose four float values default to zero.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

data class ViewDimension(
    var x : Float = 0f,
    var y : Float = 0f,
    var width : Float = 0f,
    var height : Float = 0f,
)
