/*
 * Holds child item ids grouped by section; each section restarts at zero, so a child id is only
 * unique within its own group.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.models.listitems

object Children {

    object Mappings {

        /**
         * Set at 100, well above the fixed mapping ids 0 to 2 declared below.
         */
        const val ID_MAPPING_ITEM_OFFSET = 100L

        const val ID_NO_MAPPINGS = 0L
        const val ID_ADD_NEW_MAPPING = 1L
        const val ID_CONTROLLER_SWITCHER = 2L
    }

    object OutputDevice {

        const val ID_PHYSICAL = 0L
        const val ID_VIRTUAL = 1L
        const val ID_LEFT_STICK = 2L
        const val ID_RIGHT_STICK = 3L
        const val ID_GYRO = 4L
    }

    object VirtualDeviceSettings {

        const val ID_VIRTUAL_DEVICE_SETTINGS = 0L
    }

    object VibrationSettings {

        const val ID_VIBRATION_SETTINGS = 0L
    }
}
