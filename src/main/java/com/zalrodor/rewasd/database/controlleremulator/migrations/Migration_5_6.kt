package com.zalrodor.rewasd.database.controlleremulator.migrations

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

//region Migration_5_6
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroActivationType", toColumnName = "rightStickMouseActivationType")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroDeadzonePercent", toColumnName = "rightStickMouseDeadzonePercent")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroSensitivityPercent", toColumnName = "rightStickMouseSensitivityPercent")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroDefaultVectorValue", toColumnName = "rightStickMouseDefaultVectorValue")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroUseExternalGyroscope", toColumnName = "rightStickMouseUseExternalGyroscope")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroRightStickMappingMode", toColumnName = "rightStickMouseRightStickMappingMode")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroSmoothingPercent", toColumnName = "rightStickMouseSmoothingPercent")
@RenameColumn(tableName = "profiles", fromColumnName = "mouseGyroUseOnAirSmoothing", toColumnName = "rightStickMouseUseOnAirSmoothing")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickGyroAccelerationPercent", toColumnName = "rightStickMouseAccelerationPercent")
class Migration_5_6 : AutoMigrationSpec
//endregion
