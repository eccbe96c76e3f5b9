/*
 * Room migration from schema 21 to 22 that rewrites each row of the profiles table inside one
 * transaction, branching on engineControllerType. Each row's settingsList JSON is decoded with
 * UISerializer, and the first DisplaySettings entry, if present, supplies ledViewTypeOld and
 * vibrationIntensityOld to a new per-type settings object inserted at the head of the list.
 * Gamepad rows also get two ButtonGroupControl entries appended to their controls JSON, and a
 * group type becomes Discrete when the existing individual buttons sit anywhere other than fixed
 * coordinates. Any exception is logged and rethrown, so endTransaction rolls the whole migration
 * back.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ButtonGroupType
import com.zalrodor.rewasd.database.controlleremulator.models.ControlPadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.group.ButtonGroupControl
import com.zalrodor.rewasd.tools.UISerializer
import kotlinx.serialization.encodeToString

//region Migration_21_22
val Migration_21_22: Migration = object : Migration(21, 22) {
    // The transaction begins before the query so that all row updates commit together, and only
    // after setTransactionSuccessful runs.
    override fun migrate(database: SupportSQLiteDatabase) {
        try {
            Log.i("Migrations", "migrate: 21 -> 22")
            database.beginTransaction()
            val c: Cursor = database.query("SELECT * FROM 'profiles'")
            // use closes the cursor when the loop ends or throws, before the finally block ends
            // the transaction.
            c.use { while (c.moveToNext()) {
                val id: Int = c.getInt(c.getColumnIndex("id"))
                val engineControllerType = c.getString(c.getColumnIndex("engineControllerType"))
                val settingsList = c.getString(c.getColumnIndex("settingsList"))
                // The !! turns a NULL settingsList column into a NullPointerException, which
                // aborts and rolls back the whole migration, as a decoding error does.
                val settings: MutableList<ISetting> =
                    UISerializer.json.decodeFromString<List<ISetting>>(settingsList!!).toMutableList()
                // Only the first DisplaySettings counts; when there is none, the branches below
                // add no new settings object.
                val display = settings.filterIsInstance<DisplaySettings>().firstOrNull()

                when (engineControllerType) {
                    "Gamepad" -> {
                        val values = ContentValues()

                        val controls = c.getString(c.getColumnIndex("controls"))
                        val buttons: MutableList<BaseControl> = UISerializer.json.decodeFromString<List<BaseControl>>(
                            controls!!
                        ).toMutableList()
                        // The face-button group lists BUTTON_4, BUTTON_2, BUTTON_1, BUTTON_3 and
                        // sits at (0.855, 0.32), the centre of the default positions checked
                        // below; the dpad group mirrors it at (0.143, 0.32).
                        buttons.add(ButtonGroupControl(
                            listOf(
                                GamepadButton.BUTTON_4,
                                GamepadButton.BUTTON_2,
                                GamepadButton.BUTTON_1,
                                GamepadButton.BUTTON_3,
                            ),
                            0.855f, 0.32f,
                            3,
                            168f, 168f,
                        ))
                        buttons.add(ButtonGroupControl(
                            listOf(
                                GamepadButton.BTN_DPAD_UP,
                                GamepadButton.BTN_DPAD_RIGHT,
                                GamepadButton.BTN_DPAD_DOWN,
                                GamepadButton.BTN_DPAD_LEFT,
                            ),
                            0.143f, 0.32f,
                            13,
                            168f, 168f,
                        ))
                        // Controls are written even when display is null, so a Gamepad row without
                        // DisplaySettings still receives both groups.
                        values.put("controls", UISerializer.json.encodeToString(buttons.toList()))

                        if (display != null) {
                            val gamepadSettings = GamepadSettings().apply {
                                ledViewType = display.ledViewTypeOld
                                vibrationIntensity = display.vibrationIntensityOld
                            }
                            // first throws NoSuchElementException when no ButtonControl holds the
                            // button, failing the migration; with duplicates only the earliest
                            // match is checked.
                            val dpadUp = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BTN_DPAD_UP }
                            val dpadDown = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BTN_DPAD_DOWN }
                            val dpadLeft = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BTN_DPAD_LEFT }
                            val dpadRight = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BTN_DPAD_RIGHT }
                            // This is an exact float comparison against the default cross. Up and
                            // down sit 0.14 above and 0.13 below y 0.32, and left and right sit
                            // 0.06 either side of x 0.143. Moving dpadRight to x 0.21, for
                            // example, makes the dpad Discrete, while an untouched layout keeps
                            // the GamepadSettings default.
                            if (dpadUp.x != 0.143f || dpadUp.y != 0.18f || dpadDown.x != 0.143f || dpadDown.y != 0.45f || dpadLeft.x != 0.083f || dpadLeft.y != 0.32f || dpadRight.x != 0.203f || dpadRight.y != 0.32f) {
                                gamepadSettings.dpadGroupType = ButtonGroupType.Discrete
                            }
                            val button1 = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BUTTON_1 }
                            val button2 = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BUTTON_2 }
                            val button3 = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BUTTON_3 }
                            val button4 = buttons.first { (it as? ButtonControl)?.button == GamepadButton.BUTTON_4 }
                            // The same test applies to the face buttons around (0.855, 0.32):
                            // BUTTON_4 on top, BUTTON_1 at the bottom, BUTTON_3 on the left at
                            // 0.794 and BUTTON_2 on the right at 0.915.
                            if (button1.x != 0.855f || button1.y != 0.45f ||
                                button2.x != 0.915f || button2.y != 0.32f ||
                                button3.x != 0.794f || button3.y != 0.32f ||
                                button4.x != 0.855f || button4.y != 0.18f
                            ) {
                                gamepadSettings.abxyGroupType = ButtonGroupType.Discrete
                            }

                            // Index 0 puts the new object ahead of every existing entry, including
                            // the DisplaySettings it was copied from.
                            settings.add(0, gamepadSettings)
                            values.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
                        }
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE; the where
                        // clause targets only this row's id.
                        database.update("profiles", 5, values, "id = $id", null)
                    }
                    "ControlPad" -> {
                        // ControlPad and Touchpad rows keep their controls and are updated only
                        // when a DisplaySettings exists; rows of any other engine type are left
                        // untouched.
                        if (display != null) {
                            val controlPadSettings = ControlPadSettings().apply {
                                ledViewType = display.ledViewTypeOld
                                vibrationIntensity = display.vibrationIntensityOld
                            }
                            settings.add(0, controlPadSettings)
                            val values = ContentValues()
                            values.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
                            database.update("profiles", 5, values, "id = $id", null)
                        }
                    }
                    "Touchpad" -> {
                        if (display != null) {
                            val touchpadSettings = GamepadTouchpadSettings().apply {
                                ledViewType = display.ledViewTypeOld
                                vibrationIntensity = display.vibrationIntensityOld
                            }
                            settings.add(0, touchpadSettings)
                            val values = ContentValues()
                            values.put("settingsList", UISerializer.json.encodeToString(settings.toList()))
                            database.update("profiles", 5, values, "id = $id", null)
                        }
                    }
                }
            } }
            database.setTransactionSuccessful()
            Log.i("Migrations", "migration 21 -> 22 complete")
        } catch (e: Exception) {
            Log.e("Migration", "Exception during migration 21 -> 22: $e")
            throw e
        } finally {
            database.endTransaction()
        }
    }
}
//endregion
