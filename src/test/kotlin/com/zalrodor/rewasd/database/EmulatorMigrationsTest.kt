/*
 * Checks Room's upgrade of the emulator database. writeOldDatabase lays down a plain SQLite file
 * under the name EmulatorDatabase opens, with an old profiles table, one row and the old user
 * version. getInstance then upgrades that file on the first query. Each test reads row 1 back
 * through getRaw and checks where the old columns' values ended up. closeDatabase drops the cached
 * instance before and after each test, so every test reopens and migrates its own file.
 */
package com.zalrodor.rewasd.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSetting
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.ProfileSetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.tools.UISerializer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Opens databases left by older app versions through EmulatorDatabase, so Room runs the migrations
 * it registers: 17 -> 21 -> 22 -> 23 and 20 -> 21 -> 22 -> 23.
 */
@RunWith(RobolectricTestRunner::class)
class EmulatorMigrationsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // The default D-pad and face buttons of a gamepad layout of these versions.
    private val gamepadButtons: List<BaseControl> = listOf(
        ButtonControl(GamepadButton.BTN_DPAD_UP, 0.143f, 0.18f, 1, 56f, 56f),
        ButtonControl(GamepadButton.BTN_DPAD_DOWN, 0.143f, 0.45f, 2, 56f, 56f),
        ButtonControl(GamepadButton.BTN_DPAD_LEFT, 0.083f, 0.32f, 3, 56f, 56f),
        ButtonControl(GamepadButton.BTN_DPAD_RIGHT, 0.203f, 0.32f, 4, 56f, 56f),
        ButtonControl(GamepadButton.BUTTON_1, 0.855f, 0.45f, 5, 56f, 56f),
        ButtonControl(GamepadButton.BUTTON_2, 0.915f, 0.32f, 6, 56f, 56f),
        ButtonControl(GamepadButton.BUTTON_3, 0.794f, 0.32f, 7, 56f, 56f),
        ButtonControl(GamepadButton.BUTTON_4, 0.855f, 0.18f, 8, 56f, 56f),
    )

    // getInstance keeps one open database per process; each test starts and ends without it.
    @Before
    @After
    fun closeDatabase() {
        // Uses the same reset as the other database tests: close the private static INSTANCE and
        // set it to null.
        val instance = EmulatorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as EmulatorDatabase?)?.close()
        instance.set(null, null)
    }

    @Test
    fun version17GamepadProfileGetsSettingsListAndButtonGroups() = runBlocking {
        // Version 17 keeps one nullable settings column plus separate haptic, background and
        // send-interval columns, and the migrations fold these into a settings list.
        writeOldDatabase(
            17,
            "CREATE TABLE profiles (name TEXT NOT NULL, emulatorId INTEGER NOT NULL DEFAULT 0, " +
                "engineControllerType TEXT NOT NULL, controls TEXT NOT NULL, settings TEXT, orientation TEXT NOT NULL, " +
                "isToolbarVisible INTEGER NOT NULL DEFAULT false, isHapticFeedback INTEGER NOT NULL, " +
                "isBlackBackground INTEGER NOT NULL, sendInterval INTEGER NOT NULL, id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            ContentValues().apply {
                put("name", "Old pad")
                put("emulatorId", 42L)
                put("engineControllerType", "Gamepad")
                put("controls", UISerializer.json.encodeToString(gamepadButtons))
                // The old single-object settings format, holding one gyroscope SensorInfo.
                @Suppress("DEPRECATION")
                val oldSettings: ProfileSetting = GamepadSetting(mutableListOf(SensorInfo(DataType.Gyroscope, true, 0)))
                put("settings", UISerializer.json.encodeToString(oldSettings))
                put("orientation", "Landscape")
                // SQLite has no booleans, so 0 and 1 are written for false and true, as the
                // DisplaySettings assertion expects.
                put("isToolbarVisible", 0)
                put("isHapticFeedback", 0)
                put("isBlackBackground", 1)
                put("sendInterval", 8L)
            },
        )

        // Row id 1 is the single AUTOINCREMENT row written above, and this first query opens and
        // migrates the file.
        val profile = EmulatorDatabase.getInstance(context).emulatorDatabase.getRaw(1)!!

        assertEquals("Old pad", profile.name)
        assertEquals(42L, profile.emulatorId)
        assertTrue(profile.settings.first() is GamepadSettings)
        // isHapticFeedback 0 and isBlackBackground 1 must become DisplaySettings with haptics off
        // and a black background.
        assertEquals(DisplaySettings(isHapticFeedback = false, isBlackBackground = true), profile.settings.filterIsInstance<DisplaySettings>().single())
        assertEquals(8L, profile.settings.filterIsInstance<TransferSettings>().single().sendInterval)
        val sensors = profile.settings.filterIsInstance<SensorSettings>().single().sensors
        // The gyroscope is kept and an accelerometer entry is appended, which must be monitored.
        assertEquals(listOf(DataType.Gyroscope, DataType.Accelerometer), sensors.map { it.dataType })
        assertTrue(sensors.last().isMonitored)
        // The eight D-pad and face buttons are expected to end up in two button groups.
        assertEquals(2, profile.controls.filterIsInstance<ButtonGroupControl>().size)
    }

    @Test
    fun version20ControlPadProfileGetsControlPadButtons() = runBlocking {
        // Version 20 already stores a settings list, here with an empty sensor list. Only the
        // control-pad conversion and the added accelerometer entry are left for the later
        // migrations.
        val settings: List<ISetting> = listOf(DisplaySettings(), TransferSettings(), SensorSettings(mutableListOf()))
        writeOldDatabase(
            20,
            "CREATE TABLE profiles (name TEXT NOT NULL, emulatorId INTEGER NOT NULL DEFAULT 0, " +
                "engineControllerType TEXT NOT NULL DEFAULT 'Gamepad', controls TEXT NOT NULL, settingsList TEXT NOT NULL DEFAULT '', " +
                "orientation TEXT NOT NULL DEFAULT 'Landscape', isToolbarVisible INTEGER NOT NULL DEFAULT false, " +
                "id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            ContentValues().apply {
                put("name", "Old control pad")
                put("engineControllerType", "ControlPad")
                // A plain ButtonControl at x 0.1, y 0.2, 80 wide and 60 high, which must come back
                // as a ControlPadButtonControl with the same geometry.
                put("controls", UISerializer.json.encodeToString(listOf<BaseControl>(ButtonControl(GamepadButton.BUTTON_1, 0.1f, 0.2f, 3, 80f, 60f))))
                put("settingsList", UISerializer.json.encodeToString(settings))
            },
        )

        val profile = EmulatorDatabase.getInstance(context).emulatorDatabase.getRaw(1)!!

        // For a ControlPad profile, the first setting becomes ControlPadSettings rather than
        // GamepadSettings.
        assertTrue(profile.settings.first() is ControlPadSettings)
        assertEquals(listOf(DataType.Accelerometer), profile.settings.filterIsInstance<SensorSettings>().single().sensors.map { it.dataType })
        val button = profile.controls.single() as ControlPadButtonControl
        assertEquals(GamepadButton.BUTTON_1, button.button)
        assertEquals(listOf(0.1f, 0.2f, 80f, 60f), listOf(button.x, button.y, button.width, button.height))
    }

    private fun writeOldDatabase(version: Int, createTable: String, row: ContentValues) {
        // The file name has to be the one EmulatorDatabase opens, so that getInstance finds and
        // migrates this file.
        val file = context.getDatabasePath("emulator_database")
        // The databases directory may not exist yet in a fresh test sandbox.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL(createTable)
            db.insertOrThrow("profiles", null, row)
            // Sets SQLite's user_version, which Room reads as the version to start the migration
            // path from.
            db.version = version
        }
    }
}
