package com.zalrodor.multiplatform.data.enums

import kotlinx.serialization.Serializable

/**
 * Entries are encoded by name, so renaming or removing one breaks decoding of stored commands.
 */
@Serializable
enum class RewasdUserCommandType
{
    Common,  // Use default command type
    RemapOffCommand,  // User command to switch remapping off
    SimpleServiceUserCommand,  // Simple service User Command
    CMDUserCommand,  // User Command to execute command from CMD
    SendComputerToSleepCommand,  // User Command to send computer to sleep
    SendComputerToHibernationCommand,  // User Command to send computer to hibernation
    MacroUserCommand,  // User Command for macro execution
    TakeScreenshotCommand,  // User Command for screenshot
    KillActiveTaskCommand,  // User Command for killing active task
    ServiceHiddenCommand,  // Hidden service User Command
    CrosshairCommand,  // User Command for enabling crosshair on screen
    RadialMenuCommand,  // User Command for generating Radial Menu
}
