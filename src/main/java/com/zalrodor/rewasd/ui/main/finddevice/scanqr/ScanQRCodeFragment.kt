/*
 * Shows a back-camera preview, runs its frames through barcodeAnalyzer on a single background
 * thread, and hands each decoded QR code to ScanQRCodeViewModel. The camera starts only after the
 * camera permission is granted. onResume rechecks the permission on each return and asks for it
 * once; after that, a refusal shows the group with the settings button. The view model answers
 * through two LiveData. error becomes a snackbar or an OK alert. mainDevice is saved to the
 * database, and once the activity-wide CurrentNetworkDeviceViewModel reports that same device as
 * changed, the app moves to the splash screen. Back calls cancelTesting before popping.
 */
package com.zalrodor.rewasd.ui.main.finddevice.scanqr

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.zalrodor.common.tools.UtilsCommon
import com.zalrodor.common.tools.kotlin.observeOneTimeEvent
import com.zalrodor.rewasd.R
import com.zalrodor.rewasd.database.networkdevice.models.NetworkDevice
import com.zalrodor.rewasd.databinding.FragmentScanQrCodeBinding
import com.zalrodor.rewasd.tools.LogHelper
import com.zalrodor.rewasd.tools.navigate
import com.zalrodor.rewasd.tools.prepare
import com.zalrodor.rewasd.ui.main.CurrentNetworkDeviceViewModel
import com.zalrodor.rewasd.ui.main.MainNavigationFragment
import com.zalrodor.rewasd.ui.main.NetworkError
import com.zalrodor.rewasd.ui.main.finddevice.saveDeviceToDB
import com.google.android.material.snackbar.Snackbar
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Scans the QR code the PC shows, then saves and connects to the PC found at one of its addresses,
 * the same way as a PC found by discovery.
 */
class ScanQRCodeFragment : MainNavigationFragment() {
    /**
     * Scoped to this fragment, so its scan state goes away with the fragment. deviceViewModel is
     * shared with the activity, and it is where saveDevice waits for the saved device to come back
     * as changed.
     */
    private val viewModel by viewModels<ScanQRCodeViewModel>()
    private val deviceViewModel: CurrentNetworkDeviceViewModel by activityViewModels()
    /**
     * Set in onCreateView. showCameraOrNoPermission and bindCamera read it, so they must only run
     * while the view exists.
     */
    private lateinit var binding: FragmentScanQrCodeBinding
    /**
     * Created per view in onCreateView and shut down in onDestroyView. The analyzer runs on its
     * single thread, so frames are analysed one at a time and off the main thread.
     */
    private lateinit var cameraExecutor: ExecutorService

    /**
     * Receives the camera frames; every QR code found is handed to the view model.
     */
    internal val barcodeAnalyzer = BarcodeAnalyzer { viewModel.processData(it) }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. The answer takes the same path as the check in onResume.
     */
    private val requestPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            showCameraOrNoPermission(granted)
        }

    /**
     * Not kept in saved state. Returning from the permission dialog resumes the fragment, and this
     * flag stops onResume from asking again after a refusal.
     */
    private var permissionRequested = false

    /**
     * Enabled from the start. It is added with viewLifecycleOwner, so it is removed when the view
     * is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Probes of the scanned addresses still running are stopped before leaving.
            viewModel.cancelTesting()
            navigate(ScanQRCodeFragmentDirections.actionScanQRCodeFragmentPop())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.v(TAG, "onCreateView")
        binding = FragmentScanQrCodeBinding.inflate(inflater, container, false).prepare(this)
        binding.viewModel = viewModel
        cameraExecutor = Executors.newSingleThreadExecutor()
        // Tied to the view's lifecycle, not the fragment's, so a recreated view registers the
        // callback afresh instead of keeping the old registration.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Opens this app's page in the system settings, where a refused camera permission can be
        // granted. onResume picks up the change on return.
        binding.openSettingsBtn.setOnClickListener {
            startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", requireContext().packageName, null))
            )
        }

        // Only ConnectError is acknowledged through onErrorHandled, from the alert's OK button.
        // null shows nothing.
        viewModel.error.observe(viewLifecycleOwner) {
            when (it) {
                null -> {}
                // Scanning resumes by itself a few seconds after a code that is not the PC's.
                ScanQRError.ParseError ->
                    Snackbar.make(binding.root, R.string.err_qr_code_parse, Snackbar.LENGTH_LONG).show()

                is ScanQRError.ConnectError -> {
                    // Picks the alert body by error kind. A protocol mismatch puts the server's
                    // message on a new line under the fixed text; any kind not listed uses the
                    // message as is; a null result falls back to err_unexpected in the alert call
                    // below.
                    val errMessage: String? =
                        when (it.data.error) {
                            NetworkError.PROTOCOL_MISMATCH -> getString(R.string.err_protocol_mismatch) + "\n" + it.data.message
                            NetworkError.ERROR_CONNECTION -> getString(R.string.err_ensure_apps_in_same_network)
                            NetworkError.ERROR_UNKNOWN, NetworkError.ERROR_JSON -> getString(R.string.err_unexpected)
                            else -> it.data.message
                        }
                    UtilsCommon.Dialog.showOkAlert(
                        requireContext(),
                        getString(R.string.err_device_not_connected),
                        errMessage ?: getString(R.string.err_unexpected)
                    ) { _, _ -> viewModel.onErrorHandled() }
                }
            }
        }

        // A null value reaches saveDevice and is ignored there.
        viewModel.mainDevice.observe(viewLifecycleOwner, FunctionObserver { saveDevice(it as NetworkDevice?) })

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Checked on every return, as the permission may have been granted in the settings; it is
        // asked for once, after that the screen offers the settings.
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        // Granted: the camera shows. Refused and already asked: the no-permission group shows.
        // Never asked: the request is launched, and its callback shows one or the other.
        if (granted || permissionRequested) {
            showCameraOrNoPermission(granted)
        } else {
            permissionRequested = true
            requestPermission.launch(Manifest.permission.CAMERA)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the executor made in onCreateView. The camera use cases are bound to
        // viewLifecycleOwner, so they are unbound when the view is destroyed as well.
        cameraExecutor.shutdown()
    }

    override fun onDestroy() {
        super.onDestroy()
        UtilsCommon.Dialog.tryCloseOpenedAlertDialog()
    }

    /**
     * Called from both onResume and the permission result. While granted, each resume calls
     * prepareForTesting again and binds the camera again.
     */
    private fun showCameraOrNoPermission(granted: Boolean) {
        binding.noPermissionGroup.visibility = if (granted) View.GONE else View.VISIBLE
        binding.cameraPreview.visibility = if (granted) View.VISIBLE else View.GONE
        if (granted) {
            viewModel.prepareForTesting()
            startCamera()
        }
    }

    /**
     * getInstance gives a future, and binding waits for it on the main executor because CameraX
     * use cases are bound on the main thread. A failure at either step is only logged and leaves
     * the preview empty.
     */
    private fun startCamera() {
        try {
            val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
            cameraProviderFuture.addListener({
                try {
                    bindCamera(cameraProviderFuture.get())
                } catch (e: Exception) {
                    Log.e(TAG, "Camera could not be started", e)
                }
            }, ContextCompat.getMainExecutor(requireContext()))
        } catch (e: Exception) {
            // No camera to be had (CameraX not set up on this device)
            Log.e(TAG, "Camera could not be started", e)
        }
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val preview = Preview.Builder().build().also {
            it.surfaceProvider = binding.cameraPreview.surfaceProvider
        }
        // STRATEGY_KEEP_ONLY_LATEST drops frames that arrive while the analyzer is still busy, so
        // work never queues up behind the camera.
        val imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(cameraExecutor, barcodeAnalyzer) }
        // Each resume builds a new preview and analysis. unbindAll drops whatever an earlier call
        // bound before the new pair is attached.
        cameraProvider.unbindAll()
        cameraProvider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
    }

    private fun saveDevice(device: NetworkDevice?) {
        if (device == null)
            return
        // Same path as a device found by discovery: save, wait for the changed device, then
        // connect through the splash screen.
        CoroutineScope(Dispatchers.Main).launch {
            saveDeviceToDB(requireContext(), device) {
                // Navigates only when the changed device has the saved device's devId, so a change
                // reported for another device does nothing here.
                deviceViewModel.onDeviceChanged.observeOneTimeEvent(viewLifecycleOwner) {
                    if (device.devId == it?.devId) {
                        Log.v(TAG, "Successfully saved device to DB: ${LogHelper.Format(device)}")
                        navigate(R.id.action_global_fragmentSplash)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "ScanQRCodeFragment"
    }
}
