/*
 * Moves the schema from version 11 to 8328 by creating the indices declared on Schedule,
 * AppExtras, AppInfo, SpecialInfo and Backup; Blocklist already got its own in the 10 to 11 step,
 * and no column changes.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_11_8328_Impl : Migration(11, 8328) {
    /**
     * Adds the indices of the other tables; their columns stay as they are.
     */
    public override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS lets each statement succeed when its index is already there.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Schedule_id` ON `Schedule` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_id_blockList` ON `Schedule` (`id`, `blockList`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_id_customList` ON `Schedule` (`id`, `customList`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_name` ON `Schedule` (`name`)")
        // A unique index needs the column values to be distinct already; duplicate values make
        // CREATE UNIQUE INDEX fail, and with it the whole migration step.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppExtras_packageName` ON `AppExtras` (`packageName`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppInfo_packageName` ON `AppInfo` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AppInfo_isSystem` ON `AppInfo` (`isSystem`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SpecialInfo_packageName` ON `SpecialInfo` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SpecialInfo_isSystem` ON `SpecialInfo` (`isSystem`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Backup_packageName_backupDate` ON `Backup` (`packageName`, `backupDate`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Backup_packageName` ON `Backup` (`packageName`)")
    }
}
