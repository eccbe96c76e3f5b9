/*
 * Upgrades the profiles table from schema 15 to 16. It adds the isToolbarVisible column for all
 * rows, then makes the first TouchpadControl of each Touchpad profile 48 units taller. For
 * example, a height of 300 becomes 348. Other controls and profile types are unchanged.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.touchpad.TouchpadControl
import com.zalrodor.rewasd.tools.UISerializer

import kotlinx.serialization.builtins.ListSerializer

val Migration_15_16 = object : Migration(15, 16) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL needs a default so that existing rows can be filled. The column definition must
        // match the entity, or Room's schema check after migrating fails.
        database.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'isToolbarVisible' INTEGER NOT NULL DEFAULT false")

        val cursor = database.query("SELECT * FROM 'profiles'")

        while(cursor.moveToNext()) {
            val id = cursor.getInt(cursor.getColumnIndex("id"))
            val engineControllerType = cursor.getString(cursor.getColumnIndex("engineControllerType"))

            if (engineControllerType == EngineControllerType.Touchpad.toString()) {
                val controls = cursor.getString(cursor.getColumnIndex("controls"))

                val json = UISerializer.json.decodeFromString(ListSerializer(BaseControl.serializer()), controls)
                val touchpadControl = json.filterIsInstance<TouchpadControl>().first()
                // The control is changed in place inside the decoded list, so encoding that same
                // list below writes the new height.
                touchpadControl.height += 48f

                val values = ContentValues()
                values.put(
                    "controls",
                    UISerializer.json.encodeToString(ListSerializer(BaseControl.serializer()), json),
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
