/*
 * Room migration from schema 22 to 23 that converts the controls JSON of every ControlPad profile
 * inside one transaction. Each ButtonControl is replaced by a ControlPadButtonControl that keeps
 * its button, position, z value, size and isPresent flag. The new control gains Text-type button
 * settings whose content comes from EmulatorControlPad's default for that button and the default
 * icon pack index. Other controls and other engine types pass through unchanged. Failures are
 * logged and rethrown so that endTransaction rolls everything back.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.Cursor
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonControl
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonSettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ControlPadButtonType
import com.zalrodor.rewasd.tools.UISerializer
import com.zalrodor.rewasd.ui.main.controlleremulator.defaults.EmulatorControlPad
import kotlinx.serialization.encodeToString

//region Migration_22_23
val Migration_22_23: Migration = object : Migration(22, 23) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("Migrations", "migrate: ${getMigrationInfo(this)}")
        // The cursor is declared outside try as nullable so the finally block can close it even
        // when the query itself throws.
        var c: Cursor? = null
        try {
            database.beginTransaction()
            c = database.query("SELECT * FROM 'profiles'")
            while (c.moveToNext()) {
                val id: Int = c.getInt(c.getColumnIndex("id"))
                val engineControllerType = c.getString(c.getColumnIndex("engineControllerType"))
                when (engineControllerType) {
                    "ControlPad" -> {
                        // The !! makes a NULL controls column throw, which aborts the migration
                        // and rolls back every row already updated.
                        val controls: MutableList<BaseControl> = UISerializer.json.decodeFromString<List<BaseControl>>(c.getString(c.getColumnIndex("controls"))!!).toMutableList()
                        // map keeps the list order, so only the element types change and the
                        // stored ordering of controls is preserved.
                        val controlsV2 = controls.map { control ->
                            if (control is ButtonControl) ControlPadButtonControl(
                                button = control.button,
                                buttonSettings = ControlPadButtonSettings(
                                    type = ControlPadButtonType.Text,
                                    content = EmulatorControlPad.Button.getDefaultButtonContent(control.button, EmulatorControlPad.Button.DEFAULT_ICON_PACK_INDEX)
                                ).apply {
                                    type = ControlPadButtonType.Text
                                },
                                x = control.x,
                                y = control.y,
                                z = control.z,
                                width = control.width,
                                height = control.height,
                                isPresent = control.isPresent,
                            ) else { control }
                        }
                        val controlsValues = ContentValues()
                        controlsValues.put("controls", UISerializer.json.encodeToString(controlsV2.toList()))
                        // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE; only the
                        // controls column of the row with this id is written.
                        database.update("profiles", 5, controlsValues, "id = $id", null)
                    }
                }
            }
            database.setTransactionSuccessful()
            Log.i("Migrations", "migration ${getMigrationInfo(this)} complete")
        } catch (e: Exception) {
            Log.e("Migration", "Exception during migration ${getMigrationInfo(this)}: $e")
            throw e
        } finally {
            // The cursor is closed before endTransaction, which commits only if
            // setTransactionSuccessful was reached.
            c?.close()
            database.endTransaction()
        }
    }
}
//endregion
