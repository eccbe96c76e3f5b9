/*
 * Wraps either a gamepad button or a keyboard scan code together with a drawable id and a display
 * name, so both kinds of mapping target can be shown the same way. Each companion factory fills
 * exactly one of gamepadButton or keyScanCode and leaves the other null.
 */
package com.zalrodor.rewasd.ui.main.networkdevice.config

import com.zalrodor.multiplatform.data.Info
import com.zalrodor.multiplatform.data.common.objectresources.supportedcontrollers.ISupportedGamepad
import com.zalrodor.multiplatform.data.enums.ControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.data.infrastructure.reWASDMapping.keyscancodes.KeyScanCodeV2
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.tools.ResourceMap
import com.zalrodor.rewasd.tools.Utils

import kotlinx.serialization.Serializable

@Serializable
class ControllerButtonWrapper(
    var iconRes: Int,
    var friendlyName: String,
    var gamepadButton: GamepadButton? = null,
    var keyScanCode: KeyScanCodeV2? = null
){
    companion object {
        fun fromGamepadButton(gamepadButton: GamepadButton, controllerType: ControllerType): ControllerButtonWrapper{
            // BTN_EMPTY gets the shared unmapped icon instead of a controller-specific lookup.
            val icon : Int = when(gamepadButton){
                GamepadButton.BTN_EMPTY -> R.drawable.gamepad_common_btnunmapped
                else -> Utils.getGamepadButtonIconForControllerType(gamepadButton, controllerType)
            }

            // Uses the first supported controller whose type matches. This throws if the list is
            // null, no entry matches, the entry is not an ISupportedGamepad, or the button is
            // missing from its map. A null friendly name becomes "unknown".
            val friendlyName : String = Info.supportedControllers!!.first{
                it.controllerType == controllerType
            }
                .run{
                    (this as ISupportedGamepad).buttons[gamepadButton]!!.uiRes.friendlyName ?: "unknown"
                }

            return ControllerButtonWrapper(
                iconRes = icon,
                friendlyName = friendlyName,
                gamepadButton = gamepadButton
            )
        }

        fun fromKeyScanCode(ksc: KeyScanCodeV2): ControllerButtonWrapper{
            // A description-based icon lookup wins. Otherwise an empty description gets the empty
            // icon, a DIK_NUMPAD prefix on either description gets the numpad icon, and anything
            // else gets the generic keyboard icon.
            val icon = ResourceMap.getKeyScanCodeIconByDescription(ksc.description)
                ?: when {
                    ksc.description.isEmpty() -> R.drawable.ksc_empty
                    ksc.description.startsWith("DIK_NUMPAD") || ksc.altDescription?.startsWith("DIK_NUMPAD") == true -> R.drawable.ksc_numpad
                    else -> R.drawable.ksc_keyboard
                }

            return ControllerButtonWrapper(
                iconRes = icon,
                friendlyName = ksc.friendlyName,
                keyScanCode = ksc
            )
        }
    }
}
