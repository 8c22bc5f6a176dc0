/*
 * Room migration from version 8 to 9 that runs no SQL, leaving the schema unchanged.
 */
package com.sydatro.backup.dbs

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
class ODatabase_AutoMigration_8_9_Impl : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {

    }
}
