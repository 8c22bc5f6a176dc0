/*
 * Moves the AppExtras table from version 5 to 6 by building a replacement table, copying the kept
 * columns into it, dropping the old table and renaming the new one into its place. Then it passes
 * the connection to the spec's post-migration hook.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_5_6_Impl : Migration(5, 6) {
    private val callback: AutoMigrationSpec

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppExtras` (`packageName` TEXT NOT NULL, `customTags` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
        // Only packageName, customTags and note are copied. Any other column the old table holds
        // is lost when it is dropped.
        connection.execSQL("INSERT INTO `_new_AppExtras` (`packageName`,`customTags`,`note`) SELECT `packageName`,`customTags`,`note` FROM `AppExtras`")
        connection.execSQL("DROP TABLE `AppExtras`")
        connection.execSQL("ALTER TABLE `_new_AppExtras` RENAME TO `AppExtras`")
        callback.onPostMigrate(connection)
    }

    init {
        callback = DB.Companion.AutoMigration5to6()
    }
}
