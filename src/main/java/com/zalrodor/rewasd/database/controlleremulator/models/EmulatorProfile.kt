/*
 * Room entity for the "profiles" table, also serializable with kotlinx, holding a profile's
 * controls, settings (column settingsList), orientation and toolbar visibility.
 */
package com.zalrodor.rewasd.database.controlleremulator.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import kotlinx.serialization.Serializable

/**
 * With autoGenerate, an id of 0 counts as unset, so Room assigns a new key when the profile is
 * inserted.
 */
@Serializable
@Entity(tableName = "profiles")
data class EmulatorProfile(
    var name: String,
    val emulatorId: Long = 0L,
    val engineControllerType: EngineControllerType,
    val controls: List<BaseControl>,
    @ColumnInfo(name = "settingsList")
    val settings: List<ISetting>,
    var orientation: EmulatorOrientation,
    var isToolbarVisible: Boolean
) {
    // Serialized, but not part of equals/hashCode/copy/toString
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
