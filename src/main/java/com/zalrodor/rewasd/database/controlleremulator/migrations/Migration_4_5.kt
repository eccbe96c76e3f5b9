package com.zalrodor.rewasd.database.controlleremulator.migrations

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

//region Migration_4_5
@RenameColumn(tableName = "backups", fromColumnName = "createdOn", toColumnName = "createdAt")
class Migration_4_5 : AutoMigrationSpec
//endregion
