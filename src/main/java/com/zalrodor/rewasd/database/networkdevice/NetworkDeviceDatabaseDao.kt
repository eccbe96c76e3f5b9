/*
 * Defines Room access to network_devices: LiveData for all rows and for the latest-used device,
 * plus suspend lookup, insert, update and clear.
 */
package com.zalrodor.rewasd.database.networkdevice

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice

@Dao
interface NetworkDeviceDatabaseDao {

    @Query("SELECT * FROM network_devices")
    fun getAll(): LiveData<List<NetworkDevice>>

    /**
     * Returns null when no row has this devId.
     */
    @Query("SELECT * FROM network_devices WHERE devId=:devId")
    suspend fun get(devId: String): NetworkDevice?

    @Query("SELECT * FROM network_devices ORDER BY last_used_time DESC LIMIT 1")
    fun getLast(): LiveData<NetworkDevice?>

    /**
     * Uses the default ABORT conflict strategy, so a constraint clash fails.
     */
    @Insert
    suspend fun insert(networkDevice: NetworkDevice)

    /**
     * Matches rows by primary key.
     */
    @Update
    suspend fun update(networkDevice: NetworkDevice)

    @Query("DELETE FROM network_devices")
    suspend fun clear()


}
