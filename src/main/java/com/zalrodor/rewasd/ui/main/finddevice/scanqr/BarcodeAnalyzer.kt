/*
 * Sends CameraX analysis frames to an ML Kit scanner that looks only for QR codes, and passes each
 * decoded payload to the callback. The scanner is built once in init and reused for every frame.
 * analyze wraps the frame with its rotation and starts an asynchronous scan.
 */
package com.zalrodor.rewasd.ui.main.finddevice.scanqr

import android.annotation.SuppressLint
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.Barcode
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage

class BarcodeAnalyzer(private val barcodeListener: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val scanner: BarcodeScanner

    init {
        val options = BarcodeScannerOptions.Builder()
            .setBarcodeFormats(Barcode.FORMAT_QR_CODE)
            .build()
        scanner = BarcodeScanning.getClient(options)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun analyze(imageProxy: ImageProxy) {
        imageProxy.image?.let { image ->
            val inputImage = InputImage.fromMediaImage(
                image,
                imageProxy.imageInfo.rotationDegrees
            )

            scanner.process(inputImage)
                .addOnSuccessListener { barcodes ->
                    barcodes.forEach { barcodeListener(it.rawValue ?: "") }
                }
                .addOnFailureListener {
                    // Scan failures are ignored; the frame is still closed on completion
                }
                .addOnCompleteListener {
                    // The frame is closed on completion, after success or failure, so CameraX can
                    // deliver the next frame.
                    imageProxy.close()
                }
        }
    }
}
