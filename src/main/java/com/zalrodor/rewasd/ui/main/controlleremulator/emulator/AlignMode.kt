/*
 * Three alignment modes; setAlignModeIcon maps each one to a toolbar icon.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

enum class AlignMode {
    None,
    Magnet,
    Grid
}
