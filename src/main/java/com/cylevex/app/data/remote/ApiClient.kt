package com.cylevex.app.data.remote

import com.cylevex.app.data.local.ClickSubPreferences
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The server's base URL and the HTTP client that calls to it go through.
 */
object ApiClient {

    @Volatile
    private var currentBaseUrl = ClickSubPreferences.DEFAULT_BASE_URL

    val baseUrl: String get() = currentBaseUrl

    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(12, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun setBaseUrl(url: String) {
        currentBaseUrl = url
    }
}
