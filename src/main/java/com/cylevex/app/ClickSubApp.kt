/*
 * Sets up app-wide state when the process starts: it creates the preferences store, copies the
 * saved base URL into ApiClient on a background coroutine, and builds Coil's shared image loader
 * with lower limits on low-RAM devices. onCreate assigns preferences before anything else runs,
 * but the base URL is applied asynchronously. ApiClient calls made right after launch can
 * therefore run before setBaseUrl finishes. onTrimMemory clears the memory cache of the same
 * loader that newImageLoader builds.
 */
package com.cylevex.app

import android.app.ActivityManager
import android.app.Application
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.disk.DiskCache
import coil.memory.MemoryCache
import com.cylevex.app.data.local.ClickSubPreferences
import com.cylevex.app.data.remote.ApiClient
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first
import okhttp3.Dispatcher
import okhttp3.OkHttpClient

class ClickSubApp : Application(), ImageLoaderFactory {

    /**
     * Assigned in onCreate, so reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var preferences: ClickSubPreferences
        private set

    /**
     * SupervisorJob keeps one failed launch from cancelling the other work in this scope.
     */
    private val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        super.onCreate()
        preferences = ClickSubPreferences(this)

        appScope.launch {
            // first() takes the stored value once, so later changes to the flow are not passed to
            // ApiClient here.
            val savedUrl = preferences.baseUrlFlow.first()
            ApiClient.setBaseUrl(savedUrl)
        }
    }

    override fun newImageLoader(): ImageLoader {
        val am = getSystemService(ACTIVITY_SERVICE) as? ActivityManager
        val isLowRam = am?.isLowRamDevice == true
        // Lower memory cache caps on low-RAM devices.
        val memFraction = if (isLowRam) 0.10 else 0.22

        // On low-RAM devices a custom Dispatcher allows at most 14 requests at once and 5 per
        // host; other devices keep OkHttp's default limits.
        val baseHttp = OkHttpClient.Builder()
            .apply {
                if (isLowRam) {
                    dispatcher(
                        Dispatcher().apply {
                            maxRequests = 14
                            maxRequestsPerHost = 5
                        }
                    )
                }
            }
            .connectTimeout(12, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .build()

        return ImageLoader.Builder(this)
            .okHttpClient(baseHttp)
            .memoryCache {
                MemoryCache.Builder(this)
                    .maxSizePercent(memFraction)
                    .build()
            }
            .diskCache {
                DiskCache.Builder()
                    .directory(File(cacheDir, "clicksub_img_cache"))
                    .maxSizeBytes(if (isLowRam) 32L * 1024L * 1024L else 50L * 1024L * 1024L)
                    .build()
            }
            .allowRgb565(isLowRam)
            .crossfade(!isLowRam)
            .respectCacheHeaders(false)
            .build()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Drop Coil's in-memory bitmaps once the system reports low memory.
        if (level >= TRIM_MEMORY_RUNNING_LOW) {
            // runCatching catches any error from getting the loader or clearing its cache.
            runCatching { Coil.imageLoader(this).memoryCache?.clear() }
        }
    }
}
