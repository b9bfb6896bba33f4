/*
 * Builds the pairing dialog's body and the frame analyzer behind its camera preview. With camera
 * permission, a CameraX controller bound to the given lifecycle sends frames on background threads
 * to QrFrameReader, whose decoded text is posted to the main thread and passed to onSubmit.
 * Without permission, a button requests it instead. The code field keeps at most four digits and
 * is disabled while isSending is true. A reader reports one code at most, and a new reader is made
 * only when the preview view is created again.
 */
package com.cylevex.app.ui.screens

import android.Manifest
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.cylevex.app.ui.theme.ClickSubColors
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor

/**
 * Body of MobileQrScannerDialog: the camera preview that scans for the TV's QR code (or a button
 * asking for the camera), the status line and the 4-digit code field. Both a scanned text and the
 * typed code leave through onSubmit; the dialog itself sends them.
 */
@Composable
fun mobileQrScannerDialogContent(
    permLauncher: ManagedActivityResultLauncher<String, Boolean>,
    hasCameraPerm: Boolean,
    scope: CoroutineScope,
    authToken: String,
    guestPass: String,
    guestExpires: String,
    onSuccess: (tvName: String) -> Unit,
    lifecycleOwner: LifecycleOwner,
    isSending: Boolean,
    statusText: String,
    code4Input: String,
    onCode4InputChange: (String) -> Unit,
    onSubmit: (raw: String) -> Unit
) {
    Column {
        if (hasCameraPerm) {
            AndroidView(
                factory = { context ->
                    val mainExecutor = ContextCompat.getMainExecutor(context)
                    PreviewView(context).apply {
                        controller = LifecycleCameraController(context).apply {
                            setEnabledUseCases(CameraController.IMAGE_ANALYSIS)
                            // Decoding runs on Dispatchers.Default threads, off the UI thread, and
                            // onSubmit is posted back through the main executor so it always runs
                            // on the main thread.
                            setImageAnalysisAnalyzer(
                                Dispatchers.Default.asExecutor(),
                                QrFrameReader { text -> mainExecutor.execute { onSubmit(text) } }
                            )
                            // Binding ties the camera to the lifecycle's start and stop, and
                            // onRelease unbinds it when the view leaves the composition.
                            bindToLifecycle(lifecycleOwner)
                        }
                    }
                },
                onRelease = { (it.controller as? LifecycleCameraController)?.unbind() },
                modifier = Modifier.fillMaxWidth().height(220.dp)
            )
        } else {
            Button(
                onClick = { permLauncher.launch(Manifest.permission.CAMERA) },
                colors = ButtonDefaults.buttonColors(containerColor = ClickSubColors.red)
            ) { Text("Allow camera to scan") }
        }
        Text(statusText, color = ClickSubColors.textDim)
        // onValueChange keeps only digits, up to four of them: typing "12a3" gives "123", and
        // appending "95" then gives "12395", which is cut to "1239".
        OutlinedTextField(
            value = code4Input,
            onValueChange = { onCode4InputChange(it.filter(Char::isDigit).take(4)) },
            enabled = !isSending,
            label = { Text("4-digit code") },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = ClickSubColors.textPrimary,
                unfocusedTextColor = ClickSubColors.textPrimary,
                unfocusedLabelColor = ClickSubColors.textDim
            )
        )
    }
}

/**
 * The confirm button's word, with another while a send runs.
 */
@Composable
fun mobileQrScannerDialogButtonLabel(isSending: Boolean) {
    Text(if (isSending) "Sending..." else "Pair")
}

/**
 * Reads each camera frame's luminance plane for a QR code and passes the text of the first one
 * found to onCode, once; later frames are only closed.
 */
class QrFrameReader(private val onCode: (String) -> Unit) : ImageAnalysis.Analyzer {

    /**
     * Set once a code decodes and never reset, so each reader calls onCode at most once.
     */
    private var found = false

    override fun analyze(image: ImageProxy) {
        // use closes the frame on every path, the early returns included, because use is inline;
        // CameraX gives the analyzer no next frame until this one is closed.
        image.use {
            if (found) return
            // Plane 0 of a YUV_420_888 frame holds luminance, the only data the QR decoder reads.
            val plane = image.planes[0]
            val buffer = plane.buffer
            val bytes = ByteArray(buffer.remaining()).also { buffer.get(it) }
            // rowStride is passed as the data width so that padding at the end of each row is
            // skipped: with rowStride 256 and width 240, row 1 starts at byte 256 and only 240 of
            // its bytes are read.
            val source = PlanarYUVLuminanceSource(
                bytes, plane.rowStride, image.height, 0, 0, image.width, image.height, false
            )
            // A ReaderException means the frame has no readable code. The frame is dropped and
            // found stays false, so the next frame is tried.
            val text = try {
                QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                return
            }
            found = true
            onCode(text)
        }
    }
}
