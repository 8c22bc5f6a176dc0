/*
 * Adds a tagsList text column to Schedule. SQLite needs a non-null DEFAULT to add a NOT NULL
 * column, and existing rows receive that default.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_9_10_Impl : Migration(9, 10) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Schedule` ADD COLUMN `tagsList` TEXT NOT NULL DEFAULT ''")
    }
}
