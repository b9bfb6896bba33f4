/*
 * Shows a dialog that pairs this phone with a TV by sending the sign-in token and guest pass
 * details to it, using either a scanned QR payload or a typed 4-digit code. Both paths end in the
 * local submitPayload, which starts one QrPairingManager call at a time in the composition's
 * coroutine scope. On success the caller gets the TV name; on failure the dialog shows the error.
 * The dialog body receives the permission, input and status state plus callbacks, and the confirm
 * button appears only for a full code.
 */
package com.cylevex.app.ui.screens

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cylevex.app.ui.theme.ClickSubColors
import com.cylevex.app.util.QrPairingManager
import kotlinx.coroutines.launch

/**
 * Dismissing the dialog and pairing success are reported only through the two callbacks; the
 * dialog keeps no result of its own.
 */
@Composable
fun MobileQrScannerDialog(
    authToken: String,
    guestPass: String,
    guestExpires: String,
    onDismiss: () -> Unit,
    onSuccess: (tvName: String) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val scope = rememberCoroutineScope()

    // Read once on first composition; after that only the permission launcher's callback changes
    // it.
    var hasCameraPerm by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    var code4Input by remember { mutableStateOf("") }
    // Replaced by the progress text while sending and by the error text on failure; success leaves
    // it alone because onSuccess takes over.
    var statusText by remember { mutableStateOf("Scan TV QR or enter 4-digit code below") }
    var isSending  by remember { mutableStateOf(false) }

    val permLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted -> hasCameraPerm = granted }

    // Keyed on Unit, so the camera request runs once each time the dialog enters composition, and
    // only if the permission is missing.
    LaunchedEffect(Unit) {
        if (!hasCameraPerm) permLauncher.launch(Manifest.permission.CAMERA)
    }

    fun submitPayload(raw: String) {
        // Drops any second submit, from a scan or a tap, while a pairing call is still running.
        if (isSending) return
        // Set before launch, so a repeat call made before the coroutine starts still hits the
        // guard above.
        isSending = true
        statusText = "Connecting to TV..."
        scope.launch {
            // raw is passed the same way whether it is QR text or the four typed characters.
            val result = QrPairingManager.sendCredentialsToTv(raw, authToken, guestPass, guestExpires)
            result.fold(
                onSuccess = { tvName ->
                    isSending = false
                    onSuccess(tvName)
                },
                onFailure = { err ->
                    isSending = false
                    statusText = err.localizedMessage ?: "Pairing failed — check Wi-Fi"
                }
            )
        }
    }

    AlertDialog(
        onDismissRequest = onDismiss,
        containerColor   = ClickSubColors.surface,
        title = {
            Text("Scan TV QR Code", color = ClickSubColors.textPrimary,
                fontWeight = FontWeight.ExtraBold, fontSize = 18.sp)
        },
        text  = {
            mobileQrScannerDialogContent(
                permLauncher = permLauncher,
                hasCameraPerm = hasCameraPerm,
                scope = scope,
                authToken = authToken,
                guestPass = guestPass,
                guestExpires = guestExpires,
                onSuccess = onSuccess,
                lifecycleOwner = lifecycleOwner,
                isSending = isSending,
                statusText = statusText,
                code4Input = code4Input,
                onCode4InputChange = { code4Input = it },
                onSubmit = { raw -> submitPayload(raw) }
            )
        },
        confirmButton = {
            if (code4Input.length == 4) {
                // Shown only at exactly four characters, so "123" hides it, and disabled while a
                // send runs.
                Button(
                    onClick  = { submitPayload(code4Input) },
                    enabled  = !isSending,
                    colors   = ButtonDefaults.buttonColors(containerColor = ClickSubColors.red),
                    content  = { mobileQrScannerDialogButtonLabel(isSending) }
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("Cancel", color = ClickSubColors.textDim) }
        }
    )
}
