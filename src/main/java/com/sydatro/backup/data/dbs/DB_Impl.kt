/*
 * Defines the Room database behind DB: table and view creation, schema checks on open, change
 * tracking, migrations and DAO access. When a connection opens, Room asks createOpenDelegate for
 * the delegate. Depending on the database's state, the delegate builds all tables from scratch,
 * runs the listed auto-migrations, or only checks that the stored schema still matches the
 * expected one. The DAO implementations are created lazily and receive this instance. The table
 * names passed to the invalidation tracker and to clearAllTables are the same six used in
 * createAllTables.
 */
package com.sydatro.backup.data.dbs

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppExtrasDao_Impl
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao_Impl
import com.sydatro.backup.data.dbs.dao.BlocklistDao
import com.sydatro.backup.data.dbs.dao.BlocklistDao_Impl
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.data.dbs.dao.ScheduleDao_Impl
import com.sydatro.backup.data.dbs.dao.SpecialInfoDao
import com.sydatro.backup.data.dbs.dao.SpecialInfoDao_Impl
import kotlin.reflect.KClass

/**
 * Implements DB for schema version 8330. Each getter returns one DAO per database instance, built
 * on first use and bound to this object.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DB_Impl : DB() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to getScheduleDao still share
   * a single ScheduleDao_Impl. The four fields below follow the same pattern.
   */
  private val _scheduleDao: Lazy<ScheduleDao> = lazy {
    ScheduleDao_Impl(this)
  }

  private val _blocklistDao: Lazy<BlocklistDao> = lazy {
    BlocklistDao_Impl(this)
  }

  private val _appExtrasDao: Lazy<AppExtrasDao> = lazy {
    AppExtrasDao_Impl(this)
  }

  private val _appInfoDao: Lazy<AppInfoDao> = lazy {
    AppInfoDao_Impl(this)
  }

  private val _specialInfoDao: Lazy<SpecialInfoDao> = lazy {
    SpecialInfoDao_Impl(this)
  }

  /**
   * Builds a new delegate object on every call. It holds no state of its own and does all its work
   * on the connection it is handed.
   */
  override fun createOpenDelegate(): RoomOpenDelegate {
    // 8330 is the schema version that the migrations in createAutoMigrations lead up to. The first
    // hash must equal the one written into room_master_table at the end of createAllTables. Room
    // compares that stored value with this one on open to detect schema drift.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8330,
        "282077acd31cb0466ef9ac5a4fbd3b58", "bfedcf0634da782301d7c0c2f72a1e51") {
      // Runs only on a database with no schema, or after dropAllTables during a destructive
      // rebuild. Tables and indexes use IF NOT EXISTS, so repeating those statements is harmless.
      public override fun createAllTables(connection: SQLiteConnection) {
        // The four filter flags and tagsList carry SQL defaults. A row inserted without them gets
        // 0 or an empty string instead of failing the NOT NULL check. The validation below expects
        // exactly these defaults.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeHour` INTEGER NOT NULL, `timeMinute` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `timePlaced` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `launchableFilter` INTEGER NOT NULL DEFAULT 0, `updatedFilter` INTEGER NOT NULL DEFAULT 0, `latestFilter` INTEGER NOT NULL DEFAULT 0, `enabledFilter` INTEGER NOT NULL DEFAULT 0, `timeToRun` INTEGER NOT NULL, `customList` TEXT NOT NULL, `blockList` TEXT NOT NULL, `tagsList` TEXT NOT NULL DEFAULT '')")
        // This unique index sits on top of the AUTOINCREMENT primary key and must stay declared.
        // onValidateSchema compares index sets exactly.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Schedule_id` ON `Schedule` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_id_blockList` ON `Schedule` (`id`, `blockList`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_id_customList` ON `Schedule` (`id`, `customList`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Schedule_name` ON `Schedule` (`name`)")
        // Blocklist rows pair a package name with a numeric list id. The composite and
        // single-column indexes below serve lookups by either field or by both together.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Blocklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT NOT NULL, `blocklistId` INTEGER NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Blocklist_id` ON `Blocklist` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_blocklistId_packageName` ON `Blocklist` (`blocklistId`, `packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_blocklistId` ON `Blocklist` (`blocklistId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Blocklist_packageName` ON `Blocklist` (`packageName`)")
        // packageName is the primary key, so each package has at most one AppExtras row holding
        // its custom tags and note.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppExtras` (`packageName` TEXT NOT NULL, `customTags` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppExtras_packageName` ON `AppExtras` (`packageName`)")
        // AppInfo and SpecialInfo share packageName as their primary key. Inserting a second row
        // for the same package is a key conflict, not a new row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`enabled` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, `deDataDir` TEXT, `permissions` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_AppInfo_packageName` ON `AppInfo` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_AppInfo_isSystem` ON `AppInfo` (`isSystem`)")
        // Same shape as AppInfo, minus the enable, install, directory and permission columns, plus
        // specialFiles.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SpecialInfo` (`specialFiles` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_SpecialInfo_packageName` ON `SpecialInfo` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_SpecialInfo_isSystem` ON `SpecialInfo` (`isSystem`)")
        // The key is (packageName, backupDate). For example, the same package backed up on two
        // different dates gives two rows, but repeating the same date for that package conflicts.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `Backup` (`backupVersionCode` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `backupDate` TEXT NOT NULL, `hasApk` INTEGER NOT NULL, `hasAppData` INTEGER NOT NULL, `hasDevicesProtectedData` INTEGER NOT NULL, `hasExternalData` INTEGER NOT NULL, `hasObbData` INTEGER NOT NULL, `hasMediaData` INTEGER NOT NULL, `compressionType` TEXT, `cipherType` TEXT, `iv` BLOB, `cpuArch` TEXT, `permissions` TEXT NOT NULL, `size` INTEGER NOT NULL, `note` TEXT NOT NULL, `persistent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `backupDate`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_Backup_packageName_backupDate` ON `Backup` (`packageName`, `backupDate`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Backup_packageName` ON `Backup` (`packageName`)")
        // This statement has no IF NOT EXISTS. It succeeds on a rebuild only because dropAllTables
        // removes the view first. The text must stay identical to the string checked by ViewInfo
        // in onValidateSchema.
        connection.execSQL("CREATE VIEW `ExtrasTags` AS SELECT packageName, customTags FROM appextras")
        // Room reads this bookkeeping table on open. Row 42 holds the identity hash that is
        // compared with the delegate's hash.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '282077acd31cb0466ef9ac5a4fbd3b58')")
      }

      // Drops every table except room_master_table. createAllTables later rewrites that table's
      // hash row with INSERT OR REPLACE.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `Schedule`")
        connection.execSQL("DROP TABLE IF EXISTS `Blocklist`")
        connection.execSQL("DROP TABLE IF EXISTS `AppExtras`")
        connection.execSQL("DROP TABLE IF EXISTS `AppInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `SpecialInfo`")
        connection.execSQL("DROP TABLE IF EXISTS `Backup`")
        // Views are dropped separately with DROP VIEW, since DROP TABLE does not remove them.
        connection.execSQL("DROP VIEW IF EXISTS `ExtrasTags`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Called on every open, after creation or migration. It sets up the triggers that let the
      // invalidation tracker notice writes to the tracked tables.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before any migration step, so triggers attached to full-text tables cannot interfere
      // with the schema changes.
      public override fun onPreMigrate(connection: SQLiteConnection): Unit = dropFtsSyncTriggers(connection)

      public override fun onPostMigrate(connection: SQLiteConnection): Unit {
      }

      // Checks each table and then the view against the expected definition, in a fixed order. It
      // returns at the first mismatch, so a failure reports only the earliest differing object,
      // and later objects go unchecked.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsSchedule: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // The Column arguments are: name, declared type, NOT NULL flag, position in the primary
        // key (0 means not part of it), default SQL text, and origin.
        _columnsSchedule.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("enabled", Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("name", Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("timeHour", Column("timeHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("timeMinute", Column("timeMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("interval", Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("timePlaced", Column("timePlaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("filter", Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("mode", Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The default is stored as SQL text. It must match the DEFAULT clause in createAllTables
        // character for character, or validation fails.
        _columnsSchedule.put("launchableFilter", Column("launchableFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("updatedFilter", Column("updatedFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("latestFilter", Column("latestFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("enabledFilter", Column("enabledFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("timeToRun", Column("timeToRun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("customList", Column("customList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSchedule.put("blockList", Column("blockList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty-string default is written as the SQL literal with its quotes, matching DEFAULT
        // '' in the CREATE TABLE statement.
        _columnsSchedule.put("tagsList", Column("tagsList", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        // No table declares foreign keys, so every foreign-key set stays empty. The table read
        // from disk must also have none.
        val _foreignKeysSchedule: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSchedule: MutableSet<TableInfo.Index> = mutableSetOf()
        // Both the unique flag and the column order of each index are compared. For example,
        // redeclaring index_Schedule_id as non-unique would make the check fail.
        _indicesSchedule.add(TableInfo.Index("index_Schedule_id", true, listOf("id"), listOf("ASC")))
        _indicesSchedule.add(TableInfo.Index("index_Schedule_id_blockList", false, listOf("id", "blockList"), listOf("ASC", "ASC")))
        _indicesSchedule.add(TableInfo.Index("index_Schedule_id_customList", false, listOf("id", "customList"), listOf("ASC", "ASC")))
        _indicesSchedule.add(TableInfo.Index("index_Schedule_name", false, listOf("name"), listOf("ASC")))
        val _infoSchedule: TableInfo = TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule)
        // Reads the live table's columns, foreign keys and indexes from the connection, so they
        // can be compared with the expected TableInfo.
        val _existingSchedule: TableInfo = read(connection, "Schedule")
        // On a mismatch, validation fails with a message that shows both the expected and the
        // found definitions.
        if (!_infoSchedule.equals(_existingSchedule)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Schedule(com.sydatro.backup.data.dbs.entity.Schedule).
              | Expected:
              |""".trimMargin() + _infoSchedule + """
              |
              | Found:
              |""".trimMargin() + _existingSchedule)
        }
        val _columnsBlocklist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBlocklist.put("id", Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocklist.put("packageName", Column("packageName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBlocklist.put("blocklistId", Column("blocklistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBlocklist: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBlocklist: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBlocklist.add(TableInfo.Index("index_Blocklist_id", true, listOf("id"), listOf("ASC")))
        _indicesBlocklist.add(TableInfo.Index("index_Blocklist_blocklistId_packageName", false, listOf("blocklistId", "packageName"), listOf("ASC", "ASC")))
        _indicesBlocklist.add(TableInfo.Index("index_Blocklist_blocklistId", false, listOf("blocklistId"), listOf("ASC")))
        _indicesBlocklist.add(TableInfo.Index("index_Blocklist_packageName", false, listOf("packageName"), listOf("ASC")))
        val _infoBlocklist: TableInfo = TableInfo("Blocklist", _columnsBlocklist, _foreignKeysBlocklist, _indicesBlocklist)
        val _existingBlocklist: TableInfo = read(connection, "Blocklist")
        if (!_infoBlocklist.equals(_existingBlocklist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Blocklist(com.sydatro.backup.data.dbs.entity.Blocklist).
              | Expected:
              |""".trimMargin() + _infoBlocklist + """
              |
              | Found:
              |""".trimMargin() + _existingBlocklist)
        }
        val _columnsAppExtras: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Primary-key position 1 with no other key column means packageName alone forms the key of
        // AppExtras.
        _columnsAppExtras.put("packageName", Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppExtras.put("customTags", Column("customTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppExtras.put("note", Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppExtras: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppExtras: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppExtras.add(TableInfo.Index("index_AppExtras_packageName", true, listOf("packageName"), listOf("ASC")))
        val _infoAppExtras: TableInfo = TableInfo("AppExtras", _columnsAppExtras, _foreignKeysAppExtras, _indicesAppExtras)
        val _existingAppExtras: TableInfo = read(connection, "AppExtras")
        if (!_infoAppExtras.equals(_existingAppExtras)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AppExtras(com.sydatro.backup.data.dbs.entity.AppExtras).
              | Expected:
              |""".trimMargin() + _infoAppExtras + """
              |
              | Found:
              |""".trimMargin() + _existingAppExtras)
        }
        val _columnsAppInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAppInfo.put("enabled", Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("installed", Column("installed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The notNull flag is false, matching the CREATE TABLE statement, where apkDir, dataDir
        // and deDataDir have no NOT NULL clause.
        _columnsAppInfo.put("apkDir", Column("apkDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("dataDir", Column("dataDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("deDataDir", Column("deDataDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("permissions", Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("packageName", Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("packageLabel", Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // versionName may be null yet still carries the quoted default '-'. The same pairing
        // repeats in SpecialInfo and Backup.
        _columnsAppInfo.put("versionName", Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("versionCode", Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("profileId", Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("sourceDir", Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("splitSourceDirs", Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("isSystem", Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAppInfo.put("icon", Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysAppInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesAppInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAppInfo.add(TableInfo.Index("index_AppInfo_packageName", true, listOf("packageName"), listOf("ASC")))
        _indicesAppInfo.add(TableInfo.Index("index_AppInfo_isSystem", false, listOf("isSystem"), listOf("ASC")))
        val _infoAppInfo: TableInfo = TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo)
        val _existingAppInfo: TableInfo = read(connection, "AppInfo")
        if (!_infoAppInfo.equals(_existingAppInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |AppInfo(com.sydatro.backup.data.dbs.entity.AppInfo).
              | Expected:
              |""".trimMargin() + _infoAppInfo + """
              |
              | Found:
              |""".trimMargin() + _existingAppInfo)
        }
        val _columnsSpecialInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSpecialInfo.put("specialFiles", Column("specialFiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("packageName", Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("packageLabel", Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("versionName", Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("versionCode", Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("profileId", Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("sourceDir", Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("splitSourceDirs", Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("isSystem", Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSpecialInfo.put("icon", Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysSpecialInfo: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesSpecialInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSpecialInfo.add(TableInfo.Index("index_SpecialInfo_packageName", true, listOf("packageName"), listOf("ASC")))
        _indicesSpecialInfo.add(TableInfo.Index("index_SpecialInfo_isSystem", false, listOf("isSystem"), listOf("ASC")))
        val _infoSpecialInfo: TableInfo = TableInfo("SpecialInfo", _columnsSpecialInfo, _foreignKeysSpecialInfo, _indicesSpecialInfo)
        val _existingSpecialInfo: TableInfo = read(connection, "SpecialInfo")
        if (!_infoSpecialInfo.equals(_existingSpecialInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |SpecialInfo(com.sydatro.backup.data.dbs.entity.SpecialInfo).
              | Expected:
              |""".trimMargin() + _infoSpecialInfo + """
              |
              | Found:
              |""".trimMargin() + _existingSpecialInfo)
        }
        val _columnsBackup: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBackup.put("backupVersionCode", Column("backupVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Position 1 here and position 2 on backupDate together describe the composite key
        // (packageName, backupDate) in that order.
        _columnsBackup.put("packageName", Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("packageLabel", Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("versionName", Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("versionCode", Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("profileId", Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("sourceDir", Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("splitSourceDirs", Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("isSystem", Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("backupDate", Column("backupDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasApk", Column("hasApk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasAppData", Column("hasAppData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasDevicesProtectedData", Column("hasDevicesProtectedData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasExternalData", Column("hasExternalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasObbData", Column("hasObbData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("hasMediaData", Column("hasMediaData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("compressionType", Column("compressionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("cipherType", Column("cipherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // iv is the only BLOB column. Like compressionType, cipherType and cpuArch, it is
        // nullable.
        _columnsBackup.put("iv", Column("iv", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("cpuArch", Column("cpuArch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("permissions", Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("size", Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBackup.put("note", Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // persistent defaults to 0, matching DEFAULT 0 in the Backup CREATE TABLE statement.
        _columnsBackup.put("persistent", Column("persistent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysBackup: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesBackup: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBackup.add(TableInfo.Index("index_Backup_packageName_backupDate", true, listOf("packageName", "backupDate"), listOf("ASC", "ASC")))
        _indicesBackup.add(TableInfo.Index("index_Backup_packageName", false, listOf("packageName"), listOf("ASC")))
        val _infoBackup: TableInfo = TableInfo("Backup", _columnsBackup, _foreignKeysBackup, _indicesBackup)
        val _existingBackup: TableInfo = read(connection, "Backup")
        if (!_infoBackup.equals(_existingBackup)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |Backup(com.sydatro.backup.data.dbs.entity.Backup).
              | Expected:
              |""".trimMargin() + _infoBackup + """
              |
              | Found:
              |""".trimMargin() + _existingBackup)
        }
        // The view is checked by comparing its stored SQL text, so it must match the CREATE VIEW
        // string in createAllTables exactly.
        val _viewExtrasTags: ViewInfo = ViewInfo("ExtrasTags", "CREATE VIEW `ExtrasTags` AS SELECT packageName, customTags FROM appextras")
        val _existingExtrasTags: ViewInfo = ViewInfo.read(connection, "ExtrasTags")
        if (!_viewExtrasTags.equals(_existingExtrasTags)) {
          return RoomOpenDelegate.ValidationResult(false, """
              |ExtrasTags(com.sydatro.backup.data.dbs.entity.ExtrasTags).
              | Expected:
              |""".trimMargin() + _viewExtrasTags + """
              |
              | Found:
              |""".trimMargin() + _existingExtrasTags)
        }
        // Reached only when all six tables and the view have matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables are registered. The only view dependency is ExtrasTags reading from
   * appextras.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // The ExtrasTags view depends on the appextras table
    _viewTables.put("extrastags", setOf("appextras"))
    // Lists the six tables whose changes are tracked. A newly added table must be listed here too,
    // or its observers never hear of writes.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Schedule", "Blocklist", "AppExtras", "AppInfo", "SpecialInfo", "Backup")
  }

  public override fun clearAllTables() {
    // Deletes rows from the six tables. The view is not listed, since it holds no rows of its own.
    // The false argument matches the empty foreign-key sets declared for every table.
    super.performClear(false, "Schedule", "Blocklist", "AppExtras", "AppInfo", "SpecialInfo", "Backup")
  }

  /**
   * Maps each of the five DAO interfaces to the converter classes its implementation needs. Room
   * uses this map to check that the provided type converters cover them.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(ScheduleDao::class, ScheduleDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BlocklistDao::class, BlocklistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppExtrasDao::class, AppExtrasDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AppInfoDao::class, AppInfoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SpecialInfoDao::class, SpecialInfoDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Always returns an empty set, since none of the auto-migrations in createAutoMigrations is
   * built from a spec object.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Each step migrates from its first version to its second. Room chains them to reach 8330.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // For example, a database at version 7 runs 7→8, 8→9, 9→10, 10→11, 11→8328 and then 8328→8330.
    _autoMigrations.add(DB_AutoMigration_2_4_Impl())
    _autoMigrations.add(DB_AutoMigration_4_5_Impl())
    _autoMigrations.add(DB_AutoMigration_5_6_Impl())
    _autoMigrations.add(DB_AutoMigration_6_7_Impl())
    _autoMigrations.add(DB_AutoMigration_7_8_Impl())
    _autoMigrations.add(DB_AutoMigration_8_9_Impl())
    _autoMigrations.add(DB_AutoMigration_9_10_Impl())
    _autoMigrations.add(DB_AutoMigration_10_11_Impl())
    // The chain jumps from 11 straight to 8328. No step starts at any version in between.
    _autoMigrations.add(DB_AutoMigration_11_8328_Impl())
    _autoMigrations.add(DB_AutoMigration_8328_8330_Impl())
    return _autoMigrations
  }

  /**
   * Each getter reads its lazy field, so the first call creates the DAO and later calls return
   * that same instance.
   */
  public override fun getScheduleDao(): ScheduleDao = _scheduleDao.value

  public override fun getBlocklistDao(): BlocklistDao = _blocklistDao.value

  public override fun getAppExtrasDao(): AppExtrasDao = _appExtrasDao.value

  public override fun getAppInfoDao(): AppInfoDao = _appInfoDao.value

  public override fun getSpecialInfoDao(): SpecialInfoDao = _specialInfoDao.value
}
