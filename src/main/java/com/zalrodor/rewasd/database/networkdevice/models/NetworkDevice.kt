/*
 * Room entity for the network_devices table, keyed by devId, with the ConnDeviceInfo fields stored
 * as conn_-prefixed columns and a last-used time that defaults to the moment of creation in
 * millis.
 */
package com.zalrodor.rewasd.database.networkdevice.models

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = "network_devices")
data class NetworkDevice(
    @PrimaryKey
    val devId: String,
    @Embedded(prefix = "conn_")
    val connDeviceInfo: ConnDeviceInfo,
    @ColumnInfo(name = "last_used_time")
    val lastUsedTime: Long = System.currentTimeMillis(),
)
