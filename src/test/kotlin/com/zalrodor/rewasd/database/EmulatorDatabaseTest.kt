/*
 * Saves a gamepad profile through CreateEmulatorProfileViewModel, then reads, renames and deletes
 * it through the EmulatorDatabase DAO. It checks both the raw row and the profile-info LiveData.
 * closeDatabase runs before and after each test and clears the static singleton by reflection, so
 * the dao getter opens a fresh database every time.
 */
package com.zalrodor.rewasd.database

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.DisplaySettings
import com.zalrodor.rewasd.database.controlleremulator.models.button.ButtonControl
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.IDisplaySizeGetter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EmulatorDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val dao get() = EmulatorDatabase.getInstance(context).emulatorDatabase

    // getInstance keeps one open database per process; each test starts and ends without it.
    @Before
    @After
    fun closeDatabase() {
        // Closes the open instance, if any, and nulls the private static field, so the next
        // getInstance call builds a new database.
        val instance = EmulatorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as EmulatorDatabase?)?.close()
        instance.set(null, null)
    }

    @Test
    fun createdProfileIsListedRenamedAndDeleted() = runBlocking {
        // A fixed landscape size of 2000 by 1000 is used instead of the real display's size.
        val viewModel = CreateEmulatorProfileViewModel(object : IDisplaySizeGetter {
            override val landscapeDisplaySize = 2000f to 1000f
        })
        // The name is padded with spaces, which the saved name checked below must not keep.
        viewModel.profileName.value = " Couch gamepad "
        viewModel.onSave()
        // Polls up to 200 rounds of 10 ms each while the state is PREPARING. Once the state leaves
        // PREPARING, the remaining rounds do nothing.
        repeat(200) {
            if (viewModel.state.value != CreateEmulatorProfileViewModel.State.PREPARING) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(CreateEmulatorProfileViewModel.State.DONE, viewModel.state.value)

        val info = await(dao.allProfileInfos) { it.isNotEmpty() }.single()
        assertEquals("Couch gamepad", info.name)
        assertEquals(EngineControllerType.Gamepad, info.engineControllerType)
        // The saved profile must have been given an emulator id.
        assertNotEquals(0L, info.emulatorId)

        val stored = dao.getRaw(info.id)!!
        assertEquals(info.emulatorId, stored.emulatorId)
        // The raw row carries the default controls and settings the view model created: at least
        // one button and a display settings entry.
        assertTrue(stored.controls.any { it is ButtonControl })
        assertTrue(stored.settings.any { it is DisplaySettings })

        stored.name = "Renamed"
        dao.update(stored)
        assertEquals("Renamed", dao.getRaw(info.id)!!.name)
        // The rename must also reach the LiveData list, not only getRaw.
        await(dao.allProfileInfos) { it.single().name == "Renamed" }

        dao.delete(info.id)
        assertEquals(null, dao.getRaw(info.id))
    }

    private fun <T> await(liveData: LiveData<T>, until: (T) -> Boolean): T {
        // The no-op observer keeps the LiveData active, because Room only runs its query for an
        // active LiveData. The observer is never removed.
        liveData.observeForever { }
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            liveData.value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }
}
