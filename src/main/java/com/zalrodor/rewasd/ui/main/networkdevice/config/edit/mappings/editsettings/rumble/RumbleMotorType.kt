/*
 * Names which of the four rumble speeds in a RumbleSetting a slider edits.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config.edit.mappings.editsettings.rumble

enum class RumbleMotorType {
    LeftMain, RightMain, LeftTrigger, RightTrigger
}
