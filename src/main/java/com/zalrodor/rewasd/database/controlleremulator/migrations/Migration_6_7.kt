package com.zalrodor.rewasd.database.controlleremulator.migrations

import androidx.room.RenameColumn
import androidx.room.migration.AutoMigrationSpec

//region Migration_6_7
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseActivationType", toColumnName = "rightStickMouseActivationByGyroscopeType")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseDeadzonePercent", toColumnName = "rightStickMouseGyroDeadzonePercent")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseSensitivityPercent", toColumnName = "rightStickMouseGyroSensitivityPercent")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseDefaultVectorValue", toColumnName = "rightStickMouseDefaultVectorValueYaw")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseUseExternalGyroscope", toColumnName = "rightStickMouseUseExternalGyroscopeYaw")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseRightStickMappingMode", toColumnName = "rightStickMouseRightStickMappingModeYaw")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseSmoothingPercent", toColumnName = "rightStickMouseSmoothingYawPercent")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseUseOnAirSmoothing", toColumnName = "rightStickMouseUseOnAirSmoothingYaw")
@RenameColumn(tableName = "profiles", fromColumnName = "rightStickMouseAccelerationPercent", toColumnName = "rightStickMouseGyroAccelerationYawPercent")
class Migration_6_7 : AutoMigrationSpec
//endregion
