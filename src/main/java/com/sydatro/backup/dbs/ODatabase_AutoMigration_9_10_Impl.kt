/*
 * Moves the schema from version 9 to 10 by adding a NOT NULL tagsList text column to Schedule,
 * whose default fills every existing row.
 */
package com.sydatro.backup.dbs

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
class ODatabase_AutoMigration_9_10_Impl : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Schedule` ADD COLUMN `tagsList` TEXT NOT NULL DEFAULT ''")
    }
}
