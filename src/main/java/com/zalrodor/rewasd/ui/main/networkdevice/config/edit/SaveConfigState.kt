/*
 * Three states of a config save: in progress, completed, or not saved.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit

enum class SaveConfigState {
    Saving,
    Saved,
    NotSaved;
}
