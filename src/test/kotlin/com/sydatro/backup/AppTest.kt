/*
 * Gives the Robolectric test classes a common base that stops Koin after each test, plus a Compose
 * helper that polls for up to 5000 ms until some node shows a given text.
 */
package com.sydatro.backup

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import org.junit.After
import org.koin.core.context.stopKoin

/**
 * Robolectric starts App, and so Koin, for each test; Koin is global and must stop after it.
 */
abstract class AppTest {
    @After
    fun stopApp() {
        stopKoin()
    }
}

/**
 * Waits until a node shows the text.
 */
fun ComposeTestRule.waitForText(text: String) =
    waitUntil(5000) { onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }
