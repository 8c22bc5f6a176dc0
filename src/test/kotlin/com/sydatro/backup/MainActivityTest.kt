/*
 * Launches MainActivity under Robolectric with two fake apps installed, then checks the home list,
 * bottom-bar navigation, opening an app's detail, and the side-by-side layout on a wide window.
 */
package com.sydatro.backup

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class MainActivityTest : AppTest() {
    /** installs the apps before the activity starts */
    @get:Rule(order = 0)
    val apps = object : ExternalResource() {
        override fun before() = ApplicationProvider.getApplicationContext<Context>().run {
            installApp("com.example.alpha", "Alpha")
            installApp("com.example.beta", "Beta")
        }
    }

    /**
     * Order 1 puts this rule inside the apps rule, so the activity starts only after both packages
     * are installed.
     */
    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Counts the nodes whose text equals the given text, so a label shown twice counts as 2.
     */
    private fun count(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun launchShowsHome() {
        compose.waitForText("Alpha")
        compose.onNodeWithContentDescription("Search").assertExists()
    }

    @Test
    fun eachBottomBarItemOpensItsPage() {
        compose.onNodeWithText("Backup").performClick()
        // Both batch pages show this text, so the counts below are what tell them apart.
        compose.waitForText("All APKs")
        // Two nodes are expected: the bottom-bar item and one more on the opened page.
        assertEquals(2, count("Backup"))
        compose.onNodeWithText("Restore").performClick()
        compose.waitForText("All APKs")
        assertEquals(2, count("Restore"))
        compose.onNodeWithText("Scheduler").performClick()
        compose.waitForText("Add schedule")
        compose.onNodeWithText("Settings").performClick()
        compose.waitForText("Theme")
        compose.onNodeWithText("Tools").performClick()
        compose.waitForText("Export schedules")
        compose.onNodeWithText("Home").performClick()
        // The search icon marks the home page, as in launchShowsHome.
        compose.onNodeWithContentDescription("Search").assertExists()
    }

    @Test
    fun aClickOnAnAppOpensItsDetailAndBackReturns() {
        compose.waitForText("Alpha")
        compose.onNodeWithText("Alpha").performClick()
        compose.waitForText("Edit note")
        // On the default narrow window the detail replaces the list, so no list row stays visible.
        compose.onNodeWithText("Beta").assertDoesNotExist()
        compose.activity.onBackPressedDispatcher.onBackPressed()
        compose.waitForText("Beta")
        compose.onNodeWithText("Edit note").assertDoesNotExist()
    }

    @Test
    @Config(qualifiers = "w900dp-h600dp")
    fun aWideWindowShowsListAndDetailSideBySide() {
        compose.waitForText("Alpha")
        compose.onNodeWithText("Alpha").performClick()
        compose.waitForText("Edit note")
        val list = compose.onNodeWithText("Beta").fetchSemanticsNode().boundsInRoot
        val detail = compose.onNodeWithText("Edit note").fetchSemanticsNode().boundsInRoot
        // Side by side means the list row's right edge is at or left of the detail's left edge.
        assert(list.right <= detail.left) { "$list is not left of $detail" }
    }
}
