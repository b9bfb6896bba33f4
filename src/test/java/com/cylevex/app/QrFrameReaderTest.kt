/*
 * Runs QrFrameReader on fake frames whose luminance plane is drawn from a QR code made by ZXing,
 * with no camera involved. A counter shared by a test's frames counts each close, which checks
 * that every frame is closed, whether it is decoded, skipped or empty.
 */
package com.cylevex.app

import android.graphics.ImageFormat
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import com.cylevex.app.ui.screens.QrFrameReader
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class QrFrameReaderTest {

    private var closed = 0

    /** A camera frame whose luminance plane holds the QR code of text, or nothing. */
    private fun frame(text: String?): ImageProxy {
        val size = 240
        val qr = text?.let { QRCodeWriter().encode(it, BarcodeFormat.QR_CODE, size, size) }
        // Index it maps to x = it % size and y = it / size, so index 241 is pixel (1, 1). Dark
        // modules become 0 and light ones -1, the byte 0xFF, which is full brightness.
        val luminance = ByteArray(size * size) { if (qr?.get(it % size, it / size) == true) 0 else -1 }
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = size
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(luminance)
        }
        return object : ImageProxy {
            override fun close() { closed++ }
            /**
             * QrFrameReader reads only planes, width and height, so these members are never
             * reached.
             */
            override fun getCropRect(): Rect = throw UnsupportedOperationException()
            override fun setCropRect(rect: Rect?) = throw UnsupportedOperationException()
            override fun getFormat() = ImageFormat.YUV_420_888
            override fun getHeight() = size
            override fun getWidth() = size
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            override fun getImageInfo(): ImageInfo = throw UnsupportedOperationException()
            override fun getImage(): Image? = null
        }
    }

    @Test
    fun `a frame with a QR code passes its text to onSubmit once`() {
        val submitted = mutableListOf<String>()
        val reader = QrFrameReader { submitted += it }
        reader.analyze(frame("TV-PAIR 4821"))
        // The second frame is only closed, because found is already set.
        reader.analyze(frame("TV-PAIR 4821"))
        assertEquals(listOf("TV-PAIR 4821"), submitted)
        assertEquals(2, closed)
    }

    @Test
    fun `a frame without a QR code passes nothing`() {
        val submitted = mutableListOf<String>()
        QrFrameReader { submitted += it }.analyze(frame(null))
        assertEquals(emptyList<String>(), submitted)
        assertEquals(1, closed)
    }
}
