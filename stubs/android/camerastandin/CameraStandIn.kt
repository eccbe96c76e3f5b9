// Stand-in for the phone's camera (a device this JVM does not have): wraps a grey-scale picture as
// the YUV_420_888 frame CameraX hands to an ImageAnalysis.Analyzer and feeds it to one.
package camerastandin

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.impl.TagBundle
import androidx.camera.core.impl.utils.ExifData
import java.nio.ByteBuffer

object CameraStandIn {
    /** Feeds one frame (one luminance byte a pixel, row by row) to the analyzer; returns it. */
    fun feed(analyzer: ImageAnalysis.Analyzer, width: Int, height: Int, luminance: ByteArray): CameraFrame =
        CameraFrame(width, height, luminance).also { analyzer.analyze(it) }
}

class CameraFrame(private val w: Int, private val h: Int, luminance: ByteArray) : ImageProxy {
    private class LumaPlane(private val bytes: ByteArray, private val stride: Int) : Image.Plane() {
        override fun getRowStride() = stride
        override fun getPixelStride() = 1
        override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
    }

    private val framePlanes: Array<Image.Plane> = arrayOf(
        LumaPlane(luminance, w),
        LumaPlane(ByteArray(w * h / 4) { 128.toByte() }, w / 2),
        LumaPlane(ByteArray(w * h / 4) { 128.toByte() }, w / 2)
    )

    private val image = object : Image() {
        override fun getFormat() = ImageFormat.YUV_420_888
        override fun getWidth() = w
        override fun getHeight() = h
        // Gives the clock at every call, so two reads for one frame differ, whereas a real Image
        // keeps the single timestamp it was captured with.
        override fun getTimestamp() = System.nanoTime()
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun getPlanes(): Array<Image.Plane> = framePlanes
        override fun close() = this@CameraFrame.close()
    }

    var isClosed = false
        private set
    private var crop = Rect(0, 0, w, h)

    /**
     * Only sets the flag: the planes and buffers stay readable after closing, whereas a closed
     * Image throws IllegalStateException on access to its data.
     */
    override fun close() {
        isClosed = true
    }

    override fun getCropRect() = crop
    override fun setCropRect(rect: Rect?) {
        crop = rect ?: Rect(0, 0, w, h)
    }
    override fun getFormat() = ImageFormat.YUV_420_888
    override fun getHeight() = h
    override fun getWidth() = w
    override fun getPlanes(): Array<ImageProxy.PlaneProxy> = framePlanes.map { p ->
        object : ImageProxy.PlaneProxy {
            override fun getRowStride() = p.rowStride
            override fun getPixelStride() = p.pixelStride
            override fun getBuffer() = p.buffer
        }
    }.toTypedArray()
    override fun getImageInfo(): ImageInfo = object : ImageInfo {
        override fun getTagBundle(): TagBundle = TagBundle.emptyBundle()
        override fun getTimestamp() = image.timestamp
        override fun getRotationDegrees() = 0
        override fun populateExifData(exifBuilder: ExifData.Builder) {}
    }
    override fun getImage(): Image = image
}
