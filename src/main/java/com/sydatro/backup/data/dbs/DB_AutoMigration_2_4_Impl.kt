/*
 * Moves the schema from version 2 to 4 by adding two Backup columns.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_2_4_Impl : Migration(2, 4) {
    /**
     * Backups get their size and note. Existing backups take the defaults, which the 7 to 8 step
     * copies when it rebuilds the table.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // SQLite accepts a NOT NULL column added by ALTER TABLE only with a default, here 0 for
        // size.
        connection.execSQL("ALTER TABLE `Backup` ADD COLUMN `size` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("ALTER TABLE `Backup` ADD COLUMN `note` TEXT NOT NULL DEFAULT ''")
    }
}
