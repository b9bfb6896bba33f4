/*
 * Drives the pairing dialog against a MockWebServer that startApp saves as the base URL. One test
 * types a code, then checks the POST the server gets, the toast, and that the activity finishes.
 * The other checks the digit filter and the hidden confirm button, and that a refused code shows
 * the server's message while the dialog stays usable. Each test queues one response.
 */
package com.cylevex.app

import androidx.compose.ui.test.assert
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PairingTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * JUnit makes a new instance for each test, so each test gets its own server and port.
     */
    private val server = MockWebServer()

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun `a typed code sends the credentials to the saved server and reports the TV`() {
        server.enqueue(MockResponse().setBody("Living Room"))
        val scenario = startApp(compose, server.url("/").toString())
        compose.onNode(hasSetTextAction()).performTextInput("1234")
        compose.onNodeWithText("Pair").performClick()
        // The toast comes only after the response arrives on a background thread, so this polls
        // for up to 5 seconds.
        compose.waitUntil(5_000) { ShadowToast.getTextOfLatestToast() == "Paired with Living Room" }
        val request = server.takeRequest()
        assertEquals("POST /tv/pair HTTP/1.1", request.requestLine)
        // FormBody URL-encodes the fields in the order QrPairingManager adds them.
        assertEquals(
            "code=1234&auth_token=example-token&guest_pass=example-pass&guest_expires=2026-12-31",
            request.body.readUtf8()
        )
        assertEquals(1, server.requestCount)
        // finish() in onSuccess marks the activity as finishing.
        scenario.onActivity { assertTrue(it.isFinishing) }
    }

    @Test
    fun `only four digits show the confirm button, and a refused code keeps the dialog open`() {
        // The 404 body becomes the failure message that the dialog is expected to show.
        server.enqueue(MockResponse().setResponseCode(404).setBody("Unknown TV code 1239"))
        startApp(compose, server.url("/").toString())
        val field = compose.onNode(hasSetTextAction())
        field.performTextInput("12a3")
        field.assert(hasText("123"))
        compose.onNodeWithText("Pair").assertDoesNotExist()
        field.performTextInput("95")
        // Appending "95" to "123" gives "12395", which is cut to four digits.
        field.assert(hasText("1239"))
        compose.onNodeWithText("Pair").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Unknown TV code 1239").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("Scan TV QR Code").assertExists()
        // The button is enabled again once the failed send has ended.
        compose.onNodeWithText("Pair").assertIsEnabled()
    }
}
