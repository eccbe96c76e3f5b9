/*
 * Upgrades the profiles table from schema 11 to 12. It resets the settings column of every
 * Touchpad and ControlPad profile to the app's current defaults, discarding whatever was stored
 * there. Rows of other engine controller types are left as they are. Rows are read with a cursor
 * over the whole table, and each matching row is updated by its id while the cursor stays open.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.tools.UISerializer
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorSettings

import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.ListSerializer

val Migration_11_12 = object : Migration(11, 12) {
    override fun migrate(database: SupportSQLiteDatabase) {
        val cursor = database.query("SELECT * FROM 'profiles'")

        while(cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val engineControllerType = cursor.getString(cursor.getColumnIndex("engineControllerType"))

            // The stored type is compared as text against the enum's toString(), so the column
            // must hold that same string form.
            if (engineControllerType == EngineControllerType.Touchpad.toString()) {
                val values = ContentValues()
                // Settings are encoded polymorphically as ISetting, so each element keeps its
                // concrete type for later decoding.
                values.put(
                    "settings",
                    UISerializer.json.encodeToString(
                        ListSerializer(PolymorphicSerializer(ISetting::class)),
                        EmulatorSettings.Profile.defaultGamepadTouchpad
                    )
                )
                // The id condition limits the rewrite to the row under the cursor.
                database.update(
                    "profiles",
                    SQLiteDatabase.CONFLICT_REPLACE,
                    values,
                    "id = $id",
                    null,
                )
            } else if (engineControllerType == EngineControllerType.ControlPad.toString()) {
                val values = ContentValues()
                values.put(
                    "settings",
                    UISerializer.json.encodeToString(
                        ListSerializer(PolymorphicSerializer(ISetting::class)),
                        EmulatorSettings.Profile.defaultControlPad
                    )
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
