/*
 * Drives the app's activities under Robolectric, with a PcService on a local port as the PC the
 * app connects to, and checks where each start leads and what the screens show. Tests reach a
 * screen by waiting for a navigation destination, then read its visible texts, toolbar or drawer
 * menu. tearDown closes reWASDSseHandler and stops any PcService a test started, so one test's
 * connection and server do not carry into the next.
 */
package com.zalrodor.rewasd

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.navigation.NavigationView
import com.zalrodor.multiplatform.data.Info
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.ui.launcher.LauncherActivity
import com.zalrodor.rewasd.ui.main.about.AboutFragment
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.whatsnew.WhatsNewActivity
import com.zalrodor.rewasd.views.ClickableItem
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import pcservice.PcService

/** Start routing, connecting, what's new, no PC / PC not answering, drawer, About, debug mode, self-test, boot. */
@RunWith(RobolectricTestRunner::class)
class AppScreensTest {
    /**
     * A getter, so each use reads the application object of the current test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<reWASDApplication>()
    /**
     * Null when a test starts no PcService. tearDown stops it only if set, and a test that stops
     * it early also clears it.
     */
    private var standIn: PcService? = null

    @After
    fun tearDown() {
        reWASDSseHandler.close()
        standIn?.stop()
    }

    /**
     * Takes the next started activity off Robolectric's queue, so each call sees the following
     * start. Returns null when nothing was started.
     */
    private fun nextStarted() = shadowOf(app).nextStartedActivity?.component?.className

    /**
     * Starts a PcService, saves it as the known PC, opens MainActivity and waits for the game
     * list. This is the common start for the drawer, About, debug and self-test tests.
     */
    private fun mainOnGameList(): MainActivity {
        val port = freePort()
        standIn = startStandIn(port)
        savePc(port)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.nav().currentDestination?.id == R.id.gameListFragment }
        return main
    }

    @Test
    fun firstLaunchOpensMainAndIsRecorded() {
        // With settings as Robolectric resets them for each test, this counts as a first launch,
        // so the launcher goes straight to MainActivity and clears the first-launch flag.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertFalse(Settings.isFirstLaunch(app))
    }

    @Test
    fun launcherConnectsAndShowsTheGameList() {
        standIn = startStandIn()
        val main = startFromLauncher(standIn!!.port)
        // Games and their configs come out as one flat list of texts, each game followed by its
        // configs.
        assertEquals(listOf("Racer", "Default", "Drift", "Shooter", "Mouse aim"), texts(main.findViewById(R.id.gamesRecyclerView)))
        waitFor { texts(main.findViewById(R.id.fragmentControllers)) == listOf("Xbox 360 Controller", "Slot 1", "Racer : Default", "Disable remap") }
    }

    @Test
    fun updateShowsWhatsNewOnceAndOkOpensMain() {
        // The saved 2.7.700 differs from the app's 2.7.712 (checked in the About test). The first
        // launch after it opens WhatsNewActivity, and the next launch goes to MainActivity, so
        // what's new shows only once.
        Settings.setIsFirstLaunch(app, false)
        Settings.setSavedVersionName(app, "2.7.700")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(WhatsNewActivity::class.java.name, nextStarted())
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(MainActivity::class.java.name, nextStarted())

        ShadowChoreographer.setPaused(true) // frames wait for the clock, so the endless animation does not spin
        val whatsNew = Robolectric.buildActivity(WhatsNewActivity::class.java).setup().get()
        whatsNew.openMainActivity() // what its OK button does
        assertEquals(MainActivity::class.java.name, nextStarted())
        assertTrue(whatsNew.isFinishing)
    }

    @Test
    fun updateFromAnOlderMinorWithAHigherBuildShowsWhatsNew() {
        Settings.setIsFirstLaunch(app, false)
        // 2.6.900 has a lower minor number but a higher last number than 2.7.712, and it must
        // still count as an older version.
        Settings.setSavedVersionName(app, "2.6.900")
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        assertEquals(WhatsNewActivity::class.java.name, nextStarted())
    }

    @Test
    fun noKnownPcLeadsToFindDevice() {
        // With no known PC, MainActivity routes to networkDeviceUnknownFragment.
        savePc(null)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.nav().currentDestination?.id == R.id.networkDeviceUnknownFragment }
        assertTrue(texts(main.window.decorView).containsAll(listOf("No PC yet", "Find PC")))
        waitFor { main.findViewById<LottieAnimationView>(R.id.icon).composition != null } // its tappable icon shows
    }

    @Test
    fun pcNotAnsweringShowsNotConnectedAndTryAgainConnects() {
        // The port is saved but nothing listens on it yet, so the connection fails and the
        // not-connected screen shows, while the toolbar still carries the saved PC's name.
        val port = freePort()
        savePc(port)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.nav().currentDestination?.id == R.id.networkDeviceNotConnectedFragment }
        assertEquals("Stand-in PC", main.findViewById<Toolbar>(R.id.toolbar).title)
        assertTrue("The PC is not connected" in texts(main.window.decorView))

        // A PcService started on the saved port before Try again lets the retry reach the game
        // list.
        standIn = startStandIn(port)
        main.findViewById<Button>(R.id.btnTryAgain).performClick()
        waitFor { main.nav().currentDestination?.id == R.id.gameListFragment }
    }

    @Test
    fun drawerListsThePcAndItsScreens() {
        val main = mainOnGameList()
        val menu = main.findViewById<NavigationView>(R.id.navView).menu
        assertNotNull(menu.findItem(R.id.navigation_find_device))
        assertNotNull(menu.findItem(R.id.fragmentAbout))
        assertNotNull(menu.findItem(R.id.navigation_emulator_list))
        // The PC's own drawer entry is the item with id 0, titled with the PC's name.
        assertEquals("Stand-in PC", menu.findItem(0).title.toString())
    }

    @Test
    fun aboutShowsVersionAndOpensLinks() {
        val main = mainOnGameList()
        main.nav().navigate(R.id.fragmentAbout)
        waitFor { main.findViewById<ClickableItem>(R.id.appVersion) != null }
        assertEquals("About Controller remote", main.findViewById<Toolbar>(R.id.toolbar).title)
        assertEquals("2.7.712", main.findViewById<ClickableItem>(R.id.appVersion).body)
        assertEquals(listOf("What's new in this version", "End-user licence agreement"),
            listOf(R.id.whatsnew, R.id.eula).map { main.findViewById<ClickableItem>(it).title })
        main.findViewById<ClickableItem>(R.id.forum).findViewById<View>(R.id.root).performClick() // a tap lands on its content
        val intent = shadowOf(app).nextStartedActivity
        // The link item must start an ACTION_VIEW intent.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // All four social icons must be visible, and a click on YouTube's must open
        // AboutFragment.YOUTUBE_URL.
        for (id in listOf(R.id.facebook, R.id.discord, R.id.twitter, R.id.youtube))
            assertTrue(main.findViewById<View>(id).findViewById<View>(R.id.icon).isShown)
        main.findViewById<View>(R.id.youtube).performClick()
        assertEquals(AboutFragment.YOUTUBE_URL, shadowOf(app).nextStartedActivity.dataString)
    }

    @Test
    fun debugModeToggledInAboutShowsAfterRestart() {
        val main = mainOnGameList()
        main.nav().navigate(R.id.fragmentAbout)
        waitFor { main.findViewById<ClickableItem>(R.id.debug) != null }
        val debug = main.findViewById<ClickableItem>(R.id.debug)
        assertTrue(debug.isEnabled) // Android drops a long press on a disabled view
        // After three long presses on the debug item, the debug flag must be set.
        repeat(3) { debug.performLongClick() }
        assertTrue(Settings.getIsDebug(app))

        // The PcService is stopped and the PC forgotten, so the restarted MainActivity has no PC
        // and lands on networkDeviceUnknownFragment.
        standIn!!.stop()
        standIn = null
        savePc(null)
        app.onCreate() // the next start reads the flag
        val restarted = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { restarted.nav().currentDestination?.id == R.id.networkDeviceUnknownFragment }
        // offline, the mobile controller item is there only in debug mode
        assertNotNull(restarted.findViewById<NavigationView>(R.id.navView).menu.findItem(R.id.navigation_emulator_list))
    }

    @Test
    fun iconSelfTestPassesForThePcsControllers() {
        // Debug mode is set and app.onCreate runs again before MainActivity starts, so the
        // toolbar's tests item can become visible.
        Settings.setIsDebug(app, true)
        app.onCreate()
        val main = mainOnGameList()
        assertTrue(Info.supportedControllers!!.isNotEmpty())
        // the splash screen's toolbar can still be in the window while the game list comes in
        waitFor { main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.tests)?.isVisible == true }
        // Fires the tests item as a tap would, then waits for the success text.
        main.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.tests, 0)
        waitFor { "All tests are passed!" in texts(main.window.decorView) }
    }

    @Test
    fun bootBroadcastReachesTheReceiver() {
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // Exactly one receiver must be registered for BOOT_COMPLETED.
        assertEquals(1, shadowOf(app).getReceiversForIntent(boot).size)
        app.sendBroadcast(boot)
        // Idling the main looper delivers the broadcast, and the receiver then writes the log line
        // checked below.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogs().any { it.msg.contains("boot onReceive") })
    }
}
