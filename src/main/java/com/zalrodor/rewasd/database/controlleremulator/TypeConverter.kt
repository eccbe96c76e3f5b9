/*
 * Room calls these four functions to turn a profile's controls and settings lists into a text
 * column and back. Each pair goes through the same UISerializer.json instance, so what one
 * function writes is what its partner reads.
 */
package com.zalrodor.rewasd.database.controlleremulator

import com.zalrodor.rewasd.database.controlleremulator.models.BaseControl
import com.zalrodor.rewasd.database.controlleremulator.models.ISetting
import com.zalrodor.rewasd.tools.UISerializer

/**
 * Stores a profile's controls and settings lists as JSON text, in the form the migrations read.
 */
class TypeConverter {

    @androidx.room.TypeConverter
    fun controlsToString(controls: List<BaseControl>): String = UISerializer.json.encodeToString(controls)

    /**
     * A malformed string, or JSON of another shape, makes decodeFromString throw, and the row read
     * fails.
     */
    @androidx.room.TypeConverter
    fun stringToControls(json: String): List<BaseControl> = UISerializer.json.decodeFromString(json)

    @androidx.room.TypeConverter
    fun settingsToString(settings: List<ISetting>): String = UISerializer.json.encodeToString(settings)

    @androidx.room.TypeConverter
    fun stringToSettings(json: String): List<ISetting> = UISerializer.json.decodeFromString(json)
}
