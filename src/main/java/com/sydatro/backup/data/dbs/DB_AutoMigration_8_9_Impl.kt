/*
 * Moves from version 8 to 9 without running any SQL, so the schema stays unchanged.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_8_9_Impl : Migration(8, 9) {
    public override fun migrate(connection: SQLiteConnection) {
    }
}
