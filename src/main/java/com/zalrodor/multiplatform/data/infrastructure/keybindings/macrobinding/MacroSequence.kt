/*
 * A serializable record ties one controller button to a list of macro steps and to timing values
 * for repeats, turbo, key delay and pauses between items. Its checks scan the step list by runtime
 * type, and each returns false when the list is null.
 */
package com.zalrodor.multiplatform.data.infrastructure.keybindings.macrobinding

import com.zalrodor.multiplatform.data.enums.ActivatorType
import com.zalrodor.multiplatform.data.enums.MacroSequenceType
import com.zalrodor.multiplatform.data.infrastructure.keybindings.AssociatedControllerButton
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MacroSequence(
    @SerialName("MacroSequenceCollection") val macroSequenceCollection: List<@Contextual BaseMacro>?,
    @SerialName("ControllerButton") val controllerButton: AssociatedControllerButton,
    @SerialName("MacroSequenceType") val macroSequenceType: MacroSequenceType,
    @SerialName("ActivatorType") val activatorType: ActivatorType,
    @SerialName("RepeatCount") val repeatCount: Int,
    @SerialName("RepeatInterval") val repeatInterval: Int,
    @SerialName("TurboDelay") val turboDelay: Int,
    @SerialName("KeyDelay") val keyDelay: Int,
    @SerialName("MacroCleanThreshold") val macroCleanThreshold: Int,
    @SerialName("MacroPauseBetweenItems") val macroPauseBetweenItems: Int,
) {
    fun isSwipeOrZoomBindingPresent(): Boolean {
        return macroSequenceCollection?.any { it is MacroTouchZoom || it is MacroTouchSwipe } ?: false
    }

    /**
     * A stick step counts here only when its relative flag is set, so a list holding only
     * non-relative sticks yields false.
     */
    fun isSwipeOrZoomOrRelativeBindingPresent(): Boolean {
        return macroSequenceCollection?.any {
            it is MacroTouchZoom || it is MacroTouchSwipe ||
                    (it is MacroGamepadStick && it.relative)
        } ?: false
    }

    fun isGamepadStickBindingPresent(): Boolean {
        return macroSequenceCollection?.any { it is MacroGamepadStick } ?: false
    }

    /**
     * Touch zoom and swipe steps count as gamepad bindings, so this is true whenever
     * isSwipeOrZoomBindingPresent is.
     */
    fun isGamepadBindingPresent(): Boolean {
        return macroSequenceCollection?.any {
            it is MacroGamepadBinding || it is MacroGamepadStick ||
                    it is MacroTouchZoom || it is MacroTouchSwipe
        } ?: false
    }

    fun isRelativeStickBindingPresent(): Boolean {
        return macroSequenceCollection?.any { it is MacroGamepadStick && it.relative } ?: false
    }
}
