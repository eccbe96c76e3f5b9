/*
 * Builds placeholder binding objects whose fields are blank or not selected. createXBBinding
 * taking a button uses a fresh key scan code from createKeyScanCode. The activator map builds one
 * activator binding per activator type around a single controller button. The macro factory uses
 * KeyScanCodeV2.none instead of a fresh key scan code.
 */
package com.zalrodor.multiplatform.tools

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.enums.KeyScanCodeCategory
import com.zalrodor.multiplatform.data.enums.MacroSequenceType
import com.zalrodor.multiplatform.data.enums.PCKeyCategory
import com.zalrodor.multiplatform.data.enums.RewasdUserCommandType
import com.zalrodor.multiplatform.data.infrastructure.GamepadButtonDescription
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import com.zalrodor.multiplatform.data.infrastructure.keybindings.activatorxb.ActivatorXBBinding
import com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding.MacroSequence
import com.zalrodor.multiplatform.data.infrastructure.keybindings.xb.XBBinding
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2

class GeneratorUtils {
   companion object {
      /**
       * A null button falls back to BTN_NOT_SELECTED, so the description never holds null.
       */
      fun createGamepadButtonDescription(gamepadButton: GamepadButton?) =
         GamepadButtonDescription("", gamepadButton ?: GamepadButton.BTN_NOT_SELECTED, true)

      /**
       * Each call builds a separate KeyScanCodeV2 with empty strings, null optional fields,
       * category Empty and numeric field 0.
       */
      fun createKeyScanCode() = KeyScanCodeV2(
         "",
         PCKeyCategory.Normal,
         "",
         null,
         "",
         null,
         KeyScanCodeCategory.Empty,
         0,
         null,
         RewasdUserCommandType.Common,
      )

      /**
       * Arguments in MacroSequence's order: the sequence runs once, and the timing values come from
       * Info.constants.
       */
      fun createEmptyMacroSequence(activatorType: ActivatorType) = MacroSequence(
         listOf(),
         AssociatedControllerButton(
            keyScanCode = KeyScanCodeV2.none,
            gamepadButton = GamepadButton.BTN_NOT_SELECTED,
         ),
         MacroSequenceType.HoldUntilRelease,
         activatorType,
         1,
         0,
         Info.constants.macroTurboDelayDefaultInMs.toInt(),
         Info.constants.macroKeyDelayDefaultInMs,
         Info.constants.macroRepeatIntervalMaxValueMS,
         Info.constants.macroPauseDurationUnit,
      )

      /**
       * Passes the two arguments to the constructor in swapped order.
       */
      fun createEmptyActivatorXBBinding(activatorType: ActivatorType, controllerButton: AssociatedControllerButton) =
         ActivatorXBBinding(controllerButton, activatorType)

      /**
       * Pairs the given key scan code with no gamepad button.
       */
      fun createXBBinding(ksc: KeyScanCodeV2) =
         XBBinding(AssociatedControllerButton(ksc, GamepadButton.BTN_NOT_SELECTED))

      /**
       * Pairs the button with a blank key scan code from createKeyScanCode, not the
       * KeyScanCodeV2.none used by the macro factory.
       */
      fun createXBBinding(gamepadButton: GamepadButton) =
         XBBinding(AssociatedControllerButton(createKeyScanCode(), gamepadButton))

      /**
       * Maps each of the six activator types to its own new binding, inserted as Single, Long,
       * Double, Triple, Start, Release, and mutableMapOf keeps that iteration order. All six
       * bindings share the same controllerButton instance.
       */
      fun createActivatorXBBindingDictionary(controllerButton: AssociatedControllerButton) =
         kotlin.collections.mutableMapOf(
            ActivatorType.Single to createEmptyActivatorXBBinding(ActivatorType.Single, controllerButton),
            ActivatorType.Long to createEmptyActivatorXBBinding(ActivatorType.Long, controllerButton),
            ActivatorType.Double to createEmptyActivatorXBBinding(ActivatorType.Double, controllerButton),
            ActivatorType.Triple to createEmptyActivatorXBBinding(ActivatorType.Triple, controllerButton),
            ActivatorType.Start to createEmptyActivatorXBBinding(ActivatorType.Start, controllerButton),
            ActivatorType.Release to createEmptyActivatorXBBinding(ActivatorType.Release, controllerButton),
         )
   }
}
