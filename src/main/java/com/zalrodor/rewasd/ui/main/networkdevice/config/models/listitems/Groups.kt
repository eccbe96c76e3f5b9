/*
 * Ids for the top-level groups, one per section, each distinct within the range 0 to 5.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

object Groups {

    const val ID_MAPPINGS = 0L
    const val ID_VIRTUAL_DEVICE = 1L
    const val ID_VIBRATION_SETTINGS = 2L
    const val ID_OUTPUT_DEVICE = 3L
    const val ID_LED = 4L
    const val ID_RADIAL_MENU = 5L
}
