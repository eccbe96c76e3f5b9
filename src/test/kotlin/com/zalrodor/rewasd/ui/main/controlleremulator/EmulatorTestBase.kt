/*
 * Runs emulator tests against a local PcService on a free port that is saved as the app's PC.
 * Everything written to System.out is teed into pcOutput, so tests can check what the service
 * printed. Setup resets the emulator database, starts the tee and the service, saves the PC,
 * builds MainActivity and waits for the game list. Teardown undoes this in roughly reverse order.
 * The helpers create profiles through the create screen's view model, open a profile from the
 * list, read the service's controller list over HTTP, and synthesise drags and walk view trees.
 */
package com.zalrodor.rewasd.ui.main.controlleremulator

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.zalrodor.multiplatform.data.enums.EngineControllerType
import com.zalrodor.multiplatform.network.http.reWASDHttpService
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.controlleremulator.EmulatorDatabase
import com.zalrodor.rewasd.database.controlleremulator.models.EmulatorProfile
import com.zalrodor.rewasd.freePort
import com.zalrodor.rewasd.network.http.reWASDEmulatorSseHandler
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.network.http.reWASDSystemSseHandler
import com.zalrodor.rewasd.savePc
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.CreateEmulatorProfileViewModel
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.IDisplaySizeGetter
import com.zalrodor.rewasd.ui.main.controlleremulator.createprofile.MouseKeyboardUiSettings
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.EmulatorState
import com.zalrodor.rewasd.ui.main.controlleremulator.emulator.controllers.BaseEmulatorFragment
import com.zalrodor.rewasd.waitFor
import java.io.File
import java.io.OutputStream
import java.io.PrintStream
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import pcservice.PcService

/**
 * The app against the PC stand-in on 127.0.0.1 as the saved PC; [pcOutput] collects what the
 * stand-in prints, among it each emulator packet its UDP receiver decodes.
 */
abstract class EmulatorTestBase {
    /**
     * Picked once per test instance; both PcService and savePc get this value, so the app and the
     * service use the same port.
     */
    private val port = freePort()
    protected val pc = PcService(port, File("stubs/pcservice/seed.json"))
    /**
     * A synchronized buffer, filled one char per byte by the System.out tee installed in setup.
     */
    protected val pcOutput = StringBuffer()
    /**
     * The original stream, kept so the tee still echoes to the console and teardown can restore
     * it.
     */
    private val out = System.out
    protected lateinit var activity: MainActivity
    /**
     * Looked up through getInstance on every access rather than cached, so it follows the
     * singleton after closeEmulatorDatabase resets it.
     */
    protected val dao get() = EmulatorDatabase.getInstance(ApplicationProvider.getApplicationContext()).emulatorDatabase

    protected val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment).navController
    /**
     * The !! throws if the nav host has no primary fragment yet; showing() reads this only after
     * the destination id has matched.
     */
    protected val shown: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** [destination] is current and its fragment is the one resumed on screen. */
    protected fun showing(destination: Int) = nav.currentDestination?.id == destination &&
        (nav.currentDestination as FragmentNavigator.Destination).className == shown.javaClass.name && shown.isResumed

    /**
     * The database is reset before the activity exists, and output is teed before the service
     * starts so its first prints are caught. The PC is saved before MainActivity is built.
     */
    @Before
    fun startAppAgainstStandIn() {
        closeEmulatorDatabase()
        // Each byte is cast straight to a char, so only single-byte output is recorded faithfully;
        // autoflush is on.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                pcOutput.append(b.toChar())
                out.write(b)
            }
        }, true))
        pc.start()
        savePc(port)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setup returns only once navigation reaches the game list destination.
        waitFor { nav.currentDestination?.id == R.id.gameListFragment }
    }

    @After
    fun stop() {
        activity.finish()
        reWASDEmulatorSseHandler.close()
        reWASDSystemSseHandler.close()
        reWASDSseHandler.close()
        pc.stop()
        // System.out is restored before the database reset, so later tests print to the real
        // console.
        System.setOut(out)
        closeEmulatorDatabase()
    }

    // getInstance keeps one open database per process; each test starts and ends without it.
    private fun closeEmulatorDatabase() {
        // Reflection on the private static INSTANCE field: any current database is closed and the
        // field is nulled, so no later lookup gets the closed instance through it.
        val instance = EmulatorDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }
        (instance.get(null) as EmulatorDatabase?)?.close()
        instance.set(null, null)
    }

    /** The stand-in's record of the engine controller [emulatorId] registered, or null. */
    protected fun engineController(emulatorId: Long): JsonObject? = runBlocking {
        // The controller list is parsed as a JSON array and matched on Guid "engine-" plus the id
        // read as unsigned; an id of -1 becomes 18446744073709551615.
        Json.parseToJsonElement(reWASDHttpService("http://127.0.0.1:$port").getControllersAsString()).jsonArray
            .map { it.jsonObject }.firstOrNull { it["Guid"]?.jsonPrimitive?.content == "engine-${emulatorId.toULong()}" }
    }

    /** Creates a profile as the create screen's view model does; returns its stored form. */
    protected fun createProfile(name: String, type: EngineControllerType, singlePage: Boolean = false): EmulatorProfile {
        // The view model gets a fixed 2000 by 1000 landscape size instead of the device's.
        val create = CreateEmulatorProfileViewModel(object : IDisplaySizeGetter {
            override val landscapeDisplaySize = 2000f to 1000f
        })
        create.setCurrentType(type)
        create.profileName.value = name
        (create.settings.value as? MouseKeyboardUiSettings)?.useSinglePage = singlePage
        create.onSave()
        waitFor { create.state.value == CreateEmulatorProfileViewModel.State.DONE }
        // Ids 1 through 50 are read until a stored profile's name matches. With duplicate names
        // the lowest id wins, and firstNotNullOf throws NoSuchElementException if none matches.
        return runBlocking { (1..50).firstNotNullOf { dao.getRaw(it)?.takeIf { p -> p.name == name } } }
    }

    /** Opens the profile list from the drawer's destination and taps the profile called [name]. */
    protected fun openFromList(name: String): BaseEmulatorFragment {
        nav.navigate(R.id.navigation_emulator_list)
        waitFor { nav.currentDestination?.id == R.id.emulatorProfileListFragment }
        var item: View? = null
        // The list fills asynchronously, so the lookup retries; returning false while the
        // RecyclerView is absent keeps waitFor polling. Only children currently attached to the
        // list are searched.
        waitFor {
            val list = activity.findViewById<RecyclerView>(R.id.profileList) ?: return@waitFor false
            item = (0 until list.childCount).map(list::getChildAt).firstOrNull { it.texts().contains(name) }
            item != null
        }
        item!!.performClick()
        // The fragment is returned only after its view model reports EMULATING.
        waitFor { shown is BaseEmulatorFragment && (shown as BaseEmulatorFragment).viewModel.emulatorState.value == EmulatorState.EMULATING }
        return shown as BaseEmulatorFragment
    }

    /**
     * Depth-first text of every TextView under the view, Button and other subclasses included.
     */
    protected fun View.texts(): List<String> = when (this) {
        is android.widget.TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** A finger put on the middle of [part] of this control and slid by ([dx], [dy]) in ten steps, not lifted. */
    protected fun View.drag(dx: Float, dy: Float, part: View = this) {
        // at is this view's window position and of is part's; their difference plus half of part's
        // size is part's centre in this view's coordinates. For example, part at (300,500), this
        // at (100,400) and part 40 by 20 gives (220,110).
        val (at, of) = IntArray(2).also(::getLocationInWindow) to IntArray(2).also(part::getLocationInWindow)
        val x = of[0] - at[0] + part.width / 2f
        val y = of[1] - at[1] + part.height / 2f
        val t = SystemClock.uptimeMillis()
        // All events share downTime t. Moves are 20 ms apart and end at t+200 with the full
        // (dx,dy) offset; no ACTION_UP follows, so the pointer stays down.
        dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0))
    }

    /**
     * Pre-order list of this view followed by all its descendants.
     */
    protected fun View.tree(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).tree() } } ?: emptyList())

    /**
     * Being inline with reified T lets filterIsInstance check the type at runtime.
     */
    protected inline fun <reified T : View> View.all(): List<T> = tree().filterIsInstance<T>()
}
