package com.zalrodor.rewasd.database.controlleremulator.migrations

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

//region Migration_2_3
@RenameColumn(tableName = "profiles", fromColumnName = "lastShortcutkey", toColumnName = "lastShortcutKey")
@RenameColumn(tableName = "profiles", fromColumnName = "imeKeysKioskModeKey", toColumnName = "imeSettingsKioskModeKey")
class Migration_2_3 : AutoMigrationSpec
//endregion
