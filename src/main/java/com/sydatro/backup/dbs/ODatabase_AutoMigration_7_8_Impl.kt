/*
 * Moves the database from schema version 7 to 8 by rebuilding AppInfo, SpecialInfo and Backup,
 * because SQLite's ALTER TABLE cannot redefine existing columns. Each table goes through four
 * steps: create a `_new_` table with the target schema, copy all rows with INSERT ... SELECT, drop
 * the old table, and rename the new one. The order is fixed, since the copy needs both tables and
 * the rename needs the old name to be free.
 */
package com.sydatro.backup.dbs

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress("ClassName")
class ODatabase_AutoMigration_7_8_Impl : Migration(7, 8) {
    /**
     * Each execSQL throws on an SQL error, so a failing copy stops the migration before its old
     * table is dropped.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // IF NOT EXISTS keeps this from failing if `_new_AppInfo` already exists, and in that case
        // that table is used as it stands. packageName is the only primary key column.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_AppInfo` (`enabled` INTEGER NOT NULL, " +
                    "`installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, " +
                    "`deDataDir` TEXT, `permissions` TEXT NOT NULL, `packageName` TEXT NOT NULL, " +
                    "`packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', " +
                    "`versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, " +
                    "`sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, " +
                    "`icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))"
        )
        // Columns are matched by name, not position, and any AppInfo column left out of the list
        // is not carried over. Because values are given explicitly, versionName's DEFAULT '-' does
        // not apply, so a row with a NULL versionName stays NULL. A NULL in a NOT NULL column, or
        // two rows sharing a packageName, aborts the copy.
        db.execSQL(
            "INSERT INTO `_new_AppInfo` (`enabled`,`installed`," +
                    "`apkDir`,`dataDir`," +
                    "`deDataDir`,`permissions`," +
                    "`packageName`,`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`icon`) SELECT `enabled`,`installed`," +
                    "`apkDir`,`dataDir`," +
                    "`deDataDir`,`permissions`," +
                    "`packageName`,`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`icon` FROM `AppInfo`"
        )
        // Once the old table is dropped, the rows exist only in `_new_AppInfo`, and the AppInfo
        // name is free for the rename.
        db.execSQL("DROP TABLE `AppInfo`")
        db.execSQL("ALTER TABLE `_new_AppInfo` RENAME TO `AppInfo`")
        // SpecialInfo follows the same pattern. It keeps specialFiles but has none of AppInfo's
        // enabled, installed, directory or permissions columns.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_SpecialInfo` (" +
                    "`specialFiles` TEXT NOT NULL, `packageName` TEXT NOT NULL, " +
                    "`packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', " +
                    "`versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, " +
                    "`sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, " +
                    "`icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))"
        )
        // Every listed column must exist in the old SpecialInfo table, or the statement fails and
        // the migration stops.
        db.execSQL(
            "INSERT INTO `_new_SpecialInfo` (`specialFiles`," +
                    "`packageName`," +
                    "`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`icon`) SELECT `specialFiles`," +
                    "`packageName`," +
                    "`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`icon` FROM `SpecialInfo`"
        )
        db.execSQL("DROP TABLE `SpecialInfo`")
        db.execSQL("ALTER TABLE `_new_SpecialInfo` RENAME TO `SpecialInfo`")
        // Backup's primary key is the pair (packageName, backupDate), so one package may have
        // several rows as long as their backupDate values differ.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_Backup` (`backupVersionCode` INTEGER NOT NULL, " +
                    "`packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, " +
                    "`versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, " +
                    "`profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, " +
                    "`isSystem` INTEGER NOT NULL, `backupDate` TEXT NOT NULL, " +
                    "`hasApk` INTEGER NOT NULL, `hasAppData` INTEGER NOT NULL, " +
                    "`hasDevicesProtectedData` INTEGER NOT NULL, " +
                    "`hasExternalData` INTEGER NOT NULL, `hasObbData` INTEGER NOT NULL, " +
                    "`hasMediaData` INTEGER NOT NULL, `compressionType` TEXT, " +
                    "`cipherType` TEXT, `iv` BLOB, `cpuArch` TEXT, `permissions` TEXT NOT NULL, " +
                    "`size` INTEGER NOT NULL, `note` TEXT NOT NULL, " +
                    "`persistent` INTEGER NOT NULL DEFAULT 0, " +
                    "PRIMARY KEY(`packageName`, `backupDate`))"
        )
        // persistent is copied explicitly, so existing values are kept and its DEFAULT 0 only
        // affects later inserts that omit it. Two old rows with the same packageName and
        // backupDate abort the copy.
        db.execSQL(
            "INSERT INTO `_new_Backup` (`backupVersionCode`," +
                    "`packageName`," +
                    "`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`backupDate`," +
                    "`hasApk`,`hasAppData`," +
                    "`hasDevicesProtectedData`," +
                    "`hasExternalData`,`hasObbData`," +
                    "`hasMediaData`,`compressionType`," +
                    "`cipherType`,`iv`,`cpuArch`," +
                    "`permissions`,`size`,`note`," +
                    "`persistent`) SELECT `backupVersionCode`," +
                    "`packageName`," +
                    "`packageLabel`," +
                    "`versionName`," +
                    "`versionCode`," +
                    "`profileId`,`sourceDir`," +
                    "`splitSourceDirs`," +
                    "`isSystem`," +
                    "`backupDate`," +
                    "`hasApk`,`hasAppData`," +
                    "`hasDevicesProtectedData`," +
                    "`hasExternalData`,`hasObbData`," +
                    "`hasMediaData`,`compressionType`," +
                    "`cipherType`,`iv`,`cpuArch`," +
                    "`permissions`,`size`,`note`," +
                    "`persistent` FROM `Backup`"
        )
        db.execSQL("DROP TABLE `Backup`")
        // After this rename, all three tables carry their original names again, now with the
        // version-8 definitions.
        db.execSQL("ALTER TABLE `_new_Backup` RENAME TO `Backup`")
    }
}
