/*
 * Turns a stored control model into the on-screen view that turns touches into emulated input,
 * choosing the view class from both the model's runtime type and the profile's engine controller
 * type. getView matches the control against model classes in a fixed order. It then picks the
 * gamepad, keyboard or mouse handler from the EmulatorInputHandler, or both keyboard and mouse for
 * the combined control. Every view gets the same context, event handler and display size. A
 * control/engine pairing without a branch throws IllegalArgumentException, and a control whose
 * isPresent is false is returned hidden rather than skipped.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator

import android.content.Context
import android.view.View
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.EmulatorInputHandler
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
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
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.button.ControlPadButtonControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.ControlPadSliderControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.button.GamepadButtonControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.group.GamepadButtonGroupControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.GamepadThumbstickControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.touchpad.GamepadTouchpadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.trigger.GamepadTriggerControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepadtouchpad.control.touchpad.TouchpadTouchpadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad.control.touchpad.MouseTouchpadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.combined.control.mousekeyboard.PCControlPanelMouseKeyboardCombinedControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard.PCControlPanelKeyControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard.PCControlPanelKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.button.PcControlPanelMouseButtonControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.touchpad.PcControlPanelTouchpadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.PcControlPanelMouseWheelControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.BaseControlView

/**
 * Stateless singleton: each getView call constructs a new view and caches nothing, so the caller
 * owns the returned view.
 */
object ControlViewFactory {
    /**
     * The profile is read only for engineControllerType. displayWidth, displayHeight and
     * viewEventHandler are passed unchanged to whichever view constructor is chosen, so how they
     * are used depends on that view class.
     */
    fun getView(context: Context,
                control: BaseControl,
                profile: EmulatorProfile,
                inputHandler: EmulatorInputHandler,
                viewEventHandler : IControlViewEventHandler,
                displayWidth : Int,
                displayHeight : Int) : BaseControlView {
        // Branches are tried top to bottom and `is` also matches subclasses, so if one model class
        // listed here extends another, its branch must stay above its parent's or the parent's
        // view is built instead. A model class with no branch at all reaches the final else and
        // throws, with the control's toString in the message.
        val view = when (control) {
            is ButtonControl -> {
                // A plain ButtonControl is accepted only under the Gamepad engine. A ButtonControl
                // stored in, for example, a ControlPad profile throws rather than falling back to
                // ControlPadButtonControlView.
                when (profile.engineControllerType){
                    EngineControllerType.Gamepad -> GamepadButtonControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("ButtonControl is not supported for ${profile.engineControllerType}")
                }
            }
            is ControlPadButtonControl -> {
                // ControlPad buttons report through the same gamepad handler the Gamepad views
                // use, not through a handler of their own.
                when (profile.engineControllerType){
                    EngineControllerType.ControlPad -> ControlPadButtonControlView(context, control,inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("ControlPadButtonControl is not supported for ${profile.engineControllerType}")
                }
            }
            is ButtonGroupControl -> {
                // Button groups, like single ButtonControls, are built only for the Gamepad
                // engine.
                when (profile.engineControllerType){
                    EngineControllerType.Gamepad -> GamepadButtonGroupControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("ButtonGroupControl is not supported for ${profile.engineControllerType}")
                }
            }
            is KeyboardKeyControl -> {
                // Single keys are accepted only under PcControlPanel. Under PcControlPanelCombined
                // this throws, because in this factory that engine is matched only by the combined
                // mouse-and-keyboard control further down.
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanel -> PCControlPanelKeyControlView(context, control, inputHandler.keyboardHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("PcKeyControl is not supported for ${profile.engineControllerType}")
                }
            }
            is ThumbstickControl -> {
                // Thumbsticks, like the TriggerControl branch below, are built only for the
                // Gamepad engine and drive the gamepad handler.
                when (profile.engineControllerType){
                    EngineControllerType.Gamepad -> GamepadThumbstickControlView(context, control,inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("ThumbstickControl is not supported for ${profile.engineControllerType}")
                }
            }
            is GamepadTouchpadControl -> {
                when (profile.engineControllerType){
                    EngineControllerType.Gamepad -> GamepadTouchpadControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("GamepadTouchpadControl is not supported for ${profile.engineControllerType}")
                }
            }
            is TouchpadControl -> {
                // TouchpadControl views under the Touchpad engine also drive the gamepad handler.
                // The mouse handler is used only by the MouseTouchpad, MouseWheel, MouseButton and
                // combined branches.
                when (profile.engineControllerType){
                    EngineControllerType.Touchpad -> TouchpadTouchpadControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("TouchpadControl is not supported for ${profile.engineControllerType}")
                }
            }
            is SliderControl -> {
                // Sliders are accepted only for the ControlPad engine and report through the
                // gamepad handler.
                when (profile.engineControllerType){
                    EngineControllerType.ControlPad -> ControlPadSliderControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("SliderControl is not supported for ${profile.engineControllerType}")
                }
            }
            is TriggerControl -> {
                when (profile.engineControllerType){
                    EngineControllerType.Gamepad -> GamepadTriggerControlView(context, control, inputHandler.gamepadHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("TriggerControl is not supported for ${profile.engineControllerType}")
                }
            }
            is MouseTouchpadControl -> {
                val mouseInputHandler = inputHandler.mouseHandler
                // One mouse touchpad model serves two engines with different view classes:
                // PcControlPanel gets PcControlPanelTouchpadControlView, and MouseTouchpad gets
                // MouseTouchpadControlView. Both are fed by the same mouse handler.
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanel -> PcControlPanelTouchpadControlView(context, control, mouseInputHandler, viewEventHandler, displayWidth, displayHeight)
                    EngineControllerType.MouseTouchpad -> MouseTouchpadControlView(context, control, mouseInputHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("MouseTouchpadControl is not supported for ${profile.engineControllerType}")
                }
            }
            is MouseWheelControl -> {
                // Wheel models, like the mouse-button models below, are PcControlPanel only.
                // Unlike the mouse touchpad above, the MouseTouchpad engine rejects them.
                val mouseInputHandler = inputHandler.mouseHandler
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanel -> PcControlPanelMouseWheelControlView(context, control, mouseInputHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("MouseWheelControl is not supported for ${profile.engineControllerType}")
                }
            }
            is MouseButtonControl -> {
                val mouseInputHandler = inputHandler.mouseHandler
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanel -> PcControlPanelMouseButtonControlView(context, control, mouseInputHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("MouseButtonControl is not supported for ${profile.engineControllerType}")
                }
            }
            is KeyboardControl -> {
                // The whole-keyboard model takes the keyboard handler and, like the single key, is
                // accepted only under PcControlPanel.
                val keyboardInputHandler = inputHandler.keyboardHandler
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanel -> PCControlPanelKeyboardControlView(context, control, keyboardInputHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("KeyboardControl is not supported for ${profile.engineControllerType}")
                }
            }
            is MouseKeyboardCombinedControl -> {
                val keyboardInputHandler = inputHandler.keyboardHandler
                val mouseInputHandler = inputHandler.mouseHandler
                // The combined control is the only one given two handlers, keyboard first and
                // mouse second, in the constructor's parameter order. It is the only branch that
                // accepts PcControlPanelCombined, and it rejects plain PcControlPanel.
                when (profile.engineControllerType){
                    EngineControllerType.PcControlPanelCombined -> PCControlPanelMouseKeyboardCombinedControlView(context, control, keyboardInputHandler, mouseInputHandler, viewEventHandler, displayWidth, displayHeight)
                    else -> throw IllegalArgumentException("MouseKeyboardCombinedControl is not supported for ${profile.engineControllerType}")
                }
            }
            else -> throw IllegalArgumentException("Forgot to add view to fragment for type: ${control}")
        }

        // Absent controls are still constructed and returned, only hidden. GONE also removes them
        // from layout measurement. Present controls keep whatever visibility their constructor
        // left.
        if (!control.isPresent)
            view.visibility = View.GONE

        return view
    }
}
