/*
 * Room migration from schema 17 to 18 that gathers each profiles row's display, transfer and
 * sensor settings, which were kept in separate legacy columns, into one JSON list in a new
 * settingsList column, then rebuilds the table without the legacy columns. A cursor walks the old
 * rows, and each converted list is written back by id before the table copy, so the copy carries
 * the new JSON. Every schema and data change shares one transaction. After commit the stored lists
 * are logged, and getMigration_17_18 returns the single shared instance.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISensorsSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.ProfileSetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.tools.UISerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

private val Migration_17_18 = object : Migration(17, 18){
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("Migrations", "migrate: 17 -> 18")
        try{
            database.beginTransaction()
            // SQLite needs a default when a NOT NULL column is added to a table that already has
            // rows, so each row holds an empty string until the loop below overwrites it.
            database.execSQL("ALTER TABLE 'profiles' ADD COLUMN 'settingsList' TEXT NOT NULL DEFAULT ''")
            val c = database.query("SELECT * FROM 'profiles'")
            while (c.moveToNext()){
                val id = c.getInt(c.getColumnIndex("id"))
                val list = mutableListOf<ISetting>()
                // display:
                val isHaptic = c.getInt(c.getColumnIndex("isHapticFeedback")) > 0
                val isBlack = c.getInt(c.getColumnIndex("isBlackBackground")) > 0
                list.add(DisplaySettings(isHaptic, isBlack))
                // transfer:
                val sendInterval = c.getLong(c.getColumnIndex("sendInterval"))
                list.add(TransferSettings(sendInterval))
                // sensors:
                val settingsStr = c.getString(c.getColumnIndex("settings"))
                // A null settings value makes the !! throw, which goes to the catch block and
                // rolls back the whole migration. A sensor entry is added only when the decoded
                // value implements ISensorsSettings. Otherwise the list holds just the display and
                // transfer entries.
                val newSettings: ProfileSetting? = UISerializer.json.decodeFromString<ProfileSetting?>(settingsStr!!)
                if(newSettings is ISensorsSettings){
                    val sensors = newSettings.sensors
                    val sensorSettings = SensorSettings(sensors)
                    list.add(sensorSettings)
                }
                // put to db in list format
                val cv = ContentValues()
                // The list is encoded in a fixed order: display, transfer, then sensors when
                // present. A row with sensors becomes a three-element JSON array.
                val newSettingsStr = UISerializer.json.encodeToString(list.toList())
                cv.put("settingsList", newSettingsStr)
                // The row is matched by its integer id, which is inserted straight into the where
                // clause.
                database.update("profiles", SQLiteDatabase.CONFLICT_REPLACE, cv, "id = ${id}", null)
                Log.i("Migrations", "newSettingsStr: ${c.getString(c.getColumnIndex("settingsList"))}")
            }
            c.close()
            // The table is rebuilt through tmp so the legacy columns drop away. Only the columns
            // listed in the copy survive.
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `tmp` (" +
                        "`name` TEXT NOT NULL, " +
                        "`emulatorId` INTEGER NOT NULL DEFAULT 0, " +
                        "`engineControllerType` TEXT NOT NULL DEFAULT 'Gamepad', " +
                        "`controls` TEXT NOT NULL, " +
                        "`settingsList` TEXT NOT NULL DEFAULT '', " +
                        "`orientation` TEXT NOT NULL DEFAULT 'Landscape', " +
                        "`isToolbarVisible` INTEGER NOT NULL DEFAULT false, " +
                        "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            )
            // The id is copied explicitly so every profile keeps its original primary key.
            database.execSQL("INSERT INTO tmp (name, emulatorId, engineControllerType, controls, settingsList, orientation, isToolbarVisible, id) SELECT name, emulatorId, engineControllerType, controls, settingsList, orientation, isToolbarVisible, id FROM profiles;")
            database.execSQL("DROP TABLE profiles")
            database.execSQL("ALTER TABLE tmp RENAME TO profiles")

            // This is reached only after the rename. Any earlier exception leaves the transaction
            // unmarked, so the endTransaction in finally rolls back every step, including the
            // added column.
            database.setTransactionSuccessful()
        }catch (e: Exception){
            Log.e("Migration", "Exception during migration 17 -> 18: $e")
            // The exception is rethrown so that Room sees the migration as failed.
            throw e
        }finally {
            database.endTransaction()
        }
        // These reads run after the commit and only log each row's settingsList, here and in the
        // second pass below.
        val cc = database.query("SELECT * FROM 'profiles'")
        while (cc.moveToNext()){
            Log.i("Migrations", "c1 newSettingsCheck: ${cc.getString(cc.getColumnIndex("settingsList"))}")
        }

        val cc2 = database.query("SELECT * FROM 'profiles'")
        while (cc2.moveToNext()){
            Log.i("Migrations", "c2 newSettingsCheck: ${cc2.getString(cc2.getColumnIndex("settingsList"))}")
        }
        cc.close()
        cc2.close()
        Log.i("Migrations", "migration 17 -> 18 complete")
    }

}
fun getMigration_17_18(): Migration{
    return Migration_17_18
}
