/*
 * Runs each DAO from the Koin-built database against a fresh file. It checks the version the
 * database opens at, a write and read-back through every DAO, and null results for missing rows.
 */
package com.sydatro.backup.data.dbs

import com.sydatro.backup.AppTest
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.BlocklistDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.dao.SpecialInfoDao
import com.sydatro.backup.data.dbs.entity.AppExtras
import com.sydatro.backup.data.dbs.entity.AppInfo
import com.sydatro.backup.data.dbs.entity.Blocklist
import com.sydatro.backup.data.dbs.entity.Schedule
import com.sydatro.backup.data.dbs.entity.SpecialInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DatabaseTest : AppTest() {
    /**
     * Blocks the test thread while the DAO calls run on Dispatchers.IO. Room refuses queries on
     * the main thread by default, and Robolectric tests run on it.
     */
    private fun <T> onDb(block: suspend () -> T): T = runBlocking(Dispatchers.IO) { block() }

    @Test
    fun freshDatabaseOpensAtCurrentVersion() {
        // A new file opens at version 8330, the same version MigrationTest expects after
        // migrating.
        assertEquals(8330, onDb { get<DB>(DB::class.java).openHelper.writableDatabase.version })
    }

    @Test
    fun eachDaoWritesAndReads() = onDb {
        val schedules = get<ScheduleDao>(ScheduleDao::class.java)
        // "c, d" contains a comma and a space, so the read-back checks that the set survives
        // storage as two elements, not three.
        schedules.insert(Schedule(name = "daily", customList = setOf("a.b", "c, d"), tagsList = setOf("work")))
        val schedule = schedules.getByName("daily")!!
        // The copy keeps the id read back from the database, so update changes the same row
        // instead of adding one.
        schedules.update(schedule.copy(enabled = true))
        assertEquals(listOf(schedule.copy(enabled = true)), schedules.getAllFlow().first())
        assertEquals(setOf("a.b", "c, d"), schedules.getById(schedule.id)!!.customList)

        val blocklist = get<BlocklistDao>(BlocklistDao::class.java)
        blocklist.insert(Blocklist(packageName = "a.b", blocklistId = 7), Blocklist(packageName = "c.d", blocklistId = 8))
        // Only the row with blocklistId 7 comes back.
        assertEquals(listOf("a.b"), blocklist.getBlocklistedPackages(7))

        val extras = get<AppExtrasDao>(AppExtrasDao::class.java)
        extras.upsert(AppExtras("a.b", setOf("work", "games"), "a note"))
        assertEquals(AppExtras("a.b", setOf("work", "games"), "a note"), extras.get("a.b"))

        val apps = get<AppInfoDao>(AppInfoDao::class.java)
        apps.updateList(arrayOf(AppInfo("a.b", "AB", "1.0", 3, 0, "/apk", arrayOf("/split"), false, listOf("INTERNET"))))
        // updateList has just written a single app, so single() fails if rows were duplicated or
        // lost.
        val app = apps.getAllFlow().first().single()
        assertEquals(listOf("a.b", "AB", "1.0", 3, listOf("/split"), listOf("INTERNET")),
            listOf(app.packageName, app.packageLabel, app.versionName, app.versionCode, app.splitSourceDirs.toList(), app.permissions))

        val specials = get<SpecialInfoDao>(SpecialInfoDao::class.java)
        // specialFiles is set after construction, so this checks that a property outside the
        // constructor is still stored.
        specials.insert(SpecialInfo("special.wifi", "Wi-Fi", null, 1, 0, null, arrayOf(), true, 0).apply { specialFiles = arrayOf("/data/misc/wifi") })
        assertEquals(listOf("/data/misc/wifi"), specials.get("special.wifi").single()!!.specialFiles.toList())
    }

    @Test
    fun getReturnsNullForAMissingRow() = onDb {
        assertNull(get<AppExtrasDao>(AppExtrasDao::class.java).get("none"))
        assertNull(get<AppExtrasDao>(AppExtrasDao::class.java).getFlow("none").first())
        assertNull(get<AppInfoDao>(AppInfoDao::class.java).get("none"))
        assertNull(get<AppInfoDao>(AppInfoDao::class.java).getFlow("none").first())
        assertNull(get<ScheduleDao>(ScheduleDao::class.java).getById(1))
        assertNull(get<ScheduleDao>(ScheduleDao::class.java).getByName("none"))
        assertNull(get<ScheduleDao>(ScheduleDao::class.java).getByIdFlow(1).first())
    }
}
