/*
 * Receives the alignment indicator a view should show.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

interface IAlignIndicatorView {
    fun setIndicator(indicator: AlignIndicator)
}
