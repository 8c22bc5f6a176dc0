/*
 * Moves the schema from version 10 to 11 by rebuilding Blocklist, since SQLite cannot make an
 * existing column NOT NULL in place.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_10_11_Impl : Migration(10, 11) {
    /**
     * Rebuilds Blocklist with packageName NOT NULL, and its indices. A row without a package
     * blocks nothing and is not copied.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // The copy is built under a temporary name so the old table still holds its rows while
        // they are copied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Blocklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `blocklistId` INTEGER NOT NULL)")
        connection.execSQL("INSERT INTO `_new_Blocklist` (`id`,`packageName`,`blocklistId`) SELECT `id`,`packageName`,`blocklistId` FROM `Blocklist` WHERE `packageName` IS NOT NULL")
        // The old table must be dropped before the rename, since the name Blocklist has to be
        // free; its indices go with it.
        connection.execSQL("DROP TABLE `Blocklist`")
        connection.execSQL("ALTER TABLE `_new_Blocklist` RENAME TO `Blocklist`")
        // The indices are created again because dropping the old table removed them.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Blocklist_id` ON `Blocklist` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_blocklistId_packageName` ON `Blocklist` (`blocklistId`, `packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_blocklistId` ON `Blocklist` (`blocklistId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_packageName` ON `Blocklist` (`packageName`)")
    }
}
