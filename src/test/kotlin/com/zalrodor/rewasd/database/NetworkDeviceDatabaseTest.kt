/*
 * Saves a PC through saveDeviceToDB and reads it back with getLast, checking that the stored
 * ConnDeviceInfo equals what was saved. The static database instance is closed and cleared before
 * and after each test.
 */
package com.zalrodor.rewasd.database

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.network.http.ConnDeviceInfo
import com.zalrodor.multiplatform.network.http.NetDeviceType
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.ui.main.finddevice.saveDeviceToDB
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NetworkDeviceDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    // getInstance keeps one open database per process; each test starts and ends without it.
    @Before
    @After
    fun closeDatabase() {
        // Closes the private static INSTANCE and sets it to null, so getInstance opens a new
        // database.
        val instance = NetworkDeviceDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as NetworkDeviceDatabase?)?.close()
        instance.set(null, null)
    }

    @Test
    fun savedPcReadsBackAsLastDevice() = runBlocking {
        val info = ConnDeviceInfo("pc-1", "Desk PC", "127.0.0.1", 35474, 36474, NetDeviceType.eWindowsDevType)
        var saved = false

        // The assertion right after this call requires the callback to have run by the time
        // saveDeviceToDB returns.
        saveDeviceToDB(context, NetworkDevice(info.devId, info)) { saved = true }

        assertTrue(saved)
        val last = await(NetworkDeviceDatabase.getInstance(context).networkDeviceDatabase.getLast())
        assertEquals("pc-1", last.devId)
        assertEquals(info, last.connDeviceInfo)
        assertEquals("127.0.0.1", last.connDeviceInfo.ip)
        assertEquals(NetDeviceType.eWindowsDevType, last.connDeviceInfo.devType)
    }

    private fun <T> await(liveData: LiveData<T?>): T {
        // Keeps the getLast LiveData active so Room runs its query, then polls up to 200 times, 10
        // ms apart, for a non-null value.
        liveData.observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
