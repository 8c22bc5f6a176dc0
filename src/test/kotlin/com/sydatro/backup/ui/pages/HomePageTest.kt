/*
 * Covers the home list and an app's detail page against two apps installed without files, at
 * versions 1 and 2. The tests check what the list shows once loading ends, search by label or
 * package name, and storing tags and a note in AppExtras. The tag test waits first for the
 * database and then for the screen, because the screen updates after the database does.
 */
package com.sydatro.backup.ui.pages

import android.content.Context
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sydatro.backup.AppTest
import com.sydatro.backup.waitForText
import com.sydatro.backup.installApp
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.entity.AppExtras
import com.sydatro.backup.utils.updateAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomePageTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun installApps() {
        context.installApp("com.example.alpha", "Alpha", version = 1)
        // Version 2 gives Beta the versionName "1.2", which the first test looks for.
        context.installApp("com.example.beta", "Beta", version = 2)
    }

    /**
     * The read runs on Dispatchers.IO because Room refuses queries on the main thread.
     */
    private fun storedExtras() = runBlocking(Dispatchers.IO) { get<AppExtrasDao>(AppExtrasDao::class.java).get("com.example.alpha") }

    @Test
    fun homeListsTheInstalledAppsAfterTheLoadingBar() {
        compose.setContent { HomePage() }
        compose.waitForText("Alpha")
        compose.onNodeWithText("com.example.beta").assertExists()
        compose.onNodeWithText("1.2").assertExists()
        // No indeterminate progress bar stays once the list is shown.
        compose.onAllNodes(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).fetchSemanticsNodes().let { assertEquals(0, it.size) }
    }

    @Test
    fun searchFiltersByLabelOrPackageName() {
        compose.setContent { HomePage() }
        compose.waitForText("Alpha")
        compose.onNodeWithContentDescription("Search").performClick()
        // "alp" matches Alpha's label only.
        compose.onNode(hasSetTextAction()).performTextInput("alp")
        compose.onNodeWithText("com.example.alpha").assertExists()
        compose.onNodeWithText("com.example.beta").assertDoesNotExist()
        // "example.be" matches only Beta's package name, so the search covers package names too.
        compose.onNode(hasSetTextAction()).performTextReplacement("example.be")
        compose.onNodeWithText("com.example.alpha").assertDoesNotExist()
        compose.onNodeWithContentDescription("Clear text").performClick()
        compose.onNodeWithText("com.example.alpha").assertExists()
        compose.onNodeWithText("com.example.beta").assertExists()
    }

    @Test
    fun detailStoresTagsAndNote() {
        // The detail page reads the app's AppInfo row, so the table is filled first.
        runBlocking { context.updateAppInfo(get(AppInfoDao::class.java)) }
        compose.setContent { AppDetailPage("com.example.alpha") }
        // no AppExtras row yet: no tags and an empty note
        compose.waitForText("Alpha")
        compose.onNodeWithText("Edit note").assertExists()
        assertEquals(null, storedExtras())

        compose.onNodeWithText("Add tag").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("work")
        // "OK" confirms the new tag.
        compose.onNodeWithText("OK").performClick()
        compose.waitForText("work")
        compose.onNodeWithText("Edit note").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("keep the saves")
        compose.onNodeWithContentDescription("Save").performClick()
        compose.waitForText("keep the saves")
        assertEquals(AppExtras("com.example.alpha", setOf("work"), "keep the saves"), storedExtras())

        // Clicking the tag chip removes the tag.
        compose.onNodeWithText("work").performClick()
        compose.waitUntil(5000) { storedExtras()?.customTags?.isEmpty() == true }
        // the screen follows the database a step later
        compose.waitUntil(5000) { compose.onAllNodes(hasText("work")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("work").assertDoesNotExist()
    }
}
