/*
 * Checks the launcher screen and the image loader that ClickSubApp gives Coil, under Robolectric.
 * Before each test Coil's shared loader is reset, so the test's first Coil.imageLoader call gets a
 * new loader from the app, one that sees settings made earlier in that test, such as low RAM. The
 * tests check the disk cache's directory and limit, the memory cache's limit, and which
 * onTrimMemory level empties the memory cache.
 */
package com.cylevex.app

import android.app.ActivityManager
import android.content.ComponentCallbacks2
import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import coil.Coil
import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.SuccessResult
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ClickSubAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    // Robolectric creates the manifest's application class: anything else fails this cast.
    private val app: ClickSubApp = ApplicationProvider.getApplicationContext()

    @Before
    fun newSharedLoader() = Coil.reset()

    @Test
    fun `MainActivity shows the pairing dialog`() {
        ActivityScenario.launch(MainActivity::class.java)
        compose.onNodeWithText("Scan TV QR Code").assertIsDisplayed()
        compose.onNodeWithText("Scan TV QR or enter 4-digit code below").assertIsDisplayed()
    }

    @Test
    fun `the shared image loader fetches an image into the clicksub_img_cache disk cache`() {
        // A local server serves the logo file, so the load goes through HTTP and the disk cache
        // without the outside network.
        val server = MockWebServer()
        val png = File("src/main/res/drawable/clicksub_logo.png").readBytes()
        server.enqueue(MockResponse().setBody(Buffer().write(png)))
        val url = server.url("/logo.png").toString()
        val loader = Coil.imageLoader(app)
        // Coil finishes requests on the main thread, which Robolectric runs only when idled.
        val job = loader.enqueue(ImageRequest.Builder(app).data(url).build()).job
        // Each pass idles the main looper so posted work runs, then sleeps 10 ms to give the
        // network threads time.
        while (!job.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(runBlocking { job.await() } is SuccessResult)
        val diskCache = loader.diskCache!!
        assertEquals(File(app.cacheDir, "clicksub_img_cache"), diskCache.directory.toFile())
        // Entries are keyed by the request URL. The snapshot is closed at once, and apply still
        // returns it for the not-null check.
        assertNotNull(diskCache.openSnapshot(url)?.apply { close() })
        server.shutdown()
    }

    @Test
    fun `a low-RAM device gets the smaller caches`() {
        val activityManager = app.getSystemService(ActivityManager::class.java)!!
        // This must be set before the first imageLoader call, because the cache sizes are fixed
        // when the loader is built.
        shadowOf(activityManager).setIsLowRamDevice(true)
        val loader = Coil.imageLoader(app)
        // The expected limit is 10% of the memory class in bytes: with a memoryClass of 96 that is
        // 0.10 × 96 × 1024 × 1024 = 10066329.6, which toInt cuts to 10066329. The disk limit is 32
        // MiB, 33554432 bytes.
        assertEquals((0.10 * activityManager.memoryClass * 1024 * 1024).toInt(), loader.memoryCache!!.maxSize)
        assertEquals(32L * 1024 * 1024, loader.diskCache!!.maxSize)
    }

    @Test
    fun `onTrimMemory empties the memory cache from TRIM_MEMORY_RUNNING_LOW on`() {
        val memoryCache = Coil.imageLoader(app).memoryCache!!
        // One small bitmap stored under two keys gives two entries, with no eviction in the way.
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        memoryCache[MemoryCache.Key("a")] = MemoryCache.Value(bitmap)
        memoryCache[MemoryCache.Key("b")] = MemoryCache.Value(bitmap)
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_MODERATE)
        assertEquals(2, memoryCache.keys.size)
        // Coil's own callback only halves the cache at this level; ClickSubApp clears it.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW)
        assertEquals(0, memoryCache.keys.size)
    }
}
