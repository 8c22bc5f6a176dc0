/*
 * Robolectric tests for the scheduler page and for schedule runs. Before each test, three apps are
 * installed into a temporary folder, one of them flagged as a system app, and "com.example.beta"
 * is given the tag "work". Results are read back in three ways: alarms through the AlarmManager
 * shadow, rows through the ScheduleDao helper, and the set of backed-up packages from the names in
 * the backup folder. Screen positions from `top` are compared to tell which section of the page a
 * schedule is shown in.
 */
package com.sydatro.backup.ui.pages

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.sydatro.backup.AppTest
import com.sydatro.backup.waitForText
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.AppExtras
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.handler.runSchedule
import com.sydatro.backup.handler.updateSchedule
import com.sydatro.backup.installApp
import com.sydatro.backup.preferences.backupFolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SchedulerPageTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    @get:Rule
    val files = TemporaryFolder()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * This is a getter, so it builds a fresh shadow of the current AlarmManager on every access.
     */
    private val alarms get() = shadowOf(context.getSystemService(AlarmManager::class.java))

    private fun <T> schedules(block: ScheduleDao.() -> T): T = runBlocking(Dispatchers.IO) { get<ScheduleDao>(ScheduleDao::class.java).block() }

    /** the packages that have a backup now */
    private fun backedUp() = context.backupFolder.list().orEmpty().toSet()

    /**
     * Waits up to 5000 ms. Compose's waitUntil throws on timeout, which fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) = compose.waitUntil(5000, condition)

    /**
     * Returns the top edge of the node in root coordinates. Fetching the node fails unless exactly
     * one node has the given text.
     */
    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    @Before
    fun installApps() {
        context.installApp("com.example.alpha", "Alpha", files.root)
        context.installApp("com.example.beta", "Beta", files.root)
        context.installApp("com.example.system", "System", files.root, system = true)
        // The "work" tag on beta is what the tagsList rule in eachRuleChangesWhatARunBacksUp
        // selects.
        runBlocking(Dispatchers.IO) { get<AppExtrasDao>(AppExtrasDao::class.java).insert(AppExtras("com.example.beta", setOf("work"))) }
    }

    @Test
    fun pageSplitsEnabledAndDisabledSchedules() {
        compose.setContent { SchedulerPage() }
        // With no schedules stored, each of the two sections shows its own empty placeholder, so
        // exactly two such nodes are expected.
        assertEquals(2, compose.onAllNodesWithText("Nothing found").fetchSemanticsNodes().size)
        schedules { insert(Schedule(name = "nightly", enabled = true), Schedule(name = "weekly")) }
        compose.waitForText("weekly")
        compose.onNodeWithText("Nothing found").assertDoesNotExist()
        // Sorting the labels by their top edge and comparing the result with the expected order
        // checks the layout: each header sits above its schedule, and the enabled section sits
        // above the disabled one.
        assertEquals(listOf("Enabled schedules", "nightly", "Disabled schedules", "weekly"),
            listOf("Enabled schedules", "nightly", "Disabled schedules", "weekly").sortedBy { top(it) })
    }

    @Test
    fun checkboxEnablesWithAnAlarmAndDisablesWithout() {
        schedules { insert(Schedule(name = "nightly", timeHour = 3)) }
        compose.setContent { SchedulerPage() }
        compose.waitForText("nightly")
        // Matching a toggleable node whose parent holds "nightly" picks that row's checkbox rather
        // than any other toggle on the page.
        val checkbox = compose.onNode(isToggleable() and hasParent(hasText("nightly")))
        checkbox.performClick()
        waitUntil { alarms.peekNextScheduledAlarm() != null }
        val stored = schedules { getByName("nightly")!! }
        // The alarm's trigger time must equal the timeToRun stored for the schedule once it is
        // enabled.
        assertEquals(stored.timeToRun, alarms.peekNextScheduledAlarm()!!.triggerAtMs)
        // Enabling also moves the row above the "Disabled schedules" header, and disabling moves
        // it back below.
        waitUntil { top("nightly") < top("Disabled schedules") }
        checkbox.performClick()
        waitUntil { alarms.peekNextScheduledAlarm() == null }
        waitUntil { top("nightly") > top("Disabled schedules") }
    }

    @Test
    fun runNowBacksUpTheScheduleApps() {
        schedules { insert(Schedule(name = "nightly", customList = setOf("com.example.alpha"))) }
        compose.setContent { SchedulerPage() }
        compose.waitForText("nightly")
        compose.onNodeWithContentDescription("Run now").performClick()
        waitUntil { backedUp().isNotEmpty() }
        assertEquals(setOf("com.example.alpha"), backedUp())
    }

    @Test
    fun eachRuleChangesWhatARunBacksUp() {
        // The test app's own package is installed too. The block lists below add it wherever a
        // filter would otherwise include it.
        val own = setOf(context.packageName)
        fun selected(schedule: Schedule): Set<String> {
            // The folder is cleared before each run, so `backedUp` lists only what that run
            // produced.
            context.backupFolder.deleteRecursively()
            runBlocking(Dispatchers.IO) { runSchedule(context, schedule, get(AppInfoDao::class.java), get(AppExtrasDao::class.java)) }
            return backedUp()
        }
        assertEquals(setOf("com.example.alpha", "com.example.beta"), selected(Schedule(blockList = own)))
        // FILTER_SYSTEM selects only the app flagged as a system app.
        assertEquals(setOf("com.example.system"), selected(Schedule(filter = Schedule.FILTER_SYSTEM)))
        // FILTER_ALL covers user and system apps, and the block list then removes alpha and the
        // test app.
        assertEquals(setOf("com.example.beta", "com.example.system"), selected(Schedule(filter = Schedule.FILTER_ALL, blockList = own + "com.example.alpha")))
        // The system app is dropped even though it is on the custom list, so the custom list is
        // narrowed by the default filter.
        assertEquals(setOf("com.example.alpha"), selected(Schedule(customList = setOf("com.example.alpha", "com.example.system"))))
        // A tag list selects only the apps carrying one of those tags, here beta.
        assertEquals(setOf("com.example.beta"), selected(Schedule(tagsList = setOf("work"))))
    }

    @Test
    fun theAlarmRunsTheScheduleAndSetsTheNext() {
        schedules { insert(Schedule(name = "nightly", enabled = true, interval = 2, customList = setOf("com.example.alpha"))) }
        val schedule = schedules { getByName("nightly")!! }
        // `updateSchedule` is what sets the first alarm, so it must run before an alarm can be
        // fired.
        schedules { updateSchedule(context, this, schedule) }
        val first = alarms.peekNextScheduledAlarm()!!.triggerAtMs
        // Returns 0 when no alarm is pending, which keeps the wait loop below going.
        fun nextAlarm() = alarms.peekNextScheduledAlarm()?.triggerAtMs ?: 0
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        val until = System.currentTimeMillis() + 5000
        // The loop waits until a backup exists and a later alarm replaces the fired one. It idles
        // the main looper on each pass so posted work can run, and it gives up after 5 s, leaving
        // the assertions to report the failure.
        while ((backedUp().isEmpty() || nextAlarm() <= first) && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(setOf("com.example.alpha"), backedUp())
        // interval 2: the next run is a day or more after this one
        assertTrue(nextAlarm() > System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1))
    }

    @Test
    fun anAddedScheduleIsEditedAndDeleted() {
        compose.setContent { SchedulerPage() }
        compose.onNodeWithText("Add schedule").performClick()
        compose.waitForText("Name")
        // `hasSetTextAction` narrows the match to the editable field labelled "Name", not other
        // text that reads "Name".
        compose.onNode(hasSetTextAction() and hasText("Name")).performTextReplacement("weekly")
        compose.onNode(hasSetTextAction() and hasText("Days between runs")).performTextReplacement("7")
        compose.onNodeWithText("Save").performClick()
        // Polls the database until the saved row holds interval 7, which shows that the field text
        // was parsed and stored.
        waitUntil { schedules { getByName("weekly") }?.interval == 7 }
        compose.waitForText("weekly")
        compose.onNodeWithText("weekly").performClick()
        compose.onNodeWithText("Delete").performClick()
        compose.onNodeWithText("Yes").performClick()
        // `count` returns a Long, so it is compared with 0L.
        waitUntil { schedules { count() } == 0L }
        assertNull(schedules { getByName("weekly") })
    }
}
