/*
 * Moves the schema from version 4 to 5 by adding Backup's persistent flag; existing rows get 0,
 * read as false.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_4_5_Impl : Migration(4, 5) {
    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Backup` ADD COLUMN `persistent` INTEGER NOT NULL DEFAULT 0")
    }
}
