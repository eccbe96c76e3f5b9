/*
 * Pairs one horizontal and one vertical alignment line into a single indicator.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view

data class AlignIndicator(var horizontalLine: AlignLine, var verticalLine: AlignLine)
