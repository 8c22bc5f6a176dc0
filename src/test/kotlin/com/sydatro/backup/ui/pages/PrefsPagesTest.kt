/*
 * Robolectric Compose tests for the preference pages. They check that a theme choice takes effect
 * at once, that edits on the service and advanced pages reach the context preference properties,
 * and that schedules survive an export, table wipe and import. They also check that an import with
 * no exported file leaves the table unchanged. Every database step goes through `schedules`, which
 * fetches the ScheduleDao from Koin. Page actions go through `showMessage`, which clicks a button
 * and then waits for the page's reply text, so later assertions see the finished result.
 */
package com.sydatro.backup.ui.pages

import android.app.AlarmManager
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sydatro.backup.AppTest
import com.sydatro.backup.waitForText
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.preferences.allowDowngrade
import com.sydatro.backup.preferences.backupFolder
import com.sydatro.backup.preferences.backupRevisions
import com.sydatro.backup.preferences.excludeCache
import com.sydatro.backup.ui.compose.theme.AppTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PrefsPagesTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    private val context: Context get() = ApplicationProvider.getApplicationContext()

    /**
     * Runs the block with runBlocking on Dispatchers.IO, so DAO calls happen off the main thread
     * while the test still waits for their result. The DAO is looked up from Koin on every call.
     */
    private fun <T> schedules(block: ScheduleDao.() -> T): T =
        runBlocking(Dispatchers.IO) { get<ScheduleDao>(ScheduleDao::class.java).block() }

    /**
     * A click alone does not wait for any background work, so the test continues only once
     * `waitForText` has seen the reply text.
     */
    private fun showMessage(button: String, message: String) {
        compose.onNodeWithText(button).performClick()
        compose.waitForText(message)
    }

    @Test
    fun themeSwitchesAtOnce() {
        compose.setContent {
            AppTheme {
                Column {
                    UserPrefsPage()
                    // Compares the active background colour with the default dark scheme's
                    // background, which turns the theme in force into text that can be asserted.
                    Text(if (MaterialTheme.colorScheme.background == darkColorScheme().background) "in force: dark" else "in force: light")
                }
            }
        }
        compose.onNodeWithText("Dark").performClick()
        compose.onNodeWithText("in force: dark").assertExists()
        compose.onNodeWithText("Light").performClick()
        compose.onNodeWithText("in force: light").assertExists()
    }

    @Test
    fun settingsAreReadByTheJobs() {
        // Each Box has weight 1f, so both pages get space in the Row and their fields can be found
        // by text in the same tree.
        compose.setContent { Row { Box(Modifier.weight(1f)) { ServicePrefsPage() }; Box(Modifier.weight(1f)) { AdvancedPrefsPage() } } }
        compose.onNodeWithText("Backup folder").performTextReplacement("/sdcard/my backups")
        compose.onNodeWithText("Number of backups kept per app").performTextReplacement("5")
        // The current value is read first because the click flips whatever is stored, so the
        // expected value is its negation.
        val excluded = context.excludeCache
        compose.onNodeWithText("Exclude cache from data backups").performClick()
        compose.onNodeWithText("Allow downgrade on restore").performClick()
        // All four values are compared as one list, so a single failure message shows every
        // mismatch. The folder text is expected back as a File and the revision text as the Int 5.
        assertEquals(listOf(File("/sdcard/my backups"), 5, !excluded, true),
            listOf(context.backupFolder, context.backupRevisions, context.excludeCache, context.allowDowngrade))
    }

    @Test
    fun exportedSchedulesImportIntact() {
        // Two schedules with different fields set are stored and read back, so the round trip
        // covers time, interval, mode and all three package lists.
        val exported = schedules {
            insert(Schedule(name = "nightly", enabled = true, timeHour = 3, interval = 2, customList = setOf("a.b")))
            insert(Schedule(name = "weekly", mode = 2, blockList = setOf("c.d"), tagsList = setOf("work")))
            getAll()
        }
        compose.setContent { ToolsPrefsPage() }
        showMessage("Export schedules", "Schedules exported")
        // The table is emptied between export and import, so any rows found afterwards can only
        // come from the exported file.
        schedules { emptyTable() }
        showMessage("Import", "Schedules imported")
        val imported = schedules { getAll() }
        // timeToRun is zeroed on both sides so that only the stored settings are compared, while
        // the real imported timeToRun is kept for the alarm check.
        assertEquals(exported.map { it.copy(timeToRun = 0) }, imported.map { it.copy(timeToRun = 0) })
        // the enabled one gets its alarm for its next time, the disabled one none
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // `single` throws unless exactly one imported schedule is enabled. That schedule's time
        // must be the only alarm trigger.
        assertEquals(listOf(imported.single { it.enabled }.timeToRun), alarms.map { it.triggerAtMs })
    }

    @Test
    fun importWithoutAFileChangesNothing() {
        // The snapshot is taken after the insert, so the final comparison covers a table holding a
        // row rather than an empty one.
        val before = schedules { insert(Schedule(name = "nightly")); getAll() }
        compose.setContent { ToolsPrefsPage() }
        // No export runs in this test, so the page has no file to import and must report that
        // nothing was found.
        showMessage("Import", "Nothing found")
        assertEquals(before, schedules { getAll() })
    }
}
