/*
 * Moves to version 8 by rebuilding the AppInfo, SpecialInfo and Backup tables. Each rebuild takes
 * four steps: create a `_new_` table with the new definition, copy the listed columns by name,
 * drop the old table and rename the new one. In all three definitions, versionName is nullable
 * TEXT with DEFAULT '-'. Unlike the 5 to 6 and 6 to 7 steps, no spec hook runs afterwards.
 */
package com.sydatro.backup.data.dbs

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class DB_AutoMigration_7_8_Impl : Migration(7, 8) {
    public override fun migrate(connection: SQLiteConnection) {
        // AppInfo is keyed on packageName alone. The copy fails with a constraint error if two old
        // rows share a package name or an old row holds NULL in a column declared NOT NULL here.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppInfo` (`enabled` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, `deDataDir` TEXT, `permissions` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        // Columns are matched by the names in both lists, so their order in the old table does not
        // matter. A DEFAULT only fills columns left out of an insert, and versionName is listed
        // here, so a copied NULL stays NULL rather than becoming '-'.
        connection.execSQL("INSERT INTO `_new_AppInfo` (`enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) SELECT `enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon` FROM `AppInfo`")
        connection.execSQL("DROP TABLE `AppInfo`")
        connection.execSQL("ALTER TABLE `_new_AppInfo` RENAME TO `AppInfo`")
        // SpecialInfo repeats the package fields of AppInfo and keeps specialFiles in place of the
        // install and directory columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_SpecialInfo` (`specialFiles` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("INSERT INTO `_new_SpecialInfo` (`specialFiles`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) SELECT `specialFiles`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon` FROM `SpecialInfo`")
        connection.execSQL("DROP TABLE `SpecialInfo`")
        connection.execSQL("ALTER TABLE `_new_SpecialInfo` RENAME TO `SpecialInfo`")
        // Backup is keyed on the pair (packageName, backupDate), so one package can have many rows
        // as long as their dates differ. persistent defaults to 0 but is copied from the old
        // table, so that default only serves later inserts that omit it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Backup` (`backupVersionCode` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `backupDate` TEXT NOT NULL, `hasApk` INTEGER NOT NULL, `hasAppData` INTEGER NOT NULL, `hasDevicesProtectedData` INTEGER NOT NULL, `hasExternalData` INTEGER NOT NULL, `hasObbData` INTEGER NOT NULL, `hasMediaData` INTEGER NOT NULL, `compressionType` TEXT, `cipherType` TEXT, `iv` BLOB, `cpuArch` TEXT, `permissions` TEXT NOT NULL, `size` INTEGER NOT NULL, `note` TEXT NOT NULL, `persistent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `backupDate`))")
        connection.execSQL("INSERT INTO `_new_Backup` (`backupVersionCode`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`backupDate`,`hasApk`,`hasAppData`,`hasDevicesProtectedData`,`hasExternalData`,`hasObbData`,`hasMediaData`,`compressionType`,`cipherType`,`iv`,`cpuArch`,`permissions`,`size`,`note`,`persistent`) SELECT `backupVersionCode`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`backupDate`,`hasApk`,`hasAppData`,`hasDevicesProtectedData`,`hasExternalData`,`hasObbData`,`hasMediaData`,`compressionType`,`cipherType`,`iv`,`cpuArch`,`permissions`,`size`,`note`,`persistent` FROM `Backup`")
        connection.execSQL("DROP TABLE `Backup`")
        connection.execSQL("ALTER TABLE `_new_Backup` RENAME TO `Backup`")
    }
}
