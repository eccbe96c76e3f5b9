/*
 * Room migration that takes the profiles table straight from schema 17 to 21. It builds the same
 * settingsList layout as the 17 to 18 step and also appends an accelerometer sensor entry. It runs
 * four transactions in order: create tmp with the final schema, copy the plain columns, rebuild
 * each row's settings from the old table's legacy columns into tmp, then drop profiles and rename
 * tmp. Step 3 reads the old table and writes to tmp, so it must come after the copy and before the
 * drop. Any exception is logged and rethrown.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISensorsSettings
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.ProfileSetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.database.controlleremulator.models.TransferSettings
import com.zalrodor.rewasd.tools.UISerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

private val Migration_17_21 = object : Migration(17, 21){
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("Migrations", "migrate: 17 -> 21")
        try {
            // 1. create tmp table:
            database.beginTransaction()
            val query = "CREATE TABLE IF NOT EXISTS `tmp` (" +
                    "`name` TEXT NOT NULL, " +
                    "`emulatorId` INTEGER NOT NULL DEFAULT 0, " +
                    "`engineControllerType` TEXT NOT NULL DEFAULT 'Gamepad', " +
                    "`controls` TEXT NOT NULL, " +
                    "`settingsList` TEXT NOT NULL DEFAULT '', " +
                    "`orientation` TEXT NOT NULL DEFAULT 'Landscape', " +
                    "`isToolbarVisible` INTEGER NOT NULL DEFAULT false, " +
                    "`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
            database.execSQL(query)
            database.setTransactionSuccessful()
            database.endTransaction()

            // 2. migrate columns (without settings):
            database.beginTransaction()
            // settingsList is left out here, so each copied row gets the empty-string default
            // until step 3 fills it in.
            database.execSQL("INSERT INTO tmp (name, emulatorId, engineControllerType, controls, orientation, isToolbarVisible, id) SELECT name, emulatorId, engineControllerType, controls, orientation, isToolbarVisible, id FROM profiles;")
            database.setTransactionSuccessful()
            database.endTransaction()

            // 3. migrate old settings:
            database.beginTransaction()

            // The cursor reads the old table, because only that table still has the legacy
            // columns. Updates go to tmp and are matched by the id copied in step 2.
            val c = database.query("SELECT * FROM 'profiles'")
            try {
            while (c.moveToNext()){
                val id = c.getInt(c.getColumnIndex("id"))
                val engineControllerTypeStr = c.getString(c.getColumnIndex("engineControllerType"))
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
                // A null settings value makes the !! throw. The finally block then closes the
                // cursor and ends step 3 unmarked, which rolls back that step's updates before the
                // outer catch rethrows.
                val newSettings: ProfileSetting? = UISerializer.json.decodeFromString<ProfileSetting?>(settingsStr!!)
                if(newSettings is ISensorsSettings){
                    val sensors = newSettings.sensors
                    // The stored text is compared with the enum's string form. A row holding
                    // "Gamepad", which is also the column default, gives true, and any other text
                    // gives false.
                    val isGamepadType = engineControllerTypeStr == EngineControllerType.Gamepad.toString()
                    // The new accelerometer entry is appended to the end of the decoded sensors
                    // list. Its second argument is that Gamepad check and its third is 0.
                    sensors.add(SensorInfo(DataType.Accelerometer, isGamepadType, 0))
                    val sensorSettings = SensorSettings(sensors)
                    list.add(sensorSettings)
                }
                // put to db in list format
                val cv = ContentValues()
                // The encoded order is display, transfer, then sensors when present.
                val newSettingsStr = UISerializer.json.encodeToString(list.toList())
                cv.put("settingsList", newSettingsStr)
                database.update("tmp", SQLiteDatabase.CONFLICT_REPLACE, cv, "id = ${id}", null)
            }
                // Success is marked only after every row has been processed, so a failure on any
                // row discards all of step 3's updates.
                database.setTransactionSuccessful()
            } finally {
                c.close()
                database.endTransaction()
            }

            // 4. delete old table, rename tmp:
            database.beginTransaction()
            // The drop and the rename share one transaction, so the old table is removed only
            // together with the rename.
            database.execSQL("DROP TABLE profiles")
            database.execSQL("ALTER TABLE tmp RENAME TO profiles")
            database.setTransactionSuccessful()
            database.endTransaction()
            Log.i("Migrations", "migration 17 -> 21 complete")
        }catch (e: Exception){
            Log.e("Migration", "Exception during migration 17 -> 21: $e")
            throw e
        }
    }
}
/**
 * Returns the single shared migration instance.
 */
fun getMigration_17_21(): Migration{
    return Migration_17_21
}
