/*
 * Twelve named states; the shown code gives them no values, transitions or ordering logic.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

enum class EmulatorState {
    IDLE,
    LOADING,
    ERROR,
    LOADED,
    FORCE_ORIENTATION,
    FORCING_ORIENTATION,
    PREPARE_FOR_EMULATION,
    EMULATING,
    EDITING_SETTINGS,
    SAVING_SETTINGS,
    SETTINGS_SAVED,
    SHUTDOWN
}
