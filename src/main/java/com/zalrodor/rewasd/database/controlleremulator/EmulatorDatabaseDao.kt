/*
 * Declares the Room queries on the profiles table, and Room generates their implementation.
 * Suspend functions run off the caller's thread. The LiveData queries run asynchronously and emit
 * again whenever the table changes.
 */
package com.zalrodor.rewasd.database.controlleremulator

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfileInfo

@Dao
interface EmulatorDatabaseDao {

    /**
     * A row that conflicts with an existing one replaces it instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: EmulatorProfile)

    @Query("SELECT * FROM profiles GROUP BY id ORDER BY id ASC")
    fun getAll(): LiveData<MutableList<EmulatorProfile>?>

    @Query("SELECT * FROM profiles WHERE id = :id")
    suspend fun getRaw(id: Int): EmulatorProfile?

    @Query("SELECT * FROM profiles WHERE id = :id")
    fun getRawTest(id: Int): EmulatorProfile?

    @get:Query("SELECT id, name, emulatorId, engineControllerType FROM profiles")
    val allProfileInfos: LiveData<List<EmulatorProfileInfo>>

    @Update
    suspend fun update(profile: EmulatorProfile)

    /**
     * Deleting an id that has no row is not an error; nothing changes.
     */
    @Query("DELETE FROM profiles WHERE id = :id")
    suspend fun delete(id: Int)

    @Query("DELETE FROM profiles")
    suspend fun clear()
}
