// Stand-in for ML Kit's barcode scanning API (ML Kit is native Android code that cannot run on a
// JVM): the members BarcodeAnalyzer calls, handing each frame on to ZXing's decoder, which really
// decodes the QR code in the frame's luminance plane.
package com.google.mlkit.vision.barcode

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.vision.common.InputImage
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.MultiFormatReader
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer

class Barcode(val rawValue: String?, val format: Int) {
    companion object {
        const val FORMAT_QR_CODE = 256
    }
}

class BarcodeScannerOptions private constructor(val formats: Set<Int>) {
    class Builder {
        private var formats = emptySet<Int>()

        fun setBarcodeFormats(format: Int, vararg moreFormats: Int): Builder {
            formats = setOf(format) + moreFormats.toSet()
            return this
        }

        fun build() = BarcodeScannerOptions(formats)
    }
}

interface BarcodeScanner {
    fun process(image: InputImage): Task<List<Barcode>>
}

object BarcodeScanning {
    private val zxingFormats = mapOf(Barcode.FORMAT_QR_CODE to BarcodeFormat.QR_CODE)

    @JvmStatic
    fun getClient(options: BarcodeScannerOptions): BarcodeScanner = object : BarcodeScanner {
        private val hints = mapOf(
            DecodeHintType.POSSIBLE_FORMATS to options.formats.mapNotNull { zxingFormats[it] },
            DecodeHintType.TRY_HARDER to true
        )

        override fun process(image: InputImage): Task<List<Barcode>> {
            val source = PlanarYUVLuminanceSource(
                image.luminance, image.rowStride, image.luminance.size / image.rowStride,
                0, 0, image.width, image.height, false
            )
            return try {
                val result = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source)), hints)
                Tasks.forResult(listOf(Barcode(result.text, Barcode.FORMAT_QR_CODE)))
            } catch (e: ReaderException) {
                // No code found in this frame: an empty list, as ML Kit reports it
                Tasks.forResult(emptyList())
            } catch (e: Exception) {
                Tasks.forException(e)
            }
        }
    }
}
