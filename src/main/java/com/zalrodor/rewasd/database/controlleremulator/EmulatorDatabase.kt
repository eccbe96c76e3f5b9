/*
 * Provides one process-wide Room database that stores EmulatorProfile rows at schema version 23.
 * getInstance builds it lazily under a lock on the first call and returns the same instance
 * afterwards. Callers reach the queries through the emulatorDatabase DAO. TypeConverter handles
 * column types that Room cannot store directly.
 */
package com.zalrodor.rewasd.database.controlleremulator

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_11_12
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_14_15
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_15_16
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_17_18
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_17_21
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_20_21
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_21_22
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_22_23
import com.zalrodor.rewasd.database.controlleremulator.Migrations.Migration_8_9
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile

@Database(version = 23, entities = [EmulatorProfile::class], exportSchema = true)
@TypeConverters(TypeConverter::class)
abstract class EmulatorDatabase : RoomDatabase() {

    abstract val emulatorDatabase: EmulatorDatabaseDao

    companion object {

        /**
         * Volatile, so a thread reading INSTANCE sees a database that another thread has fully
         * built and published.
         */
        @Volatile
        private var INSTANCE: EmulatorDatabase? = null

        fun getInstance(context: Context) : EmulatorDatabase {
            synchronized(this) {
                var instance = INSTANCE

                if (instance == null) {
                    // The application context keeps the cached singleton from holding an activity.
                    // Room chains the registered migrations from the installed version toward 23.
                    // If no chain exists, it drops and recreates the tables and the stored
                    // profiles are lost. For example, a database at version 11 moves to 12, but no
                    // migration starts at 12.
                    instance = Room.databaseBuilder(context.applicationContext,
                            EmulatorDatabase::class.java,
                            "emulator_database")
                        .fallbackToDestructiveMigration()
                        .addMigrations(Migration_8_9)
                        .addMigrations(Migration_11_12)
                        .addMigrations(Migration_14_15)
                        .addMigrations(Migration_15_16)
                        .addMigrations(Migration_17_18)
                        .addMigrations(Migration_20_21)
                        .addMigrations(Migration_17_21)
                        .addMigrations(Migration_21_22)
                        .addMigrations(Migration_22_23)
                        .build()

                    INSTANCE = instance
                }

                return instance
            }
        }
    }
}
