/*
 * Provides the display's size in landscape orientation as a pair of floats.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.createprofile

interface IDisplaySizeGetter {
    val landscapeDisplaySize: Pair<Float, Float>
}
