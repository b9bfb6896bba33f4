package com.cylevex.app.util

import com.cylevex.app.data.remote.ApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request

/**
 * Hands the sign-in token and guest pass to the TV that shows a pairing code, through the server.
 */
object QrPairingManager {

    /**
     * POSTs raw (a typed code or a scanned QR text) and the credentials to the server's tv/pair.
     * The success value is the name of the TV the server answers with; a refusal fails with the
     * server's message.
     */
    suspend fun sendCredentialsToTv(
        raw: String,
        authToken: String,
        guestPass: String,
        guestExpires: String
    ): Result<String> = withContext(Dispatchers.IO) {
        runCatching {
            val body = FormBody.Builder()
                .add("code", raw)
                .add("auth_token", authToken)
                .add("guest_pass", guestPass)
                .add("guest_expires", guestExpires)
                .build()
            val request = Request.Builder()
                .url(ApiClient.baseUrl.trimEnd('/') + "/tv/pair")
                .post(body)
                .build()
            ApiClient.httpClient.newCall(request).execute().use { response ->
                val text = response.body?.string().orEmpty()
                check(response.isSuccessful) { text.ifBlank { "Pairing refused (HTTP ${response.code})" } }
                text
            }
        }
    }
}
