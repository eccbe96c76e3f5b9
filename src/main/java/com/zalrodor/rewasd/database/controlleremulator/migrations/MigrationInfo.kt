/*
 * Renders a migration's version range as text, for example "14 -> 15".
 */
package com.zalrodor.rewasd.database.controlleremulator.migrations

import androidx.room.migration.Migration

@Suppress("unused")
val Migration.migrationInfo : String
    get() = "$startVersion -> $endVersion"
