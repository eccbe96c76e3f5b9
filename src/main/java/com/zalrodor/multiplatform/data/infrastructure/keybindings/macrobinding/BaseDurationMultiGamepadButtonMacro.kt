/*
 * Marker subtype of duration gamepad-button macros, adding no members of its own.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

abstract class BaseDurationMultiGamepadButtonMacro : BaseDurationGamepadButtonMacro()
