/*
 * Fixed Long group ids for config list items, numbered 0 through 5 with no value repeated.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

// Group ids
const val GROUP_ID_MAPPINGS = 0L
const val GROUP_ID_VIRTUAL_DEVICE = 1L
const val GROUP_ID_VIBRATION_SETTINGS = 2L
const val GROUP_ID_VIRTUAL_CONTROLLER = 3L
const val GROUP_ID_LED = 4L
const val GROUP_ID_RADIAL_MENU = 5L
