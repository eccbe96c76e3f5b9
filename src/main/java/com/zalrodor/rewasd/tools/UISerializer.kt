/*
 * Holds the single Json configuration used to turn control and setting objects to and from JSON. A
 * private serializers module lists each concrete class that may stand behind the base types
 * BaseControl and ISetting, and json is built on that module. Code that encodes or decodes a value
 * declared as one of those base types needs this json, because a plain Json has none of these
 * registrations.
 */
package com.zalrodor.rewasd.tools

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.FullscreenMouseTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.MouseKeyboardCombinedSettings
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.KeyboardKeyControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.MouseButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.database.controlleremulator.models.keyboard.KeyboardControl
import com.zalrodor.rewasd.database.controlleremulator.models.mousekeyboard.MouseKeyboardCombinedControl
import com.zalrodor.rewasd.database.controlleremulator.models.slider.SliderControl
import com.zalrodor.rewasd.database.controlleremulator.models.thumbstick.ThumbstickControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.MouseTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.trigger.TriggerControl
import com.zalrodor.rewasd.database.controlleremulator.models.wheel.MouseWheelControl
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass

/**
 * JSON of the emulator profiles' controls and settings columns. Controls and settings are written
 * with their class name as type, so every subclass must be registered here.
 */
object UISerializer {

    private val module = SerializersModule {
        // A subclass missing from this list cannot be encoded as BaseControl. Decoding a type name
        // that is not listed here throws a SerializationException.
        polymorphic(BaseControl::class) {
            subclass(ButtonControl::class)
            subclass(ControlPadButtonControl::class)
            subclass(KeyboardKeyControl::class)
            subclass(MouseButtonControl::class)
            subclass(ButtonGroupControl::class)
            subclass(KeyboardControl::class)
            subclass(MouseKeyboardCombinedControl::class)
            subclass(SliderControl::class)
            subclass(ThumbstickControl::class)
            subclass(TouchpadControl::class)
            subclass(GamepadTouchpadControl::class)
            subclass(MouseTouchpadControl::class)
            subclass(TriggerControl::class)
            subclass(MouseWheelControl::class)
        }
        // The same rule holds for settings: each ISetting implementation that is stored must
        // appear here. The order of the entries does not matter.
        polymorphic(ISetting::class) {
            subclass(GamepadSettings::class)
            subclass(GamepadTouchpadSettings::class)
            subclass(ControlPadSettings::class)
            subclass(MouseKeyboardCombinedSettings::class)
            subclass(FullscreenMouseTouchpadSettings::class)
            subclass(DisplaySettings::class)
            subclass(TransferSettings::class)
            subclass(SensorSettings::class)
        }
    }

    /**
     * Other options keep their Json defaults. For instance, a key that the target class does not
     * declare makes decoding fail.
     */
    val json = Json {
        serializersModule = module
        // Properties equal to their default are still written. Without this they would be omitted,
        // and decoding would fill in whatever default the class declares at that time.
        encodeDefaults = true
    }
}
