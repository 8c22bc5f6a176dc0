/*
 * Moves the Schedule table from version 6 to 7. It first adds four integer filter columns that
 * default to 0, then rebuilds the table so those columns sit between mode and timeToRun. Existing
 * rows are copied across, and then the spec's post-migration hook runs on the same connection.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_6_7_Impl : Migration(6, 7) {
    private val callback: AutoMigrationSpec

    public override fun migrate(connection: SQLiteConnection) {
        // These ALTERs add the columns to the old table, but the copy below leaves all four out.
        // The rebuilt table therefore fills them from its own DEFAULT 0.
        connection.execSQL("ALTER TABLE `Schedule` ADD COLUMN `launchableFilter` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Schedule` ADD COLUMN `updatedFilter` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Schedule` ADD COLUMN `latestFilter` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Schedule` ADD COLUMN `enabledFilter` INTEGER NOT NULL DEFAULT 0")
        // id is copied as an explicit value, so every row keeps its id despite AUTOINCREMENT.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeHour` INTEGER NOT NULL, `timeMinute` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `timePlaced` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `launchableFilter` INTEGER NOT NULL DEFAULT 0, `updatedFilter` INTEGER NOT NULL DEFAULT 0, `latestFilter` INTEGER NOT NULL DEFAULT 0, `enabledFilter` INTEGER NOT NULL DEFAULT 0, `timeToRun` INTEGER NOT NULL, `customList` TEXT NOT NULL, `blockList` TEXT NOT NULL)")
        connection.execSQL("INSERT INTO `_new_Schedule` (`id`,`enabled`,`name`,`timeHour`,`timeMinute`,`interval`,`timePlaced`,`filter`,`mode`,`timeToRun`,`customList`,`blockList`) SELECT `id`,`enabled`,`name`,`timeHour`,`timeMinute`,`interval`,`timePlaced`,`filter`,`mode`,`timeToRun`,`customList`,`blockList` FROM `Schedule`")
        // The old table has to be dropped before the rename, because the name Schedule would
        // otherwise still be taken.
        connection.execSQL("DROP TABLE `Schedule`")
        connection.execSQL("ALTER TABLE `_new_Schedule` RENAME TO `Schedule`")
        callback.onPostMigrate(connection)
    }

    init {
        callback = DB.Companion.AutoMigration6to7()
    }
}
