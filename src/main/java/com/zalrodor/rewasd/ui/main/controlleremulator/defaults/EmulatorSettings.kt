/*
 * Holds the default profile settings for each engine controller type, plus constants for network
 * transfer and display. Every profile list is rebuilt on each read and contains DisplaySettings
 * and TransferSettings. The profiles differ in their extra entries: the gamepad gets all sensors
 * monitored, the touchpad and control pad get them disabled, and the PC control panel gets no
 * extra entry.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.defaults

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.FullscreenMouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.MouseKeyboardCombinedSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.SensorsToTouchpadSettings

@Suppress("MemberVisibilityCanBePrivate")
object EmulatorSettings {

    object Profile {

        /**
         * Each SensorSettings gets a mutable copy of a sensor list that was just built, so no two
         * profiles share SensorInfo objects.
         */
        val defaultGamepad: List<ISetting> get() = listOf(
            GamepadSettings(),
            DisplaySettings(),
            TransferSettings(),
            SensorSettings(EmulatorSensors.sensors.toMutableList()),
        )

        val defaultGamepadTouchpad: List<ISetting> get() = listOf(
            GamepadTouchpadSettings(),
            DisplaySettings(),
            TransferSettings(),
            SensorSettings(EmulatorSensors.sensorsDisabled.toMutableList()),
        )

        val defaultControlPad: List<ISetting> get() = listOf(
            ControlPadSettings(),
            DisplaySettings(),
            TransferSettings(),
            SensorSettings(EmulatorSensors.sensorsDisabled.toMutableList()),
        )

        /**
         * This is the only profile with no entry specific to its controller.
         */
        val defaultPcControlPanel: List<ISetting> get() = listOf(
            DisplaySettings(),
            TransferSettings(),
        )

        val defaultPcControlPanelCombined: List<ISetting> get() = listOf(
            MouseKeyboardCombinedSettings(),
            DisplaySettings(),
            TransferSettings(),
        )

        /**
         * Its controller-specific entry bundles touchpad settings with sensor-to-touchpad
         * settings. Unlike the gamepad profiles, it has no SensorSettings entry.
         */
        val defaultMouseTouchpad: List<ISetting> get() = listOf(
            FullscreenMouseTouchpadSettings(
                mouseTouchpadSettings = MouseTouchpadSettings(),
                sensorSettings = SensorsToTouchpadSettings()
            ),
            DisplaySettings(),
            TransferSettings(),
        )

        /**
         * Unlike EmulatorControllers.map, this is a getter: each read rebuilds all six default
         * lists, even when only one type is looked up.
         */
        val map: Map<EngineControllerType, List<ISetting>> get() = mapOf(
            EngineControllerType.Gamepad to defaultGamepad,
            EngineControllerType.Touchpad to defaultGamepadTouchpad,
            EngineControllerType.ControlPad to defaultControlPad,
            EngineControllerType.PcControlPanel to defaultPcControlPanel,
            EngineControllerType.PcControlPanelCombined to defaultPcControlPanelCombined,
            EngineControllerType.MouseTouchpad to defaultMouseTouchpad,
        )

    }

    /**
     * DEFAULT_ADDRESS is the IPv4 limited broadcast address, so by default data goes to every host
     * on the local network segment. The interval defaults to 5, inside the allowed range of 1 to
     * 5000.
     */
    object Transfer {
        const val DEFAULT_ADDRESS = "255.255.255.255"
        const val DEFAULT_PORT = 36474
        const val DEFAULT_INTERVAL = 5L
        const val MIN_INTERVAL = 1L
        const val MAX_INTERVAL = 5_000L
    }

    object UI {
        val DEFAULT_ORIENTATION = EmulatorOrientation.Landscape

        const val DEFAULT_IS_BLACK_BACKGROUND = false
        const val DEFAULT_HAPTIC_FEEDBACK = true
        const val DEFAULT_IS_TOOLBAR_VISIBLE = false
    }

}
