/*
 * Upgrades Gamepad profiles from schema 14 to 15 by rewriting their controls JSON. The first
 * TouchpadControl is swapped for a GamepadTouchpadControl, and the default trackpad-click button
 * is appended. Other engine controller types are skipped. Each row is decoded, edited as a mutable
 * list and written back by id. Any exception thrown here, such as a decoding error, makes Room
 * abort the migration.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.data.enums.GamepadButton
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.GamepadTouchpadSettings
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.tools.UISerializer
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorGamepad

import kotlinx.serialization.builtins.ListSerializer

val Migration_14_15 = object : Migration(14, 15) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val cursor = database.query("SELECT * FROM 'profiles'")

        while(cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val engineControllerType = cursor.getString(cursor.getColumnIndex("engineControllerType"))

            if (engineControllerType == EngineControllerType.Gamepad.toString()) {
                val controls = cursor.getString(cursor.getColumnIndex("controls"))

                val json = UISerializer.json.decodeFromString(ListSerializer(BaseControl.serializer()), controls).toMutableList()
                // first() throws NoSuchElementException if a Gamepad profile has no
                // TouchpadControl, which fails the migration.
                val oldTouchpadControl = json.filterIsInstance<TouchpadControl>().first()
                // x, y, z, width, height and isPresent carry over, and the new control starts with
                // default GamepadTouchpadSettings. Because it is appended after the removal, it
                // moves to the end of the list.
                val touchpadControl = GamepadTouchpadControl(GamepadTouchpadSettings(), oldTouchpadControl.x, oldTouchpadControl.y, oldTouchpadControl.z, oldTouchpadControl.width, oldTouchpadControl.height, oldTouchpadControl.isPresent)
                json.remove(oldTouchpadControl)
                json.add(touchpadControl)

                // The button is taken from the app's default gamepad layout, so migrated profiles
                // get it at its default placement. first throws if that layout has no such button.
                val button = EmulatorGamepad.controls.first { it is ButtonControl && it.button == GamepadButton.BTN_TRACKPAD_1_CLICK }
                json.add(button)

                val values = ContentValues()
                values.put(
                    "controls",
                    UISerializer.json.encodeToString(ListSerializer(BaseControl.serializer()), json)
                )
                database.update(
                    "profiles",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    values,
                    "id = $id",
                    null,
                )
            }
        }
        cursor.close()
    }
}
