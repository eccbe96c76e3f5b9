// Stand-in for ML Kit's InputImage (ML Kit is native Android code that cannot run on a JVM): keeps
// the luminance (Y) plane of a camera frame for the barcode stand-in, which decodes it with ZXing.
package com.google.mlkit.vision.common

import android.media.Image

class InputImage private constructor(
    val luminance: ByteArray,
    val rowStride: Int,
    val width: Int,
    val height: Int,
    val rotationDegrees: Int
) {
    companion object {
        @JvmStatic
        fun fromMediaImage(image: Image, rotationDegrees: Int): InputImage {
            val plane = image.planes[0]
            val buffer = plane.buffer.duplicate()
            val bytes = ByteArray(buffer.remaining())
            buffer.get(bytes)
            return InputImage(bytes, plane.rowStride, image.width, image.height, rotationDegrees)
        }
    }
}
