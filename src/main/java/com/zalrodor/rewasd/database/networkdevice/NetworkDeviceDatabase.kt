/*
 * Builds one shared Room database for NetworkDevice rows and exposes its DAO as
 * networkDeviceDatabase.
 */
package com.zalrodor.rewasd.database.networkdevice

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice

@Database(entities = [NetworkDevice::class], version = 1, exportSchema = false)
abstract class NetworkDeviceDatabase : RoomDatabase() {

    /**
     *  Connects the database to the DAO.
     */
    abstract val networkDeviceDatabase: NetworkDeviceDatabaseDao

    companion object {

        /**
         * Volatile makes the stored instance visible to other threads.
         */
        @Volatile
        private var INSTANCE: NetworkDeviceDatabase? = null

        fun getInstance(context: Context): NetworkDeviceDatabase {
            // The lock ensures that concurrent first calls build only one database, and later
            // calls return the cached one.
            return synchronized(this) {
                // Using applicationContext keeps the database from holding a short-lived context.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    NetworkDeviceDatabase::class.java,
                    "network_device_database"
                ).fallbackToDestructiveMigration().build().also {
                    INSTANCE = it
                }
            }
        }
    }
}
