package com.cylevex.app

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cylevex.app.data.remote.ApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The host's part of a start: saves serverUrl as the base URL and runs ClickSubApp.onCreate again
 * to apply it, as the next process start would, then opens MainActivity with the sign-in extras.
 */
fun startApp(compose: ComposeTestRule, serverUrl: String?): ActivityScenario<MainActivity> {
    val app: ClickSubApp = ApplicationProvider.getApplicationContext()
    serverUrl?.let { url ->
        runBlocking { app.preferences.setBaseUrl(url) }
        app.onCreate()
        compose.waitUntil(5_000) { ApiClient.baseUrl == url }
    }
    return ActivityScenario.launch(
        Intent(app, MainActivity::class.java)
            .putExtra("auth_token", "example-token")
            .putExtra("guest_pass", "example-pass")
            .putExtra("guest_expires", "2026-12-31")
    )
}

/**
 * The README's start: Robolectric is the Android host. startApp with -Dserver, then what the
 * screen shows is printed. -Dcode is typed and confirmed.
 */
@RunWith(RobolectricTestRunner::class)
class StartExample {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        startApp(compose, System.getProperty("server"))
        printScreen()
        val code = System.getProperty("code") ?: return
        compose.onNode(hasSetTextAction()).performTextInput(code)
        compose.onNodeWithText("Pair").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Sending...").fetchSemanticsNodes().isEmpty() }
        ShadowToast.getTextOfLatestToast()?.let { println("Toast: $it") } ?: printScreen()
    }

    private fun printScreen() =
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes()
            .forEach { println("Screen: " + it.config[SemanticsProperties.Text].joinToString()) }
}
