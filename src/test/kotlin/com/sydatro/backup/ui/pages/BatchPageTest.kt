/*
 * Exercises batch backup and restore end to end on a temporary folder, both through BatchPage with
 * the Koin view models and through backupApp and restoreApp directly. Before each test, both apps
 * get an APK file and a data folder, and the AppInfo table is refreshed from the package manager.
 * The tests check the written backup properties, the data and APK coming back on restore, pruning
 * to the set number of backups, leaving out the cache, refusing a downgrade, and a failure that
 * stops only its own app.
 */
package com.sydatro.backup.ui.pages

import android.content.Context
import android.content.pm.PackageInstaller
import android.os.Handler
import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.content.edit
import androidx.test.core.app.ApplicationProvider
import com.sydatro.backup.AppTest
import com.sydatro.backup.waitForText
import com.sydatro.backup.installApp
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.handler.backupApp
import com.sydatro.backup.handler.backupsOf
import com.sydatro.backup.handler.restoreApp
import com.sydatro.backup.preferences.PREFS_ALLOW_DOWNGRADE
import com.sydatro.backup.preferences.PREFS_BACKUP_REVISIONS
import com.sydatro.backup.preferences.backupFolder
import com.sydatro.backup.preferences.prefs
import com.sydatro.backup.utils.updateAppInfo
import com.sydatro.backup.viewmodels.BackupBatchVM
import com.sydatro.backup.viewmodels.RestoreBatchVM
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.compose.viewmodel.koinViewModel
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.util.Properties

@RunWith(RobolectricTestRunner::class)
class BatchPageTest : AppTest() {
    @get:Rule
    val compose = createComposeRule()

    /**
     * Holds the APKs, data folders and backups' sources, and is deleted after each test.
     */
    @get:Rule
    val files = TemporaryFolder()

    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val apps = listOf("com.example.alpha" to "Alpha", "com.example.beta" to "Beta")

    @Before
    fun installApps() {
        apps.forEach { (name, label) -> context.installApp(name, label, files.root) }
        // Without these rows BackupBatchVM lists nothing and backup finds no AppInfo.
        runBlocking { context.updateAppInfo(get(AppInfoDao::class.java)) }
    }

    private fun backup(name: String) = assertTrue(backupApp(context, runBlocking { get<AppInfoDao>(AppInfoDao::class.java).get(name)!! }, true, true))

    /** chooses APK and data of the list's row at index */
    private fun choose(index: Int) = listOf("APK", "Data").forEach { compose.onAllNodes(hasText(it))[index].performClick() }

    /**
     * "OK" confirms the dialog the button opens; the final text appears once every chosen app
     * succeeded.
     */
    private fun runBatch(button: String) {
        compose.onNodeWithText(button).performClick()
        compose.onNodeWithText("OK").performClick()
        compose.waitForText("All chosen apps done")
    }

    @Test
    fun backupOfTwoAppsWritesFoldersAndProperties() {
        compose.setContent { BatchPage(vm = koinViewModel<BackupBatchVM>(), backupMode = true) }
        compose.waitForText("Beta")
        choose(0)
        choose(1)
        runBatch("Backup")
        apps.forEach { (name, label) ->
            val dir = File(context.backupFolder, name).listFiles()!!.single()
            val properties = Properties().apply { File(dir, "backup.properties").inputStream().use { load(it) } }
            // The recorded size is the backed-up APK's length plus data.zip's length.
            assertEquals(listOf(label, "true", "true", (File(dir, "$name.apk").length() + File(dir, "data.zip").length()).toString()),
                listOf("packageLabel", "hasApk", "hasAppData", "size").map { properties.getProperty(it) })
        }
    }

    @Test
    fun restorePageListsBackupsAndRestoresDataAndApk() {
        apps.forEach { backup(it.first) }
        // Overwriting the settings means that only a data restore can bring back "settings of
        // Alpha".
        val settings = File(files.root, "data/com.example.alpha/files/settings.txt").apply { writeText("changed") }
        val finished = mutableListOf<Boolean>()
        // Records each install session's result, so the test sees whether the APK restore went
        // through PackageInstaller and succeeded.
        context.packageManager.packageInstaller.registerSessionCallback(object : PackageInstaller.SessionCallback() {
            override fun onCreated(sessionId: Int) {}
            override fun onBadgingChanged(sessionId: Int) {}
            override fun onActiveChanged(sessionId: Int, active: Boolean) {}
            override fun onProgressChanged(sessionId: Int, progress: Float) {}
            override fun onFinished(sessionId: Int, success: Boolean) { finished += success }
        }, Handler(Looper.getMainLooper()))

        compose.setContent { BatchPage(vm = koinViewModel<RestoreBatchVM>(), backupMode = false) }
        compose.waitForText("Alpha")
        compose.onNodeWithText("Beta").assertExists()
        // RestoreBatchVM sorts by label, so row 0 is Alpha and only Alpha is restored.
        choose(0)
        runBatch("Restore")
        assertEquals("settings of Alpha", settings.readText())
        // Only one session finishes, the one for Alpha, and it succeeds.
        assertEquals(listOf(true), finished)
    }

    @Test
    fun onlyTheSetNumberOfBackupsStays() {
        // The limit is stored as a string.
        context.prefs().edit { putString(PREFS_BACKUP_REVISIONS, "2") }
        // The short sleep keeps the three backups' dates apart.
        repeat(3) { backup("com.example.alpha"); Thread.sleep(5) }
        val kept = backupsOf(context, "com.example.alpha")
        assertEquals(2, kept.size)
        assertEquals(2, File(context.backupFolder, "com.example.alpha").list()!!.size)
        // The kept backups come newest first.
        assertTrue(kept[0].second.backupDate > kept[1].second.backupDate)
    }

    @Test
    fun dataBackupLeavesOutTheCacheWhenSet() {
        backup("com.example.alpha")
        // Deleting the data folder means that everything found afterwards came from the restore.
        val data = File(files.root, "data/com.example.alpha").apply { deleteRecursively() }
        assertTrue(restoreApp(context, "com.example.alpha", false, true))
        // Only files/settings.txt returns; cache/tmp.bin is absent.
        assertEquals(listOf("files/settings.txt"), data.walk().filter { it.isFile }.map { it.relativeTo(data).path }.toList())
    }

    @Test
    fun downgradeIsRefusedUnlessAllowed() {
        backup("com.example.alpha")
        // The reinstall at version 6 leaves the backup, made at version 5, older than the
        // installed app.
        context.installApp("com.example.alpha", "Alpha", files.root, version = 6)
        assertFalse(restoreApp(context, "com.example.alpha", true, false))
        context.prefs().edit { putBoolean(PREFS_ALLOW_DOWNGRADE, true) }
        assertTrue(restoreApp(context, "com.example.alpha", true, false))
    }

    @Test
    fun aMissingApkFailsThatAppOnly() {
        // Without its APK file, Alpha's backup fails while Beta's proceeds.
        File(files.root, "com.example.alpha.apk").delete()
        compose.setContent { BatchPage(vm = koinViewModel<BackupBatchVM>(), backupMode = true) }
        compose.waitForText("Beta")
        choose(0)
        choose(1)
        compose.onNodeWithText("Backup").performClick()
        compose.onNodeWithText("OK").performClick()
        // succeeded is false because one app failed, yet run still went on to Beta.
        compose.waitForText("Some chosen apps failed")
        // The failed backup leaves no backup behind.
        assertEquals(0, backupsOf(context, "com.example.alpha").size)
        assertEquals(1, backupsOf(context, "com.example.beta").size)
    }
}
