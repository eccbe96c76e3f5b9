/*
 * Room migration from schema 20 to 21 that appends an accelerometer SensorInfo to the sensor
 * settings held in each profiles row's settingsList JSON. Each row is decoded, changed in place,
 * re-encoded and written back by id. Rows with no SensorSettings entry are left unchanged.
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import android.util.Log
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.udp.controlleremulator.DataType
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.database.controlleremulator.models.SensorInfo
import com.zalrodor.rewasd.database.controlleremulator.models.SensorSettings
import com.zalrodor.rewasd.tools.UISerializer
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

private val Migration_20_21 = object : Migration(20, 21) {
    override fun migrate(database: SupportSQLiteDatabase) {
        Log.i("Migrations", "migrate: 20 -> 21")
        try {
            val cursor = database.query("SELECT * FROM 'profiles'")
            try {
            Log.i("Migrations", "cursor rows: ${cursor.count}")
            while(cursor.moveToNext()){
                val id = cursor.getInt(cursor.getColumnIndex("id"))
                val engineControllerType = cursor.getString(cursor.getColumnIndex("engineControllerType"))
                val settingsList = cursor.getString(cursor.getColumnIndex("settingsList"))
                // A null settingsList makes the !! throw, and the outer catch logs and rethrows
                // it.
                val list = UISerializer.json.decodeFromString<List<ISetting>>(settingsList!!).toMutableList()
                // Only the first SensorSettings entry is used. It is the same object held in the
                // list, so adding to it changes what gets re-encoded.
                val settings = list.filterIsInstance<SensorSettings>().firstOrNull()
                if(settings == null) continue
                val isGamepadType = engineControllerType == EngineControllerType.Gamepad.toString()
                // The new entry goes to the end of the sensors list. For example, a profile with
                // two sensors is saved with three, and its other entries stay unchanged.
                settings.sensors.add(SensorInfo(DataType.Accelerometer, isGamepadType, 0))
                val cv = ContentValues()
                val newSettingsStr = UISerializer.json.encodeToString(list.toList())
                cv.put("settingsList", newSettingsStr)
                // The update targets the same table the cursor is reading. Only settingsList is
                // rewritten.
                database.update("profiles", SQLiteDatabase.CONFLICT_REPLACE, cv, "id = ${id}", null)
            }
            } finally {
            // The cursor is closed on both normal and failing exits.
            cursor.close()
            }
        }catch (e: Exception){
            Log.e("Migration", "Exception during migration 20 -> 21: $e")
            throw e
        }
        Log.i("Migrations", "migration 20 -> 21 complete")
    }
}
fun getMigration_20_21(): Migration{
    return Migration_20_21
}
