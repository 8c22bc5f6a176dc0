/*
 * Creates the ExtrasTags view over packageName and customTags. SQLite matches table names without
 * regard to case, so appextras resolves to AppExtras.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_8328_8330_Impl : Migration(8328, 8330) {
    public override fun migrate(connection: SQLiteConnection) {
        // Without IF NOT EXISTS, this statement fails if a view of that name already exists.
        connection.execSQL("CREATE VIEW `ExtrasTags` AS SELECT packageName, customTags FROM appextras")
    }
}
