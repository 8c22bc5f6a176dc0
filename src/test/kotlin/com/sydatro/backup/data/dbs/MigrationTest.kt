/*
 * Builds the database file by hand in an older schema, with plain SQLite, and labels it with an
 * old user version. It then lets the Koin DB open the file, and checks that it reaches 8330 with
 * the rows kept. migrateFrom returns the values that depend on the starting version, and each test
 * compares them with what that version should yield.
 */
package com.sydatro.backup.data.dbs

import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.sydatro.backup.AppTest
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.BlocklistDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.entity.AppExtras
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/**
 * Files made at an older version open at 8330 through the migrations, and validate.
 */
@RunWith(RobolectricTestRunner::class)
class MigrationTest : AppTest() {
    /**
     * The AppExtras and Blocklist tables have the same shape in both starting versions.
     */
    private val extras = "CREATE TABLE `AppExtras` (`packageName` TEXT NOT NULL, `customTags` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`packageName`))"
    private val blocklist = "CREATE TABLE `Blocklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `blocklistId` INTEGER NOT NULL)"
    /**
     * %s sits after versionName's type. version10 fills it with " DEFAULT '-'" and version2 with
     * nothing.
     */
    private val packageColumns = "`packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT%s, `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL"
    private val backupColumns = "`backupDate` TEXT NOT NULL, `hasApk` INTEGER NOT NULL, `hasAppData` INTEGER NOT NULL, `hasDevicesProtectedData` INTEGER NOT NULL, `hasExternalData` INTEGER NOT NULL, `hasObbData` INTEGER NOT NULL, `hasMediaData` INTEGER NOT NULL, `compressionType` TEXT, `cipherType` TEXT, `iv` BLOB, `cpuArch` TEXT, `permissions` TEXT NOT NULL"

    /** dbs/ODatabase_Impl.kt's tables */
    private val version10 = listOf(
        "CREATE TABLE `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeHour` INTEGER NOT NULL, `timeMinute` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `timePlaced` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `launchableFilter` INTEGER NOT NULL DEFAULT 0, `updatedFilter` INTEGER NOT NULL DEFAULT 0, `latestFilter` INTEGER NOT NULL DEFAULT 0, `enabledFilter` INTEGER NOT NULL DEFAULT 0, `timeToRun` INTEGER NOT NULL, `customList` TEXT NOT NULL, `blockList` TEXT NOT NULL, `tagsList` TEXT NOT NULL DEFAULT '')",
        blocklist, extras,
        "CREATE TABLE `AppInfo` (`enabled` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, `deDataDir` TEXT, `permissions` TEXT NOT NULL, ${packageColumns.format(" DEFAULT '-'")}, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
        "CREATE TABLE `SpecialInfo` (`specialFiles` TEXT NOT NULL, ${packageColumns.format(" DEFAULT '-'")}, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
        "CREATE TABLE `Backup` (`backupVersionCode` INTEGER NOT NULL, ${packageColumns.format(" DEFAULT '-'")}, $backupColumns, `size` INTEGER NOT NULL, `note` TEXT NOT NULL, `persistent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `backupDate`))",
        "INSERT INTO Schedule (enabled, name, timeHour, timeMinute, interval, timePlaced, filter, mode, timeToRun, customList, blockList, tagsList) VALUES (1, 'nightly', 3, 0, 1, 0, 0, 0, 0, '[\"a.b\"]', '[]', '[\"work\"]')",
        "INSERT INTO Backup VALUES (8330, 'a.b', 'AB', '1.0', 3, 0, NULL, '[]', 0, '2026-01-02T03:04:05', 1, 1, 0, 0, 0, 0, NULL, NULL, NULL, NULL, '[]', 1234, 'kept', 1)",
    )

    /** The oldest shape: what the 2 to 4 ... 7 to 8 steps add and rebuild is not there yet */
    private val version2 = listOf(
        "CREATE TABLE `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeHour` INTEGER NOT NULL, `timeMinute` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `timePlaced` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `timeToRun` INTEGER NOT NULL, `customList` TEXT NOT NULL, `blockList` TEXT NOT NULL)",
        blocklist, extras,
        "CREATE TABLE `AppInfo` (`enabled` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, `deDataDir` TEXT, `permissions` TEXT NOT NULL, ${packageColumns.format("")}, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
        "CREATE TABLE `SpecialInfo` (`specialFiles` TEXT NOT NULL, ${packageColumns.format("")}, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))",
        "CREATE TABLE `Backup` (`backupVersionCode` INTEGER NOT NULL, ${packageColumns.format("")}, $backupColumns, PRIMARY KEY(`packageName`, `backupDate`))",
        "INSERT INTO Schedule (enabled, name, timeHour, timeMinute, interval, timePlaced, filter, mode, timeToRun, customList, blockList) VALUES (1, 'nightly', 3, 0, 1, 0, 0, 0, 0, '[\"a.b\"]', '[]')",
        "INSERT INTO Backup VALUES (8330, 'a.b', 'AB', '1.0', 3, 0, NULL, '[]', 0, '2026-01-02T03:04:05', 1, 1, 0, 0, 0, 0, NULL, NULL, NULL, NULL, '[]')",
    )

    /**
     * The NULL-named Blocklist row must not come back: the check in migrateFrom expects only "c.d"
     * for blocklist 1.
     */
    private val commonRows = listOf(
        "INSERT INTO Blocklist (packageName, blocklistId) VALUES ('c.d', 1), (NULL, 1)",
        "INSERT INTO AppExtras VALUES ('a.b', '[\"work\"]', 'a note')",
    )

    /**
     * The old file must be closed, as use does here, before DB opens it. Otherwise two connections
     * would hold the same file while the schema changes.
     */
    private fun migrateFrom(version: Int, statements: List<String>): List<Any?> {
        val file = ApplicationProvider.getApplicationContext<android.content.Context>().getDatabasePath("main.db")
        // A fresh Robolectric app has no databases folder yet.
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            (statements + commonRows).forEach(old::execSQL)
            // Sets SQLite's user_version, which Room reads to choose the migration path up to
            // 8330.
            old.version = version
        }
        return runBlocking(Dispatchers.IO) {
            val db = get<DB>(DB::class.java)
            // Opening the writable database runs the migrations. Room throws here if the migrated
            // schema doesn't match the one it expects.
            assertEquals(8330, db.openHelper.writableDatabase.version)
            val schedule = get<ScheduleDao>(ScheduleDao::class.java).getAll().single()
            // The stored JSON '["a.b"]' must come back as setOf("a.b").
            assertEquals(listOf("nightly", setOf("a.b")), listOf(schedule.name, schedule.customList))
            assertEquals(listOf("c.d"), get<BlocklistDao>(BlocklistDao::class.java).getBlocklistedPackages(1))
            assertEquals(AppExtras("a.b", setOf("work"), "a note"), get<AppExtrasDao>(AppExtrasDao::class.java).get("a.b"))
            // The Backup columns are read through the raw connection, with cursor positions 0, 1
            // and 2 for size, note and persistent.
            db.openHelper.readableDatabase.query("SELECT size, note, persistent FROM Backup").use {
                it.moveToFirst()
                listOf(schedule.tagsList, it.getLong(0), it.getString(1), it.getInt(2))
            }
        }
    }

    @Test
    fun version10Migrates() {
        // Version 10 already had these columns, so its values survive: the tag "work", size 1234,
        // the note "kept" and persistent 1.
        assertEquals(listOf(setOf("work"), 1234L, "kept", 1), migrateFrom(10, version10))
    }

    @Test
    fun version2Migrates() {
        // Version 2 lacked these columns, so they come out empty: no tags, size 0, an empty note
        // and persistent 0.
        assertEquals(listOf(emptySet<String>(), 0L, "", 0), migrateFrom(2, version2))
    }
}
