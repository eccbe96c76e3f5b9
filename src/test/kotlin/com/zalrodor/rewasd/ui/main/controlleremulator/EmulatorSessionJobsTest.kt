/*
 * Drives whole emulator sessions through the app's UI under Robolectric in landscape. Each test
 * creates a profile, opens it from the profile list, feeds in touches, physical input, sensor
 * readings or PC messages, and waits for the result on the PC side. Most checks read pcOutput, a
 * text log in which each packet shows as a line starting "emulator <id>:", so they match
 * substrings or regular expressions against it. Others read the engine controller's JSON record or
 * the stored profile row. Every wait goes through waitFor, and several tests resend a PC message
 * on every tenth pass of its check until the emulator reflects it.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.content.Context
import android.content.pm.ActivityInfo
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.BatteryManager
import android.view.InputDevice
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.os.SystemClock
import android.os.Vibrator
import android.view.MotionEvent
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorOrientation
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.GamepadEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.button.GamepadButtonControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.gamepad.control.thumbstick.GamepadThumbstickControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.controlpad.control.slider.ControlPadSliderControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard.PCControlPanelKeyControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.keyboard.control.keyboard.PCControlPanelKeyboardControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.keyboard.KeyboardKeyView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.touchpad.PcControlPanelTouchpadControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.mouse.control.wheel.PcControlPanelMouseWheelControlView
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZone
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.common.touchpad.TouchZoneMotionEventListener
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.gamepad.touchpad.BaseGamepadTouchpadView
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.FingerData
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.pccontrolpanel.PcControlPanelEmulatorViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.view.IKeyboardControlView
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.SliderType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.gamepad.StickType
import com.zalrodor.multiplatform.network.udp.controlleremulator.physicalcontroller.keyboard.languages.InputLocaleId
import com.zalrodor.rewasd.views.ClickableToolbarIcon
import com.zalrodor.rewasd.waitFor
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.boolean
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.SensorEventBuilder

/** Emulator profiles opened from the list and played against the PC stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "land")
class EmulatorSessionJobsTest : EmulatorTestBase() {

    /**
     * Presses the emulator's own back button and returns only once navigation is on the profile
     * list again, so a loop can open the next profile from there.
     */
    private fun leave(emulator: BaseEmulatorFragment) {
        emulator.binding!!.back.performClick()
        waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }
    }

    @Test
    fun listedProfileOpensRegistersAndSendsAPressedButton() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        assertTrue(engineController(profile.emulatorId) != null)

        // Picks the on-screen button bound to BUTTON_5; the control is cast to ButtonControl to
        // read that binding.
        val button = emulator.binding!!.controllerView.all<GamepadButtonControlView>()
            .first { (it.control as ButtonControl).button == GamepadButton.BUTTON_5 }
        val now = SystemClock.uptimeMillis()
        // Only ACTION_DOWN is sent, at (5, 5) in the button's own coordinates; the expected line
        // carries BUTTON_5's numeric value inside buttons=[...].
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // the stand-in's receiver decodes the packet as DataCompressor lays it out
        waitFor { pcOutput.contains("emulator ${profile.emulatorId.toULong()}: gamepad buttons=[${GamepadButton.BUTTON_5.value}]") }

        // A 500 px drag to the right, well past the stick's edge, should give full deflection: the
        // regex accepts 32760 to 32769 on x and exactly 0 on y.
        emulator.binding!!.controllerView.all<GamepadThumbstickControlView>().first { it.control.stickType == StickType.LEFT }.drag(500f, 0f)
        waitFor { Regex("emulator ${profile.emulatorId.toULong()}: gamepad .*leftStick=\\(3276\\d,0\\)").containsMatchIn(pcOutput) }

        // a quick tap with a slight slide clicks the right stick and leaves it centred
        val stick = emulator.binding!!.controllerView.all<GamepadThumbstickControlView>().first { it.control.stickType == StickType.RIGHT }
        // A one-pixel slide only needs a positive x, any value from 1 up, as the regex after it
        // shows.
        stick.drag(1f, 0f)
        waitFor { Regex("rightStick=\\([1-9]\\d*,0\\)").containsMatchIn(pcOutput) }
        // Output logged so far is skipped from here on, so the earlier non-zero rightStick line
        // cannot end the wait below.
        val mark = pcOutput.length
        val t = SystemClock.uptimeMillis()
        // The UP lands one pixel right of the stick's centre, the same small offset as the drag.
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, stick.width / 2f + 1f, stick.height / 2f, 0))
        waitFor { pcOutput.substring(mark).contains("rightStick=(0,0)") }
    }

    @Test
    fun otherKindsStartRegisterAndSendTheirInput() {
        // Each kind gets its own profile named after the enum, and every pass leaves the emulator
        // so the next one opens from the list; Touchpad and MouseTouchpad only have their type and
        // registration checked.
        listOf(EngineControllerType.Touchpad, EngineControllerType.ControlPad, EngineControllerType.PcControlPanel,
            EngineControllerType.MouseTouchpad).forEach { type ->
            val profile = createProfile("$type profile", type)
            val emulator = openFromList("$type profile")
            assertEquals(type, emulator.viewModel.engineControllerType)
            assertTrue(type.name, engineController(profile.emulatorId) != null)
            val controls = emulator.binding!!.controllerView
            // Waits for a line of this emulator with the pattern anywhere after its prefix; the
            // pattern is a regular expression, which is why brackets and parentheses are escaped.
            fun sent(input: String) = waitFor { Regex("emulator ${profile.emulatorId.toULong()}: .*$input").containsMatchIn(pcOutput) }
            when (type) {
                EngineControllerType.ControlPad -> {
                    // Dragging the left slider 2000 px upward should give a positive first trigger
                    // value and 0 for the second.
                    controls.all<ControlPadSliderControlView>().first { it.control.sliderType == SliderType.LEFT }.drag(0f, -2000f)
                    sent("triggers=\\([1-9]\\d*,0\\)")
                }
                EngineControllerType.PcControlPanel -> {
                    // The key control bound to code 0x1D; a zero-length drag is enough for that
                    // code to appear in keys=[...].
                    val key = controls.all<PCControlPanelKeyControlView>().first { it.control.key == 0x1D.toUByte() }
                    key.drag(0f, 0f)
                    sent("keys=\\[0x1D\\]")
                    // a cancelled touch (a parent took the gesture) releases the key
                    val t = SystemClock.uptimeMillis()
                    key.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
                    // Output logged before this point is ignored, so neither the earlier
                    // keys=[0x1D] line nor any older empty list can end the wait.
                    val mark = pcOutput.length
                    waitFor { pcOutput.substring(mark).contains("keys=[]") }
                    // The drag is aimed at the touchpad's single inner TouchZone; 200 px to the
                    // right must show as a positive x move with no mouse buttons held.
                    controls.all<PcControlPanelTouchpadControlView>().single().let { it.drag(200f, 0f, it.all<TouchZone>().single()) }
                    sent("mouse buttons=\\[\\] move=\\([1-9]\\d*,0\\)")
                    val wheel = controls.all<PcControlPanelMouseWheelControlView>().single()
                    // Dragging down by 400 px should report a negative vertical wheel move and 0
                    // horizontally.
                    wheel.drag(0f, 400f)
                    sent("wheel move=\\(0,-\\d+\\)")
                    // one move across the whole wheel scrolls every step it crosses, not just one
                    val scrolled = wheel.inputHandler.wheelDeltaY
                    // wheelDeltaY is read before the gesture; a DOWN at the top edge and a MOVE to
                    // the bottom 20 ms later cross the full height in one event.
                    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
                    wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 0f, wheel.height.toFloat(), 0))
                    // That single move must lower the accumulated delta by more than 120, e.g.
                    // from 0 to below -120.
                    assertTrue(scrolled - wheel.inputHandler.wheelDeltaY > 120)
                }
                else -> Unit
            }
            leave(emulator)
        }
    }

    @Test
    fun aThirdFingerMovingIntoTheTouchpadLimitGetsItsOwnId() {
        // A bare TouchZone laid out as a 100x100 view; the listener's callback keeps only the last
        // finger list it is given.
        val zone = TouchZone(ApplicationProvider.getApplicationContext()).apply { layout(0, 0, 100, 100) }
        var sent = emptyList<FingerData>()
        val listener = TouchZoneMotionEventListener(zone, BaseGamepadTouchpadView.MAX_FINGERS_COUNT) { sent = it }
        // Builds an event of count pointers with ids 0 to count-1 at x = 10, 20, 30 and y = 10;
        // for the POINTER_ actions the acting pointer's index is packed into the action bits.
        fun touch(action: Int, index: Int, count: Int) = listener.onTouch(zone, MotionEvent.obtain(0, 0,
            action or (index shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), count,
            Array(count) { MotionEvent.PointerProperties().apply { id = it } },
            Array(count) { MotionEvent.PointerCoords().apply { x = 10f * (it + 1); y = 10f } }, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 0, 1)
        touch(MotionEvent.ACTION_POINTER_DOWN, 1, 2)
        touch(MotionEvent.ACTION_POINTER_DOWN, 2, 3)
        // With three fingers down the first one lifts, and the last list sent must hold exactly
        // two distinct ids.
        touch(MotionEvent.ACTION_POINTER_UP, 0, 3)
        assertEquals(2, sent.map { it.id }.distinct().size)
    }

    @Test
    fun rumbleAndLedFromThePcReachTheEmulator() {
        createProfile("Couch gamepad", EngineControllerType.Gamepad)
        // The cast is needed because vibrateEvent and ledState are read from the gamepad view
        // model.
        val viewModel = openFromList("Couch gamepad").viewModel as GamepadEmulatorViewModel
        var n = 0
        // The check is rerun until the view model holds vibration 200 and some LED state; on its
        // first run and every tenth after, the PC sends the vibration and the LED colour again.
        waitFor {
            if (n++ % 10 == 0) { pc.vibrate(0, 200, 0, 0); pc.led(255, 0, 0) }
            viewModel.vibrateEvent.value == 200 && viewModel.ledState.value != null
        }
        // The LED's red and green parts must equal the 255 and 0 that were sent.
        assertEquals(255 to 0, viewModel.ledState.value!!.let { it.r to it.g })
        // Robolectric's shadow of the system vibrator shows whether the emulator started a
        // vibration.
        val vibrator = ApplicationProvider.getApplicationContext<Context>().getSystemService(Vibrator::class.java)
        assertTrue(shadowOf(vibrator).isVibrating)
    }

    /** The toolbar buttons shown are [ids] (Save is a word, the rest icons with their drawable), all within the row. */
    private fun assertToolbarShows(emulator: BaseEmulatorFragment, vararg ids: Int) {
        val toolbar = emulator.binding!!.toolbar
        // Candidates are the toolbar descendants that are toolbar icons or the Save view, counted
        // only while shown and in traversal order.
        fun shown() = toolbar.all<View>().filter { (it is ClickableToolbarIcon || it.id == R.id.save) && it.isShown }
        // The ids must match in exactly that order, and each view needs a non-zero width and a
        // right edge within the toolbar's width.
        waitFor { shown().map { it.id } == ids.toList() && shown().all { it.width > 0 && it.right <= toolbar.width } }
        assertTrue(shown().filterIsInstance<ClickableToolbarIcon>().all { it.iconView.drawable != null })
    }

    @Test
    fun editedLayoutIsSavedOrCancelled() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        // In play mode the toolbar shows these five controls and no Save.
        assertToolbarShows(emulator, R.id.hideToolbar, R.id.generalSettings, R.id.toggleOrientation, R.id.editLayout, R.id.back)
        // Counts present controls in the stored row, so it reflects only what reached the
        // database.
        fun present(id: Int) = runBlocking { dao.getRaw(id)!! }.controls.filter { it.isPresent }.size
        val shownAtStart = present(profile.id)
        // Enters edit mode, hides the first present control and checks that it moved into the list
        // of controls that can be added back.
        fun hideOne(): BaseControl {
            emulator.binding!!.editLayout.performClick()
            waitFor { emulator.viewModel.isEditLayoutMode.value == true }
            val control = emulator.viewModel.profile.controls.first { it.isPresent }
            emulator.onHideControl(control)
            assertTrue(emulator.viewModel.availableButtons.value!!.contains(control))
            return control
        }

        hideOne()
        // Edit mode swaps the toolbar to Save, add, align and back.
        assertToolbarShows(emulator, R.id.save, R.id.addButton, R.id.alignMode, R.id.back)
        emulator.binding!!.back.performClick() // cancel
        waitFor { emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
        // Cancelling puts the view model's profile back to the count it started with.
        assertEquals(shownAtStart, emulator.viewModel.profile.controls.count { it.isPresent })

        hideOne()
        emulator.binding!!.save.performClick()
        // Saving must leave exactly one present control fewer in the stored row, e.g. 20 becomes
        // 19.
        waitFor { emulator.viewModel.emulatorState.value == EmulatorState.EMULATING && present(profile.id) == shownAtStart - 1 }
    }

    @Test
    fun leavingDisconnectsTheEngineController() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        leave(openFromList("Couch gamepad"))
        // After leaving, this emulator's JSON record in the engine must turn IsOnline to false.
        waitFor { engineController(profile.emulatorId)!!["IsOnline"]!!.jsonPrimitive.boolean == false }
    }

    @Test
    fun rotationSensorIsCalibratedAndStreamed() {
        val sensors = activity.getSystemService(SensorManager::class.java)
        // The rotation vector sensor is added before the profile opens, so the emulator can find
        // it among the phone's sensors.
        val rotation = ShadowSensor.newInstance(Sensor.TYPE_ROTATION_VECTOR).also(shadowOf(sensors)::addSensor)
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        openFromList("Couch gamepad")
        var calibrateNow: Button? = null
        waitFor {
            // The button is looked up by its text anywhere under the activity window's decor view,
            // and the search repeats until it appears.
            calibrateNow = activity.window.decorView.all<Button>().firstOrNull { it.text == activity.getString(R.string.calibrate_now) }
            calibrateNow != null
        }
        calibrateNow!!.performClick()
        // the first reading after "calibrate now" is the rest pose; the same pose then reads as the identity
        waitFor {
            // Every pass sends the same unit quaternion (0.5² + 0.866² ≈ 1) with a fresh
            // timestamp; the expected rotation is (0, 0, 0, 1) to three decimals, with a minus
            // sign allowed on each zero.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(rotation)
                .setValues(floatArrayOf(0.5f, 0f, 0f, 0.866f)).setTimestamp(System.nanoTime()).build())
            Regex("emulator ${profile.emulatorId.toULong()}: .*rotation=\\(-?0\\.000,-?0\\.000,-?0\\.000,1\\.000\\)").containsMatchIn(pcOutput)
        }
    }

    @Test
    fun aProfileWithoutSensorSettingsPlaysAndEditsItsLayout() {
        // as an old profile whose settings held no sensors comes out of the migrations
        val profile = createProfile("Old gamepad", EngineControllerType.Gamepad)
        // Saves a copy whose settings drop every SensorSettings entry; the id is assigned on the
        // copy so the update targets this profile's row.
        runBlocking { dao.update(profile.copy(settings = profile.settings.filter { it !is SensorSettings }).also { it.id = profile.id }) }
        val emulator = openFromList("Old gamepad")
        // Entering edit mode and then cancelling must both complete and end back in EMULATING.
        emulator.binding!!.editLayout.performClick()
        waitFor { emulator.viewModel.isEditLayoutMode.value == true }
        emulator.binding!!.back.performClick() // cancel
        waitFor { emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
        leave(emulator)
    }

    @Test
    fun physicalGamepadAxesAndButtonAreSent() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        openFromList("Couch gamepad")
        // the controller's axes come as JoystickSource's 22-byte analog block
        val axes = MotionEvent.PointerCoords().apply { setAxisValue(MotionEvent.AXIS_X, 1f); setAxisValue(MotionEvent.AXIS_LTRIGGER, 0.5f) }
        // AXIS_X at 1 and AXIS_LTRIGGER at 0.5 are set on one pointer; every other axis stays 0.
        val t = SystemClock.uptimeMillis()
        // Sent to the activity as a generic motion event from a joystick source, so it is taken as
        // physical controller input rather than a touch.
        activity.dispatchGenericMotionEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 1, arrayOf(MotionEvent.PointerProperties()),
            arrayOf(axes), 0, 0, 1f, 1f, 0, 0, InputDevice.SOURCE_JOYSTICK, 0))
        // L1 is sent as a key press straight to the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BUTTON_L1, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_L1))
        // The whole line must match: L1 as BUTTON_5, the 0.5 trigger as 16384, full X as 32767 and
        // the right stick untouched.
        waitFor { pcOutput.contains("emulator ${profile.emulatorId.toULong()}: gamepad buttons=[${GamepadButton.BUTTON_5.value}] " +
            "triggers=(16384,0) leftStick=(32767,0) rightStick=(0,0)") }
    }

    @Test
    fun keyboardFollowsThePcsLayoutAndLockKeys() {
        createProfile("Desk panel", EngineControllerType.PcControlPanel)
        val emulator = openFromList("Desk panel")
        // Only direct children of the controller view that implement IKeyboardControlView are
        // checked.
        val keyboards = emulator.binding!!.controllerView.children.filterIsInstance<IKeyboardControlView>()
        var n = 0
        waitFor {
            // The system message is resent on the first pass and every tenth after, until every
            // keyboard shows the sent locale id and the view model lists 0x14 as locked.
            if (n++ % 10 == 0) pc.system(language = 0x04070407, locked = listOf(0x14))
            keyboards.all { it.localeId == InputLocaleId(0x04070407u) } &&
                (emulator.viewModel as PcControlPanelEmulatorViewModel).lockedKeys.value == listOf(0x14.toUByte())
        }
        // on the Portuguese layout the key right of the full stop types - and _
        val minus = emulator.binding!!.controllerView.all<KeyboardKeyView>().first { it.keyCode == 0x35.toUByte() }
        // The same counter is reused to send a second language, and only this one key view is
        // checked for it.
        waitFor { if (n++ % 10 == 0) pc.system(language = 0x08160816); minus.localeId == InputLocaleId(0x08160816u) }
        // The key's two action texts, in order, must be the plain and the shifted symbol.
        assertEquals(listOf("-", "_"), minus.getKeyInfo().actionInfos.map { it.text })
    }

    @Test
    fun cancelReleasesEveryHeldKey() {
        val profile = createProfile("Desk panel", EngineControllerType.PcControlPanel)
        val emulator = openFromList("Desk panel")
        val board = emulator.binding!!.controllerView.all<PCControlPanelKeyboardControlView>().single()
        // The keyboard's window position, subtracted from each key's window position below to get
        // coordinates inside the board.
        val at = IntArray(2).also(board::getLocationInWindow)
        // two fingers, on A (0x1E) and S (0x1F)
        val points = listOf(0x1E, 0x1F).map { code ->
            val key = board.all<KeyboardKeyView>().first { it.keyCode == code.toUByte() }
            val of = IntArray(2).also(key::getLocationInWindow)
            // Centre of the key in the board's own coordinates: the key's offset from the board
            // plus half its size.
            MotionEvent.PointerCoords().apply { x = of[0] - at[0] + key.width / 2f; y = of[1] - at[1] + key.height / 2f }
        }.toTypedArray()
        // Pointer ids 0 and 1; the same arrays serve every event, and an event with one pointer
        // uses only their first entry.
        val ids = Array(2) { n -> MotionEvent.PointerProperties().apply { id = n } }
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, fingers: Int) =
            board.dispatchTouchEvent(MotionEvent.obtain(t, t, action, fingers, ids, points, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_DOWN, 1)
        // The second finger goes down as pointer index 1, which is packed into the action.
        touch(MotionEvent.ACTION_POINTER_DOWN or (1 shl MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2)
        // The latest line of this emulator that carries keys=, or null if none has come yet.
        fun lastKeys() = pcOutput.lines().lastOrNull { it.startsWith("emulator ${profile.emulatorId.toULong()}: ") && it.contains("keys=") }
        waitFor { lastKeys()?.let { it.contains("0x1E") && it.contains("0x1F") } == true }
        // A cancel while both fingers are down must end with an empty key list.
        touch(MotionEvent.ACTION_CANCEL, 2)
        waitFor { lastKeys()?.contains("keys=[]") == true }
    }

    @Test
    fun batteryIsReportedAndDebugToolsChangeIt() {
        // The system battery reports 42% before the profile opens.
        shadowOf(activity.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 42)
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        // Reads BatteryInfo.LevelInPercents from the engine's JSON record of this emulator.
        fun level() = engineController(profile.emulatorId)!!["BatteryInfo"]!!.jsonObject["LevelInPercents"]!!.jsonPrimitive.int
        waitFor { level() == 42 }
        // The debug button must reveal the debug layout before its controls are used.
        emulator.binding!!.debugBtn.performClick()
        assertEquals(View.VISIBLE, emulator.binding!!.debugLayout.visibility)
        emulator.binding!!.dbgBatteryDown.performClick()
        // After the battery-down debug action the reported level is expected to read 95 instead of
        // the system's 42.
        waitFor { level() == 95 }
    }

    @Test
    fun rotationAndToolbarVisibilityAreKept() {
        val profile = createProfile("Couch gamepad", EngineControllerType.Gamepad)
        val emulator = openFromList("Couch gamepad")
        fun stored() = runBlocking { dao.getRaw(profile.id)!! }
        // The test starts in landscape through the "land" qualifier; the toggle must switch to
        // reverse landscape and store LandscapeInverse.
        emulator.binding!!.toggleOrientation.performClick()
        waitFor { activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE && emulator.viewModel.emulatorState.value == EmulatorState.EMULATING }
        assertEquals(EmulatorOrientation.LandscapeInverse, stored().orientation)

        // showToolbar is visible only while the toolbar is hidden; tapping it stores true and
        // hides the button, and hideToolbar does the reverse.
        emulator.binding!!.showToolbar.performClick()
        waitFor { stored().isToolbarVisible && emulator.binding!!.showToolbar.visibility == View.GONE }
        emulator.binding!!.hideToolbar.performClick()
        waitFor { !stored().isToolbarVisible && emulator.binding!!.showToolbar.visibility == View.VISIBLE }
    }
}
