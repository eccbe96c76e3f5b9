/*
 * Drives the find-device flow under Robolectric with no saved PC. Each test starts a PcService on
 * a fixed port, saves that port as the app's search port, clears stored network devices, and taps
 * through from the first screen to find-device. The PC is then reached by discovery, by tapping a
 * found row, by typing an address in the manual-search sheet, or by feeding a generated QR image
 * straight to the scanner's analyzer. The pairing tests end in waitForGameList, which checks the
 * current device id and its two games. Other tests check input errors, a saved port change and a
 * refused camera permission. Teardown closes the activity and the SSE handler before stopping the
 * service.
 */
package com.zalrodor.rewasd.ui.main.finddevice

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import camerastandin.CameraStandIn
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.network.http.reWASDSseHandler
import com.zalrodor.rewasd.waitFor
import com.zalrodor.rewasd.database.networkdevice.NetworkDeviceDatabase
import com.zalrodor.rewasd.sharedprefs.Settings
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainActivity
import com.zalrodor.rewasd.ui.main.finddevice.scanqr.ScanQRCodeFragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import pcservice.PcService

/**
 * Finding and pairing a PC from the app's start with no saved PC; the PC is the stand-in
 * on 127.0.0.1 and the port the app searches on points at it.
 */
@RunWith(RobolectricTestRunner::class)
class FindDeviceJobsTest {

    private lateinit var pc: PcService
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Re-read from the controller on each access.
     */
    private val activity get() = screen.get()
    private val app get() = RuntimeEnvironment.getApplication()

    private val navHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.myfragment) as NavHostFragment
    private val navController: NavController get() = navHost.navController
    /**
     * ViewModelProvider on the navigation_find_device back-stack entry returns the instance stored
     * there; getBackStackEntry throws if that graph is not on the back stack.
     */
    private val findDeviceViewModel: FindDeviceViewModel
        get() = ViewModelProvider(navController.getBackStackEntry(R.id.navigation_find_device))[FindDeviceViewModel::class.java]

    @Before
    fun openFindDeviceWithNoSavedPc() {
        // The service is started and the port saved before the activity is built, so the app
        // searches on PORT from its first screen.
        pc = PcService(PORT).apply { start() }
        Settings.setPort(app, PORT)
        // An empty device table is what makes the app open without a saved PC.
        runBlocking { NetworkDeviceDatabase.getInstance(app).networkDeviceDatabase.clear() }
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The first screen must offer btnFindDevice; after the tap, findManually marks the
        // find-device screen as shown.
        waitFor { activity.findViewById<View>(R.id.btnFindDevice) != null }
        activity.requireViewById<View>(R.id.btnFindDevice).performClick()
        waitFor { activity.findViewById<View>(R.id.findManually) != null }
    }

    @After
    fun stopStandIn() {
        screen.close() // destroyed, so its view models stop reconnecting
        reWASDSseHandler.close()
        pc.stop()
    }

    private fun waitForGameList() {
        val deviceViewModel = ViewModelProvider(activity)[CurrentNetworkDeviceViewModel::class.java]
        // Both conditions are needed, because the assertions below read games.value with !!.
        waitFor { navController.currentDestination?.id == R.id.gameListFragment && deviceViewModel.games.value != null }
        assertEquals(PC_ID, deviceViewModel.currentDevice.value?.devId)
        assertEquals(listOf("Racer", "Shooter"), deviceViewModel.games.value!!.map { it.name })
    }

    private fun manualSearchSheet(): ManuallySearchFragment {
        activity.requireViewById<View>(R.id.findManually).performClick()
        // The sheet is found by its "manual_search" tag; waiting for its view keeps the
        // requireView calls that follow from throwing.
        waitFor { activity.supportFragmentManager.findFragmentByTag("manual_search")?.view != null }
        return activity.supportFragmentManager.findFragmentByTag("manual_search") as ManuallySearchFragment
    }

    private fun ManuallySearchFragment.enter(ip: String, port: String) {
        requireView().requireViewById<EditText>(R.id.inputIp).setText(ip)
        requireView().requireViewById<EditText>(R.id.inputPort).setText(port)
        // Idling the main looper runs work queued by the text changes before the caller clicks.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun discoveryListsTheStandIn() {
        assertEquals(app.getString(R.string.find_device), activity.requireViewById<Toolbar>(R.id.toolbar).title)
        // single() additionally requires that exactly one device was discovered.
        waitFor { findDeviceViewModel.discoveredDevices.value!!.isNotEmpty() && findDeviceViewModel.discoveryState.value == DiscoveryState.FINISHED }
        assertEquals("Stand-in PC", findDeviceViewModel.discoveredDevices.value!!.single().connDeviceInfo.name)
    }

    @Test
    fun tappingAFoundPcSavesItAndShowsItsGames() {
        waitFor { findDeviceViewModel.discoveredDevices.value?.isNotEmpty() == true }
        val list = activity.requireViewById<RecyclerView>(R.id.devicesList)
        // On each poll the list is measured and laid out at 1080 by 1920 so it can bind its first
        // row; the loop ends once position 0 has a view holder.
        waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            list.findViewHolderForAdapterPosition(0) != null
        }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitForGameList()
    }

    @Test
    fun manualIpAndPortConnects() {
        manualSearchSheet().apply {
            enter("127.0.0.1", PORT.toString())
            requireView().requireViewById<View>(R.id.search).performClick()
        }
        waitForGameList()
    }

    @Test
    fun invalidIpOrPortIsRefusedAndEmptyIpDiscovers() {
        val sheet = manualSearchSheet()
        // The first octet 300 exceeds 255 and port 70000 exceeds 65535, so both fields must show
        // errors and navigation must stay on find-device.
        sheet.enter("300.1.1.1", "70000")
        sheet.requireView().requireViewById<View>(R.id.search).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.err_invalid_ip_address), sheet.requireView().requireViewById<TextInputLayout>(R.id.ipLayout).error)
        assertEquals(app.getString(R.string.err_number_range, 1, 65535), sheet.requireView().requireViewById<TextInputLayout>(R.id.portLayout).error)
        assertEquals(R.id.findDeviceFragment, navController.currentDestination?.id)

        // With an empty IP and a valid port, the search must lead to discovery listing the
        // service's PC id.
        sheet.enter("", PORT.toString())
        sheet.requireView().requireViewById<View>(R.id.search).performClick()
        waitFor { findDeviceViewModel.discoveredDevices.value?.any { it.devId == PC_ID } == true }
    }

    @Test
    fun changedPortIsSavedAndUsedForDiscovery() {
        manualSearchSheet().apply {
            // Cancel rather than search: the port must still be saved to Settings and reach the
            // view model.
            enter("", "35999")
            requireView().requireViewById<View>(R.id.cancel).performClick()
        }
        // The condition is also true once the tag finds no fragment at all.
        waitFor { activity.supportFragmentManager.findFragmentByTag("manual_search")?.isAdded != true }
        assertEquals(35999, Settings.getPort(app))
        assertEquals(35999, findDeviceViewModel.port)
    }

    private fun openScanner(): ScanQRCodeFragment {
        activity.requireViewById<View>(R.id.scanQr).performClick()
        waitFor { navHost.childFragmentManager.primaryNavigationFragment is ScanQRCodeFragment }
        return navHost.childFragmentManager.primaryNavigationFragment as ScanQRCodeFragment
    }

    private fun feedQrCode(scanner: ScanQRCodeFragment, text: String) {
        // ZXing treats 320 by 240 as a minimum size, so the real size is read back from the matrix
        // below.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 320, 240)
        // Row-major luminance plane in which a set module is 0 (dark) and an unset one is 255.
        // Index i maps to (i % width, i / width); with width 320, i = 641 is (1,2).
        val luminance = ByteArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) 0 else 255.toByte()
        }
        // The frame goes straight to the scanner's analyzer, with no camera involved.
        CameraStandIn.feed(scanner.barcodeAnalyzer, matrix.width, matrix.height, luminance)
    }

    @Test
    fun scanningThePcsQrCodePairs() {
        // Granted before the scanner opens.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        // The payload is the service's own URL, so pairing runs against it.
        feedQrCode(scanner, "http://127.0.0.1:$PORT")
        waitForGameList()
    }

    @Test
    fun otherQrCodeShowsTheParseError() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        assertEquals(app.getString(R.string.scan_qr_code), scanner.requireView().requireViewById<Toolbar>(R.id.toolbar).title)
        // A payload that is not a PC URL; the parse error must appear anywhere in the window while
        // navigation stays on the scanner.
        feedQrCode(scanner, "WIFI:S:home;T:WPA;P:secret;;")
        val message = app.getString(R.string.err_qr_code_parse)
        waitFor { findText(activity.window.decorView, message) }
        assertEquals(R.id.scanQRCodeFragment, navController.currentDestination?.id)
    }

    @Test
    fun refusedCameraShowsNoPermission() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val scanner = openScanner()
        // The activity's last permission request is answered DENIED by hand, so the fragment's
        // result handling runs.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, scanner.requireView().requireViewById<View>(R.id.noPermissionGroup).visibility)
        assertTrue(scanner.requireView().requireViewById<View>(R.id.openSettingsBtn).getGlobalVisibleRect(android.graphics.Rect())) // on screen
    }

    /**
     * Exact whole-text match, searched recursively through view groups.
     */
    private fun findText(view: View, text: String): Boolean = when (view) {
        is TextView -> view.text.toString() == text
        is android.view.ViewGroup -> (0 until view.childCount).any { findText(view.getChildAt(it), text) }
        else -> false
    }

    private companion object {
        /**
         * Shared by the service, Settings and manual entry; the 35999 in the port-change test
         * differs from it on purpose to show the change.
         */
        const val PORT = 35911
        /**
         * The device id that waitForGameList and the empty-IP discovery test expect.
         */
        const val PC_ID = "5d1c0a7e-0000-4000-8000-00000000c0de"
    }
}
