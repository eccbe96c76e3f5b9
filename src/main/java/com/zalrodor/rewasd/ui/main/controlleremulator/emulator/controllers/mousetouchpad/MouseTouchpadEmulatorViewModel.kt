/*
 * Runs the mouse-touchpad emulator on top of the shared emulator view model, with keyboard calls
 * handled by a delegated KeyboardEmulator. Its only input source is one MouseHandler, and it turns
 * the profile's orientation a step at a time.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.mousetouchpad

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.udp.controlleremulator.IEmulatorData
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.mouse.MouseHandler
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.IKeyboardEmulator
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.KeyboardEmulator

class MouseTouchpadEmulatorViewModel(
    engineControllerType: EngineControllerType,
    connDeviceInfo: ConnDeviceInfo,
    profileId: Int,
) : BaseEmulatorViewModel(engineControllerType, connDeviceInfo, profileId), IKeyboardEmulator by KeyboardEmulator() {

    /**
     * Created once per view model, so every read of inputs builds a new list around the same
     * handler.
     */
    private val mouseHandler = MouseHandler()

    override val inputs: List<IEmulatorData>
        get() = listOf(mouseHandler)

    /**
     * The steps go Portrait, Landscape, PortraitInverse, LandscapeInverse and back to Portrait, so
     * four calls return to the start. A new orientation value needs its own branch here.
     */
    override fun nextOrientation() : EmulatorOrientation = when(profile.orientation) {
        EmulatorOrientation.Portrait -> EmulatorOrientation.Landscape
        EmulatorOrientation.Landscape -> EmulatorOrientation.PortraitInverse
        EmulatorOrientation.PortraitInverse -> EmulatorOrientation.LandscapeInverse
        EmulatorOrientation.LandscapeInverse -> EmulatorOrientation.Portrait
    }
}
