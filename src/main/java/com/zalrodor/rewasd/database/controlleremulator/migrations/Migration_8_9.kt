/*
 * Room migration from schema 8 to 9: adds an emulatorId column to profiles, then writes a separate
 * random long into each existing row.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import kotlin.random.Random

val Migration_8_9 = object : Migration(8,9) {
    override
    fun migrate(database: SupportSQLiteDatabase) {
        // NOT NULL needs a DEFAULT so the column can be added to rows that already exist. Those
        // rows hold 0 until the loop below overwrites them.
        database.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'emulatorId' INTEGER NOT NULL DEFAULT 0")

        // Give every existing profile its own random emulator id
        database.query("SELECT * FROM 'profiles'").use { cursor ->
            while (cursor.moveToNext()) {
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val cval = ContentValues()

                cval.put("emulatorId", Random.nextLong())
                database.update("profiles", SQLiteDatabase.CONFLICT_REPLACE, cval, "id = $id", null)
            }
        }
    }
}
