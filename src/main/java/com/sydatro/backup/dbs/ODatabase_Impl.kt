/*
 * Connects the ODatabase schema to Room by supplying an open helper, an invalidation tracker, a
 * bulk clear, converter and auto-migration lists, and lazily built DAOs for six tables: Schedule,
 * Blocklist, AppExtras, AppInfo, SpecialInfo and Backup. When the file is opened, Room's open
 * helper either creates all tables for a new file or runs migrations for an older one. It then
 * calls onValidateSchema, which compares each live table with the expected layout, and finally
 * onOpen, which stores the handle and starts change tracking. The table names must stay the same
 * across the create, drop, validate, tracker and clear steps, because each step lists the tables
 * separately. Every DAO wraps this same database instance and is built on first access.
 */
package com.sydatro.backup.dbs

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.sydatro.backup.dbs.dao.AppExtrasDao
import com.sydatro.backup.dbs.dao.AppExtrasDao_Impl
import com.sydatro.backup.dbs.dao.AppInfoDao
import com.sydatro.backup.dbs.dao.AppInfoDao_Impl
import com.sydatro.backup.dbs.dao.BackupDao
import com.sydatro.backup.dbs.dao.BackupDao_Impl
import com.sydatro.backup.dbs.dao.BlocklistDao
import com.sydatro.backup.dbs.dao.BlocklistDao_Impl
import com.sydatro.backup.dbs.dao.ScheduleDao
import com.sydatro.backup.dbs.dao.ScheduleDao_Impl
import com.sydatro.backup.dbs.dao.SpecialInfoDao
import com.sydatro.backup.dbs.dao.SpecialInfoDao_Impl
import java.util.HashMap
import java.util.HashSet

/**
 * Concrete database over the abstract ODatabase. The getters at the bottom fulfil its DAO
 * accessors, and the overrides in between are the hooks Room calls while building and opening the
 * database.
 */
class ODatabase_Impl() : ODatabase() {
    /**
     * Each DAO field is a Kotlin lazy, whose default mode is synchronized. The DAO is built on the
     * first getter call, and concurrent first calls still get one shared instance.
     */
    private val _scheduleDao = lazy { ScheduleDao_Impl(this) }

    private val _blocklistDao = lazy { BlocklistDao_Impl(this) }

    private val _appExtrasDao = lazy { AppExtrasDao_Impl(this) }

    private val _backupDao = lazy { BackupDao_Impl(this) }

    private val _appInfoDao = lazy { AppInfoDao_Impl(this) }

    private val _specialInfoDao = lazy { SpecialInfoDao_Impl(this) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Schema version 10 passed to the delegate must equal the target of the last
        // auto-migration (9 to 10). The first hash string given to RoomOpenHelper is the same text
        // written into room_master_table in createAllTables. Room compares the stored hash with it
        // to detect a file whose schema differs under the same version.
        val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(10) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Schedule's four filter columns and tagsList carry SQL defaults. These defaults
                // are repeated as the defaultValue arguments in onValidateSchema, so a change to
                // one place needs the same change in the other.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Schedule` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `enabled` INTEGER NOT NULL, `name` TEXT NOT NULL, `timeHour` INTEGER NOT NULL, `timeMinute` INTEGER NOT NULL, `interval` INTEGER NOT NULL, `timePlaced` INTEGER NOT NULL, `filter` INTEGER NOT NULL, `mode` INTEGER NOT NULL, `launchableFilter` INTEGER NOT NULL DEFAULT 0, `updatedFilter` INTEGER NOT NULL DEFAULT 0, `latestFilter` INTEGER NOT NULL DEFAULT 0, `enabledFilter` INTEGER NOT NULL DEFAULT 0, `timeToRun` INTEGER NOT NULL, `customList` TEXT NOT NULL, `blockList` TEXT NOT NULL, `tagsList` TEXT NOT NULL DEFAULT '')")
                db.execSQL("CREATE TABLE IF NOT EXISTS `Blocklist` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `packageName` TEXT, `blocklistId` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppExtras` (`packageName` TEXT NOT NULL, `customTags` TEXT NOT NULL, `note` TEXT NOT NULL, PRIMARY KEY(`packageName`))")
                // AppInfo, SpecialInfo and Backup repeat the same packageName to isSystem column
                // group. versionName is the only nullable column with a default ('-') in that
                // group.
                db.execSQL("CREATE TABLE IF NOT EXISTS `AppInfo` (`enabled` INTEGER NOT NULL, `installed` INTEGER NOT NULL, `apkDir` TEXT, `dataDir` TEXT, `deDataDir` TEXT, `permissions` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS `SpecialInfo` (`specialFiles` TEXT NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `icon` INTEGER NOT NULL, PRIMARY KEY(`packageName`))")
                // The composite key (packageName, backupDate) lets one package hold many backups
                // but only one per backupDate text. Inserting a row with an existing pair
                // conflicts on the primary key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Backup` (`backupVersionCode` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `packageLabel` TEXT NOT NULL, `versionName` TEXT DEFAULT '-', `versionCode` INTEGER NOT NULL, `profileId` INTEGER NOT NULL, `sourceDir` TEXT, `splitSourceDirs` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `backupDate` TEXT NOT NULL, `hasApk` INTEGER NOT NULL, `hasAppData` INTEGER NOT NULL, `hasDevicesProtectedData` INTEGER NOT NULL, `hasExternalData` INTEGER NOT NULL, `hasObbData` INTEGER NOT NULL, `hasMediaData` INTEGER NOT NULL, `compressionType` TEXT, `cipherType` TEXT, `iv` BLOB, `cpuArch` TEXT, `permissions` TEXT NOT NULL, `size` INTEGER NOT NULL, `note` TEXT NOT NULL, `persistent` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `backupDate`))")
                // Holds a single bookkeeping row with id 42. INSERT OR REPLACE overwrites that row
                // rather than adding another, so rerunning creation leaves exactly one identity
                // hash.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '757132bc6ee5aa0c979f37c5e4764691')")
            }

            // Room calls this when it may discard data and has no migration path. It is followed
            // by createAllTables, so every table dropped here must also be created there.
            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `Schedule`")
                db.execSQL("DROP TABLE IF EXISTS `Blocklist`")
                db.execSQL("DROP TABLE IF EXISTS `AppExtras`")
                db.execSQL("DROP TABLE IF EXISTS `AppInfo`")
                db.execSQL("DROP TABLE IF EXISTS `SpecialInfo`")
                db.execSQL("DROP TABLE IF EXISTS `Backup`")
                // mCallbacks is null when no callbacks were added on the builder, so each hook
                // checks before looping.
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onDestructiveMigration(db)
                    }
                }
            }

            // Runs only for a newly created file, after createAllTables. It forwards the event to
            // each registered callback.
            override fun onCreate(db: SupportSQLiteDatabase) {
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onCreate(db)
                    }
                }
            }

            // mDatabase is set before the tracker is initialised, because the tracker works on
            // that handle. User callbacks run last, so they see a database whose change tracking
            // is already in place.
            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                val _callbacks = mCallbacks
                if (_callbacks != null) {
                    for (_callback in _callbacks) {
                        _callback.onOpen(db)
                    }
                }
            }

            // Removes the sync triggers Room keeps for FTS tables so migrations can alter tables
            // without firing them. None of the six tables here is FTS, which is why the
            // shadow-table map in createInvalidationTracker is empty.
            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(db)
            }

            // No work is needed after migrations. Schema checking happens in onValidateSchema.
            override fun onPostMigrate(db: SupportSQLiteDatabase) {
            }

            // Checks tables in the order Schedule, Blocklist, AppExtras, AppInfo, SpecialInfo,
            // Backup and returns at the first mismatch, so only that table appears in the message.
            // A false result makes Room refuse to open the database, with the expected and found
            // layouts in the error text.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Initial capacity matches the column count (17 here, 3, 3, 15, 10 and 24 below).
                // Column arguments are name, SQL type, not-null flag, primary-key position (0
                // means not in the key), default value text and origin. For example, id is
                // INTEGER, not null, at key position 1.
                val _columnsSchedule: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(17)
                _columnsSchedule.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("timeHour", TableInfo.Column("timeHour", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("timeMinute", TableInfo.Column("timeMinute", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("interval", TableInfo.Column("interval", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("timePlaced", TableInfo.Column("timePlaced", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("filter", TableInfo.Column("filter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("mode", TableInfo.Column("mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The "0" mirrors DEFAULT 0 in the CREATE statement for this column. If only one
                // side is changed, the validation below can report Schedule as mismatched.
                _columnsSchedule.put("launchableFilter", TableInfo.Column("launchableFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("updatedFilter", TableInfo.Column("updatedFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("latestFilter", TableInfo.Column("latestFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("enabledFilter", TableInfo.Column("enabledFilter", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("timeToRun", TableInfo.Column("timeToRun", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("customList", TableInfo.Column("customList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("blockList", TableInfo.Column("blockList", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSchedule.put("tagsList", TableInfo.Column("tagsList", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
                // The expected layout has no foreign keys and no indices. Adding either to the
                // entity requires matching entries here and in the CREATE statement.
                val _foreignKeysSchedule: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSchedule: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoSchedule: TableInfo = TableInfo("Schedule", _columnsSchedule, _foreignKeysSchedule, _indicesSchedule)
                // Reads the live layout of the table from the opened file. A table that does not
                // exist comes back without columns and fails the comparison below.
                val _existingSchedule: TableInfo = TableInfo.read(db, "Schedule")
                if (!_infoSchedule.equals(_existingSchedule)) {
                    return RoomOpenHelper.ValidationResult(false, "Schedule(com.sydatro.backup.dbs.entity.Schedule).\n Expected:\n" + _infoSchedule + "\n Found:\n" + _existingSchedule)
                }
                val _columnsBlocklist: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                _columnsBlocklist.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // packageName is not-null false here, matching the Blocklist CREATE statement,
                // which declares packageName TEXT without NOT NULL.
                _columnsBlocklist.put("packageName", TableInfo.Column("packageName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBlocklist.put("blocklistId", TableInfo.Column("blocklistId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBlocklist: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBlocklist: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBlocklist: TableInfo = TableInfo("Blocklist", _columnsBlocklist, _foreignKeysBlocklist, _indicesBlocklist)
                val _existingBlocklist: TableInfo = TableInfo.read(db, "Blocklist")
                if (!_infoBlocklist.equals(_existingBlocklist)) {
                    return RoomOpenHelper.ValidationResult(false, "Blocklist(com.sydatro.backup.dbs.entity.Blocklist).\n Expected:\n" + _infoBlocklist + "\n Found:\n" + _existingBlocklist)
                }
                val _columnsAppExtras: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
                // packageName is the whole key, so AppExtras holds at most one row per package
                // name.
                _columnsAppExtras.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppExtras.put("customTags", TableInfo.Column("customTags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppExtras.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppExtras: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAppExtras: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAppExtras: TableInfo = TableInfo("AppExtras", _columnsAppExtras, _foreignKeysAppExtras, _indicesAppExtras)
                val _existingAppExtras: TableInfo = TableInfo.read(db, "AppExtras")
                if (!_infoAppExtras.equals(_existingAppExtras)) {
                    return RoomOpenHelper.ValidationResult(false, "AppExtras(com.sydatro.backup.dbs.entity.AppExtras).\n Expected:\n" + _infoAppExtras + "\n Found:\n" + _existingAppExtras)
                }
                val _columnsAppInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(15)
                _columnsAppInfo.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("installed", TableInfo.Column("installed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("apkDir", TableInfo.Column("apkDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("dataDir", TableInfo.Column("dataDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("deDataDir", TableInfo.Column("deDataDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The key is packageName alone, and profileId is an ordinary column. Two rows for
                // the same package with different profileId values therefore conflict.
                _columnsAppInfo.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("packageLabel", TableInfo.Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The default is compared as SQL literal text, so the quotes are part of the
                // value, as in DEFAULT '-' in the CREATE statement.
                _columnsAppInfo.put("versionName", TableInfo.Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("profileId", TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("sourceDir", TableInfo.Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("splitSourceDirs", TableInfo.Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("isSystem", TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAppInfo.put("icon", TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAppInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesAppInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoAppInfo: TableInfo = TableInfo("AppInfo", _columnsAppInfo, _foreignKeysAppInfo, _indicesAppInfo)
                val _existingAppInfo: TableInfo = TableInfo.read(db, "AppInfo")
                if (!_infoAppInfo.equals(_existingAppInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "AppInfo(com.sydatro.backup.dbs.entity.AppInfo).\n Expected:\n" + _infoAppInfo + "\n Found:\n" + _existingAppInfo)
                }
                val _columnsSpecialInfo: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
                _columnsSpecialInfo.put("specialFiles", TableInfo.Column("specialFiles", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("packageLabel", TableInfo.Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("versionName", TableInfo.Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("profileId", TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("sourceDir", TableInfo.Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("splitSourceDirs", TableInfo.Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("isSystem", TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSpecialInfo.put("icon", TableInfo.Column("icon", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSpecialInfo: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesSpecialInfo: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoSpecialInfo: TableInfo = TableInfo("SpecialInfo", _columnsSpecialInfo, _foreignKeysSpecialInfo, _indicesSpecialInfo)
                val _existingSpecialInfo: TableInfo = TableInfo.read(db, "SpecialInfo")
                if (!_infoSpecialInfo.equals(_existingSpecialInfo)) {
                    return RoomOpenHelper.ValidationResult(false, "SpecialInfo(com.sydatro.backup.dbs.entity.SpecialInfo).\n Expected:\n" + _infoSpecialInfo + "\n Found:\n" + _existingSpecialInfo)
                }
                // Backup has 24 columns, and its primary key spans two of them, packageName at
                // position 1 and backupDate at position 2.
                val _columnsBackup: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(24)
                _columnsBackup.put("backupVersionCode", TableInfo.Column("backupVersionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("packageLabel", TableInfo.Column("packageLabel", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("versionName", TableInfo.Column("versionName", "TEXT", false, 0, "'-'", TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("versionCode", TableInfo.Column("versionCode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("profileId", TableInfo.Column("profileId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("sourceDir", TableInfo.Column("sourceDir", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("splitSourceDirs", TableInfo.Column("splitSourceDirs", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("isSystem", TableInfo.Column("isSystem", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Position 2 reflects the order inside PRIMARY KEY(packageName, backupDate).
                // Swapping the order on only one side would make the check fail.
                _columnsBackup.put("backupDate", TableInfo.Column("backupDate", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasApk", TableInfo.Column("hasApk", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasAppData", TableInfo.Column("hasAppData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasDevicesProtectedData", TableInfo.Column("hasDevicesProtectedData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasExternalData", TableInfo.Column("hasExternalData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasObbData", TableInfo.Column("hasObbData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("hasMediaData", TableInfo.Column("hasMediaData", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("compressionType", TableInfo.Column("compressionType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("cipherType", TableInfo.Column("cipherType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // iv is the only BLOB column and may be null, matching the CREATE statement.
                _columnsBackup.put("iv", TableInfo.Column("iv", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("cpuArch", TableInfo.Column("cpuArch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("permissions", TableInfo.Column("permissions", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("size", TableInfo.Column("size", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBackup.put("note", TableInfo.Column("note", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // persistent is the one Backup column with a default. Its "0" must keep matching
                // DEFAULT 0 in createAllTables.
                _columnsBackup.put("persistent", TableInfo.Column("persistent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBackup: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
                val _indicesBackup: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
                val _infoBackup: TableInfo = TableInfo("Backup", _columnsBackup, _foreignKeysBackup, _indicesBackup)
                val _existingBackup: TableInfo = TableInfo.read(db, "Backup")
                if (!_infoBackup.equals(_existingBackup)) {
                    return RoomOpenHelper.ValidationResult(false, "Backup(com.sydatro.backup.dbs.entity.Backup).\n Expected:\n" + _infoBackup + "\n Found:\n" + _existingBackup)
                }
                // Reached only when all six tables matched their expected layouts.
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "757132bc6ee5aa0c979f37c5e4764691", "d7a84628b9ee1d3de233605b6c3a7ff5")
        // The helper is configured with the builder's context, file name and the callback above. A
        // null name from the configuration means an in-memory database under
        // SupportSQLiteOpenHelper's rules.
        val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
        // The factory comes from the Room builder, so the SQLite implementation behind the helper
        // is chosen there rather than here.
        val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * The tracker watches these six tables for writes so that observable DAO queries on them are
     * refreshed. The maps are empty because there are no FTS shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
        val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Schedule", "Blocklist", "AppExtras", "AppInfo", "SpecialInfo", "Backup")
    }

    /**
     * Empties every table but keeps the schema and the room_master_table row. The caller must not
     * be on the main thread.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = openHelper.writableDatabase
        try {
            // The transaction is opened through the database, not the raw handle, so Room's
            // invalidation tracker sees the change. If any DELETE throws, setTransactionSuccessful
            // is skipped and all six deletes roll back together.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `Schedule`")
            _db.execSQL("DELETE FROM `Blocklist`")
            _db.execSQL("DELETE FROM `AppExtras`")
            _db.execSQL("DELETE FROM `AppInfo`")
            _db.execSQL("DELETE FROM `SpecialInfo`")
            _db.execSQL("DELETE FROM `Backup`")
            super.setTransactionSuccessful()
        } finally {
            // Ending the transaction is followed by a full WAL checkpoint and, outside any
            // enclosing transaction, VACUUM to shrink the file. SQLite rejects VACUUM inside a
            // transaction, hence the inTransaction check. Both steps sit in finally, so they also
            // run after a failed clear.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation asks for. Room uses this
     * map to check that converters supplied on the builder cover every DAO's needs.
     */
    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap: HashMap<Class<out Any>, List<Class<out Any>>> = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap.put(ScheduleDao::class.java, ScheduleDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BlocklistDao::class.java, BlocklistDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppExtrasDao::class.java, AppExtrasDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(BackupDao::class.java, BackupDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AppInfoDao::class.java, AppInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SpecialInfoDao::class.java, SpecialInfoDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * None of the auto-migrations needs a spec object, so the set is empty and getAutoMigrations
     * receives an empty map.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Steps run 2 to 4, then one version at a time up to 10. A file at version 5 would take 5 to
     * 6, 6 to 7, 7 to 8, 8 to 9 and 9 to 10 in turn. A file at version 1 or 3 has no step starting
     * there in this list.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
        _autoMigrations.add(ODatabase_AutoMigration_2_4_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_4_5_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_5_6_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_6_7_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_7_8_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_8_9_Impl())
        _autoMigrations.add(ODatabase_AutoMigration_9_10_Impl())
        return _autoMigrations
    }

    /**
     * Each getter returns the single lazily created DAO for this database, building it on the
     * first call.
     */
    public override fun getScheduleDao(): ScheduleDao = _scheduleDao.value

    public override fun getBlocklistDao(): BlocklistDao = _blocklistDao.value

    public override fun getAppExtrasDao(): AppExtrasDao = _appExtrasDao.value

    public override fun getBackupDao(): BackupDao = _backupDao.value

    public override fun getAppInfoDao(): AppInfoDao = _appInfoDao.value

    public override fun getSpecialInfoDao(): SpecialInfoDao = _specialInfoDao.value
}
