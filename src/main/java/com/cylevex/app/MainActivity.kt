package com.cylevex.app

import android.os.Bundle
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.cylevex.app.ui.screens.MobileQrScannerDialog

/**
 * Launcher: shows the TV pairing dialog. Sign-in happens elsewhere, so the token, the guest pass
 * and its expiry come in the starting Intent (auth_token, guest_pass, guest_expires).
 */
class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MobileQrScannerDialog(
                authToken = intent.getStringExtra("auth_token").orEmpty(),
                guestPass = intent.getStringExtra("guest_pass").orEmpty(),
                guestExpires = intent.getStringExtra("guest_expires").orEmpty(),
                onDismiss = ::finish,
                onSuccess = { tvName ->
                    Toast.makeText(this, "Paired with $tvName", Toast.LENGTH_LONG).show()
                    finish()
                }
            )
        }
    }
}
