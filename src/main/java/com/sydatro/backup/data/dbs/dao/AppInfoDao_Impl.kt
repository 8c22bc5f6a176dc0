/*
 * Maps AppInfo objects to rows of the AppInfo table in a Room database and back. Writes go through
 * four statement adapters built once in the constructor. Each adapter binds the same fifteen
 * columns in one fixed order, and a shared Converters instance turns lists and arrays into text.
 * Reads prepare a SELECT, find each column by name, build an AppInfo from nine values and then set
 * its six remaining properties. Suspend writes run inside a transaction, while the two flow
 * methods re-run their query whenever the appinfo table changes, and delete, update and upsert
 * match rows by packageName alone.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.entity.AppInfo

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Keeps the database passed to its constructor for every call. The adapters and converter are
 * built once per instance and reused across calls rather than rebuilt for each statement.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class AppInfoDao_Impl(
  __db: RoomDatabase,
) : AppInfoDao {
  /**
   * Every read and write gets its connection from this database, so all methods work on the same
   * tables and the same change tracking that drives the flows.
   */
  private val __db: RoomDatabase

  /**
   * One Converters instance is shared by all four write adapters and all four readers. permissions
   * and splitSourceDirs pass through it as text in both directions, so a change to its text format
   * affects stored rows and later reads alike.
   */
  private val __converters: Converters = Converters()

  /**
   * Built once in init and reused by insert for every entity it is given.
   */
  private val __insertAdapterOfAppInfo: EntityInsertAdapter<AppInfo>

  /**
   * Used by delete; binds only the packageName of the entity it is handed.
   */
  private val __deleteAdapterOfAppInfo: EntityDeleteOrUpdateAdapter<AppInfo>

  /**
   * Used by update; binds all fifteen columns plus packageName again for the WHERE clause.
   */
  private val __updateAdapterOfAppInfo: EntityDeleteOrUpdateAdapter<AppInfo>

  /**
   * Used by upsert; wraps its own insert and update statements, which differ from the ones above
   * in their conflict clauses.
   */
  private val __upsertAdapterOfAppInfo: EntityUpsertAdapter<AppInfo>
  init {
    this.__db = __db
    this.__insertAdapterOfAppInfo = object : EntityInsertAdapter<AppInfo>() {
      // INSERT OR ABORT makes a conflicting row fail its statement and raise an error. Inside
      // insert's transaction, that error leaves none of the call's entities stored.
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `AppInfo` (`enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and must follow the column order written in createQuery. Moving a
      // column in one place without the other would store values in the wrong columns without any
      // error.
      protected override fun bind(statement: SQLiteStatement, entity: AppInfo) {
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
        statement.bindLong(1, if (entity.enabled) 1L else 0L)
        statement.bindLong(2, if (entity.installed) 1L else 0L)
        // The nullable path is copied to a local so the null check and the bind see the same
        // value. A null binds SQL NULL rather than text.
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeDataDir)
        }
        // permissions is not nullable here, so it is always bound as text returned by the
        // converter and never as NULL.
        statement.bindText(6, __converters.toString(entity.permissions))
        statement.bindText(7, entity.packageName)
        statement.bindText(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVersionName)
        }
        // versionCode and profileId are widened from Int to Long for binding. The readers narrow
        // them back with toInt, so any Int value round-trips unchanged.
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceDir)
        }
        // The splitSourceDirs array goes through the same converter and is always bound as text,
        // never as NULL.
        statement.bindText(13, __converters.toString(entity.splitSourceDirs))
        statement.bindLong(14, if (entity.isSystem) 1L else 0L)
        // icon is stored as an integer and read back with toInt.
        statement.bindLong(15, entity.icon.toLong())
      }
    }
    this.__deleteAdapterOfAppInfo = object : EntityDeleteOrUpdateAdapter<AppInfo>() {
      // Deletes by packageName only and ignores every other field of the passed entity. An entity
      // that differs from the stored row in everything but its name still removes that row.
      protected override fun createQuery(): String = "DELETE FROM `AppInfo` WHERE `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppInfo) {
        statement.bindText(1, entity.packageName)
      }
    }
    this.__updateAdapterOfAppInfo = object : EntityDeleteOrUpdateAdapter<AppInfo>() {
      // With UPDATE OR REPLACE, if the new values would break a uniqueness rule, SQLite deletes
      // the rows in the way and finishes the update instead of failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `AppInfo` SET `enabled` = ?,`installed` = ?,`apkDir` = ?,`dataDir` = ?,`deDataDir` = ?,`permissions` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      // Binds the same fifteen values as the insert adapter, then binds the key for the WHERE
      // clause as a sixteenth value.
      protected override fun bind(statement: SQLiteStatement, entity: AppInfo) {
        statement.bindLong(1, if (entity.enabled) 1L else 0L)
        statement.bindLong(2, if (entity.installed) 1L else 0L)
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeDataDir)
        }
        statement.bindText(6, __converters.toString(entity.permissions))
        statement.bindText(7, entity.packageName)
        statement.bindText(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceDir)
        }
        statement.bindText(13, __converters.toString(entity.splitSourceDirs))
        statement.bindLong(14, if (entity.isSystem) 1L else 0L)
        statement.bindLong(15, entity.icon.toLong())
        // The WHERE value is the entity's own packageName, the same value written at placeholder
        // 7, so an update can only rewrite a row whose name already matches and never renames one.
        // Example: an entity named a changes only the row named a; if no such row exists, nothing
        // changes and the count is 0.
        statement.bindText(16, entity.packageName)
      }
    }
    // The upsert adapter pairs an insert with an update. It tries the INSERT first and, when that
    // hits a uniqueness conflict, runs the UPDATE for the same entity instead.
    this.__upsertAdapterOfAppInfo = EntityUpsertAdapter<AppInfo>(object :
        EntityInsertAdapter<AppInfo>() {
      // Plain INSERT with no OR clause, so a conflict raises an error that the upsert adapter can
      // catch and turn into an update.
      protected override fun createQuery(): String = "INSERT INTO `AppInfo` (`enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AppInfo) {
        statement.bindLong(1, if (entity.enabled) 1L else 0L)
        statement.bindLong(2, if (entity.installed) 1L else 0L)
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeDataDir)
        }
        statement.bindText(6, __converters.toString(entity.permissions))
        statement.bindText(7, entity.packageName)
        statement.bindText(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceDir)
        }
        statement.bindText(13, __converters.toString(entity.splitSourceDirs))
        statement.bindLong(14, if (entity.isSystem) 1L else 0L)
        statement.bindLong(15, entity.icon.toLong())
      }
    }, object : EntityDeleteOrUpdateAdapter<AppInfo>() {
      // Plain UPDATE rather than UPDATE OR REPLACE, so a conflict in this fallback step raises an
      // error instead of deleting other rows.
      protected override fun createQuery(): String = "UPDATE `AppInfo` SET `enabled` = ?,`installed` = ?,`apkDir` = ?,`dataDir` = ?,`deDataDir` = ?,`permissions` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AppInfo) {
        statement.bindLong(1, if (entity.enabled) 1L else 0L)
        statement.bindLong(2, if (entity.installed) 1L else 0L)
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpDeDataDir)
        }
        statement.bindText(6, __converters.toString(entity.permissions))
        statement.bindText(7, entity.packageName)
        statement.bindText(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpSourceDir)
        }
        statement.bindText(13, __converters.toString(entity.splitSourceDirs))
        statement.bindLong(14, if (entity.isSystem) 1L else 0L)
        statement.bindLong(15, entity.icon.toLong())
        // The WHERE key is again the entity's own packageName, so the fallback rewrites the row
        // whose insert just conflicted on that name.
        statement.bindText(16, entity.packageName)
      }
    })
  }

  /**
   * Runs with isReadOnly false and inTransaction true, so all entities passed in one call are
   * inserted in a single transaction. If any entity fails, none of them stay; an empty vararg
   * inserts nothing.
   */
  public override suspend fun insert(vararg product: AppInfo): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAppInfo.insert(_connection, product)
  }

  /**
   * Removes the rows whose packageName equals obj's. The deleted-row count from handle is dropped
   * and the call returns Unit, so a missing row is not reported.
   */
  public override suspend fun delete(obj: AppInfo): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAppInfo.handle(_connection, obj)
  }

  /**
   * Returns the total number of rows changed across all entities. Example: three entities, of
   * which two have stored rows, give 2.
   */
  public override suspend fun update(vararg obj: AppInfo): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple runs the bound UPDATE once per entity and adds up the changed-row counts.
    _result += __updateAdapterOfAppInfo.handleMultiple(_connection, obj)
    _result
  }

  /**
   * Runs the interface's own default updateList body, not a statement of this class, inside one
   * transaction. Whatever writes that body makes therefore commit together or roll back together.
   */
  public override suspend fun updateList(appInfos: Array<out AppInfo>): Unit = performInTransactionSuspending(__db) {
    super@AppInfoDao_Impl.updateList(appInfos)
  }

  /**
   * Each entity is inserted or, on conflict, updated, all within one transaction. Example:
   * upserting one new entity and one already stored adds a row for the first and rewrites the row
   * of the second.
   */
  public override suspend fun upsert(vararg product: AppInfo): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAppInfo.upsert(_connection, product)
  }

  /**
   * Returns the number of rows in the table as a Long.
   */
  public override suspend fun count(): Long {
    // Runs read-only and outside a transaction: isReadOnly is true and inTransaction is false.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("SELECT COUNT(*) FROM appinfo")
      try {
        val _result: Long
        // COUNT(*) yields exactly one row even for an empty table, where that row holds 0. The 0L
        // branch only covers a statement that returns no row at all.
        if (_stmt.step()) {
          val _tmp: Long
          _tmp = _stmt.getLong(0)
          _result = _tmp
        } else {
          _result = 0L
        }
        _result
      } finally {
        // The statement is closed in finally, so it is released even when step or getLong throws.
        _stmt.close()
      }
    }
  }

  /**
   * Reads every row into a new list, read-only and outside a transaction.
   */
  public override suspend fun getAll(): List<AppInfo> {
    // Rows come sorted by packageName ascending, so the list order is the same from call to call.
    val _sql: String = "SELECT * FROM appinfo ORDER BY packageName ASC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, not by position, so SELECT * works whatever order the table
        // declares them in. A missing column throws here, before any row is read.
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfInstalled: Int = getColumnIndexOrThrow(_stmt, "installed")
        val _columnIndexOfApkDir: Int = getColumnIndexOrThrow(_stmt, "apkDir")
        val _columnIndexOfDataDir: Int = getColumnIndexOrThrow(_stmt, "dataDir")
        val _columnIndexOfDeDataDir: Int = getColumnIndexOrThrow(_stmt, "deDataDir")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfPackageLabel: Int = getColumnIndexOrThrow(_stmt, "packageLabel")
        val _columnIndexOfVersionName: Int = getColumnIndexOrThrow(_stmt, "versionName")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfSourceDir: Int = getColumnIndexOrThrow(_stmt, "sourceDir")
        val _columnIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_stmt, "splitSourceDirs")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _result: MutableList<AppInfo> = mutableListOf()
        // Each step moves to the next row, and the loop ends when step returns false. An empty
        // table gives an empty list.
        while (_stmt.step()) {
          val _item: AppInfo
          val _tmpPermissions: List<String>
          val _tmp: String
          // permissions is read as text with no null check and handed to the converter, which
          // rebuilds the list.
          _tmp = _stmt.getText(_columnIndexOfPermissions)
          _tmpPermissions = __converters.toStringList(_tmp)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpPackageLabel: String
          _tmpPackageLabel = _stmt.getText(_columnIndexOfPackageLabel)
          // versionName may be NULL in the table, so it is checked with isNull before reading; a
          // NULL becomes Kotlin null rather than text.
          val _tmpVersionName: String?
          if (_stmt.isNull(_columnIndexOfVersionName)) {
            _tmpVersionName = null
          } else {
            _tmpVersionName = _stmt.getText(_columnIndexOfVersionName)
          }
          val _tmpVersionCode: Int
          // Integer columns come back as Long and are narrowed to Int. A stored value outside Int
          // range would lose its high bits.
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSourceDir: String?
          if (_stmt.isNull(_columnIndexOfSourceDir)) {
            _tmpSourceDir = null
          } else {
            _tmpSourceDir = _stmt.getText(_columnIndexOfSourceDir)
          }
          val _tmpSplitSourceDirs: Array<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSplitSourceDirs)
          // The split paths are rebuilt from their stored text by the same converter that wrote
          // them.
          _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
          val _tmpIsSystem: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          // Any nonzero stored value counts as true. Example: 1 gives true and 0 gives false.
          _tmpIsSystem = _tmp_2 != 0
          // The constructor takes only these nine values. The other six columns are applied to the
          // new object afterwards through its properties, so those properties must stay settable.
          _item = AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
          // enabled and installed follow the same nonzero-is-true rule as isSystem.
          _item.enabled = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
          _item.installed = _stmt.getLong(_columnIndexOfInstalled).toInt() != 0
          if (_stmt.isNull(_columnIndexOfApkDir)) {
            _item.apkDir = null
          } else {
            _item.apkDir = _stmt.getText(_columnIndexOfApkDir)
          }
          if (_stmt.isNull(_columnIndexOfDataDir)) {
            _item.dataDir = null
          } else {
            _item.dataDir = _stmt.getText(_columnIndexOfDataDir)
          }
          if (_stmt.isNull(_columnIndexOfDeDataDir)) {
            _item.deDataDir = null
          } else {
            _item.deDataDir = _stmt.getText(_columnIndexOfDeDataDir)
          }
          // icon is narrowed from Long to Int like the other integer columns.
          _item.icon = _stmt.getLong(_columnIndexOfIcon).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The returned Flow runs the same query as getAll when collected, then again each time the
   * appinfo table is marked changed, emitting a fresh list each time.
   */
  public override fun getAllFlow(): Flow<List<AppInfo>> {
    val _sql: String = "SELECT * FROM appinfo ORDER BY packageName ASC"
    // The false argument keeps the query out of a transaction. The array names the tables whose
    // changes re-trigger the query, so writes to other tables do not cause a new emission.
    return createFlow(__db, false, arrayOf("appinfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfInstalled: Int = getColumnIndexOrThrow(_stmt, "installed")
        val _columnIndexOfApkDir: Int = getColumnIndexOrThrow(_stmt, "apkDir")
        val _columnIndexOfDataDir: Int = getColumnIndexOrThrow(_stmt, "dataDir")
        val _columnIndexOfDeDataDir: Int = getColumnIndexOrThrow(_stmt, "deDataDir")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfPackageLabel: Int = getColumnIndexOrThrow(_stmt, "packageLabel")
        val _columnIndexOfVersionName: Int = getColumnIndexOrThrow(_stmt, "versionName")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfSourceDir: Int = getColumnIndexOrThrow(_stmt, "sourceDir")
        val _columnIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_stmt, "splitSourceDirs")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        // A new list is built on every run, so later emissions never alter a list already emitted.
        val _result: MutableList<AppInfo> = mutableListOf()
        while (_stmt.step()) {
          val _item: AppInfo
          val _tmpPermissions: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPermissions)
          _tmpPermissions = __converters.toStringList(_tmp)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpPackageLabel: String
          _tmpPackageLabel = _stmt.getText(_columnIndexOfPackageLabel)
          val _tmpVersionName: String?
          if (_stmt.isNull(_columnIndexOfVersionName)) {
            _tmpVersionName = null
          } else {
            _tmpVersionName = _stmt.getText(_columnIndexOfVersionName)
          }
          val _tmpVersionCode: Int
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSourceDir: String?
          if (_stmt.isNull(_columnIndexOfSourceDir)) {
            _tmpSourceDir = null
          } else {
            _tmpSourceDir = _stmt.getText(_columnIndexOfSourceDir)
          }
          val _tmpSplitSourceDirs: Array<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSplitSourceDirs)
          _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
          val _tmpIsSystem: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp_2 != 0
          _item = AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
          _item.enabled = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
          _item.installed = _stmt.getLong(_columnIndexOfInstalled).toInt() != 0
          if (_stmt.isNull(_columnIndexOfApkDir)) {
            _item.apkDir = null
          } else {
            _item.apkDir = _stmt.getText(_columnIndexOfApkDir)
          }
          if (_stmt.isNull(_columnIndexOfDataDir)) {
            _item.dataDir = null
          } else {
            _item.dataDir = _stmt.getText(_columnIndexOfDataDir)
          }
          if (_stmt.isNull(_columnIndexOfDeDataDir)) {
            _item.deDataDir = null
          } else {
            _item.deDataDir = _stmt.getText(_columnIndexOfDeDataDir)
          }
          _item.icon = _stmt.getLong(_columnIndexOfIcon).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Returns the row whose packageName matches, or null when none does, read-only and outside a
   * transaction.
   */
  public override suspend fun get(packageName: String): AppInfo? {
    val _sql: String = "SELECT * FROM appinfo WHERE packageName = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The name is bound as a parameter at index 1, so quotes or other characters in it are
        // matched literally rather than parsed as SQL.
        _stmt.bindText(_argIndex, packageName)
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfInstalled: Int = getColumnIndexOrThrow(_stmt, "installed")
        val _columnIndexOfApkDir: Int = getColumnIndexOrThrow(_stmt, "apkDir")
        val _columnIndexOfDataDir: Int = getColumnIndexOrThrow(_stmt, "dataDir")
        val _columnIndexOfDeDataDir: Int = getColumnIndexOrThrow(_stmt, "deDataDir")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfPackageLabel: Int = getColumnIndexOrThrow(_stmt, "packageLabel")
        val _columnIndexOfVersionName: Int = getColumnIndexOrThrow(_stmt, "versionName")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfSourceDir: Int = getColumnIndexOrThrow(_stmt, "sourceDir")
        val _columnIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_stmt, "splitSourceDirs")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _result: AppInfo?
        if (_stmt.step()) {
          val _tmpPermissions: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPermissions)
          _tmpPermissions = __converters.toStringList(_tmp)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpPackageLabel: String
          _tmpPackageLabel = _stmt.getText(_columnIndexOfPackageLabel)
          val _tmpVersionName: String?
          if (_stmt.isNull(_columnIndexOfVersionName)) {
            _tmpVersionName = null
          } else {
            _tmpVersionName = _stmt.getText(_columnIndexOfVersionName)
          }
          val _tmpVersionCode: Int
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSourceDir: String?
          if (_stmt.isNull(_columnIndexOfSourceDir)) {
            _tmpSourceDir = null
          } else {
            _tmpSourceDir = _stmt.getText(_columnIndexOfSourceDir)
          }
          val _tmpSplitSourceDirs: Array<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSplitSourceDirs)
          _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
          val _tmpIsSystem: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp_2 != 0
          _result = AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
          _result.enabled = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
          _result.installed = _stmt.getLong(_columnIndexOfInstalled).toInt() != 0
          if (_stmt.isNull(_columnIndexOfApkDir)) {
            _result.apkDir = null
          } else {
            _result.apkDir = _stmt.getText(_columnIndexOfApkDir)
          }
          if (_stmt.isNull(_columnIndexOfDataDir)) {
            _result.dataDir = null
          } else {
            _result.dataDir = _stmt.getText(_columnIndexOfDataDir)
          }
          if (_stmt.isNull(_columnIndexOfDeDataDir)) {
            _result.deDataDir = null
          } else {
            _result.deDataDir = _stmt.getText(_columnIndexOfDeDataDir)
          }
          _result.icon = _stmt.getLong(_columnIndexOfIcon).toInt()
        } else {
          // No matching row gives null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * This re-queries whenever the appinfo table changes. If the row is deleted while the flow is
   * collected, the re-run emits null.
   */
  public override fun getFlow(packageName: String): Flow<AppInfo?> {
    val _sql: String = "SELECT * FROM appinfo WHERE packageName = ?"
    // Performs the same read as get, and re-runs it on every change to appinfo. The packageName
    // captured here stays fixed for the life of the flow.
    return createFlow(__db, false, arrayOf("appinfo")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The name is bound again on each re-run, because every run prepares a new statement.
        _stmt.bindText(_argIndex, packageName)
        val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
        val _columnIndexOfInstalled: Int = getColumnIndexOrThrow(_stmt, "installed")
        val _columnIndexOfApkDir: Int = getColumnIndexOrThrow(_stmt, "apkDir")
        val _columnIndexOfDataDir: Int = getColumnIndexOrThrow(_stmt, "dataDir")
        val _columnIndexOfDeDataDir: Int = getColumnIndexOrThrow(_stmt, "deDataDir")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfPackageLabel: Int = getColumnIndexOrThrow(_stmt, "packageLabel")
        val _columnIndexOfVersionName: Int = getColumnIndexOrThrow(_stmt, "versionName")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profileId")
        val _columnIndexOfSourceDir: Int = getColumnIndexOrThrow(_stmt, "sourceDir")
        val _columnIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_stmt, "splitSourceDirs")
        val _columnIndexOfIsSystem: Int = getColumnIndexOrThrow(_stmt, "isSystem")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _result: AppInfo?
        if (_stmt.step()) {
          val _tmpPermissions: List<String>
          val _tmp: String
          _tmp = _stmt.getText(_columnIndexOfPermissions)
          _tmpPermissions = __converters.toStringList(_tmp)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpPackageLabel: String
          _tmpPackageLabel = _stmt.getText(_columnIndexOfPackageLabel)
          val _tmpVersionName: String?
          if (_stmt.isNull(_columnIndexOfVersionName)) {
            _tmpVersionName = null
          } else {
            _tmpVersionName = _stmt.getText(_columnIndexOfVersionName)
          }
          val _tmpVersionCode: Int
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode).toInt()
          val _tmpProfileId: Int
          _tmpProfileId = _stmt.getLong(_columnIndexOfProfileId).toInt()
          val _tmpSourceDir: String?
          if (_stmt.isNull(_columnIndexOfSourceDir)) {
            _tmpSourceDir = null
          } else {
            _tmpSourceDir = _stmt.getText(_columnIndexOfSourceDir)
          }
          val _tmpSplitSourceDirs: Array<String>
          val _tmp_1: String
          _tmp_1 = _stmt.getText(_columnIndexOfSplitSourceDirs)
          _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
          val _tmpIsSystem: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfIsSystem).toInt()
          _tmpIsSystem = _tmp_2 != 0
          _result = AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
          _result.enabled = _stmt.getLong(_columnIndexOfEnabled).toInt() != 0
          _result.installed = _stmt.getLong(_columnIndexOfInstalled).toInt() != 0
          if (_stmt.isNull(_columnIndexOfApkDir)) {
            _result.apkDir = null
          } else {
            _result.apkDir = _stmt.getText(_columnIndexOfApkDir)
          }
          if (_stmt.isNull(_columnIndexOfDataDir)) {
            _result.dataDir = null
          } else {
            _result.dataDir = _stmt.getText(_columnIndexOfDataDir)
          }
          if (_stmt.isNull(_columnIndexOfDeDataDir)) {
            _result.deDataDir = null
          } else {
            _result.deDataDir = _stmt.getText(_columnIndexOfDeDataDir)
          }
          _result.icon = _stmt.getLong(_columnIndexOfIcon).toInt()
        } else {
          // This branch also gives the first emission when no row matches at the time collection
          // starts.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Removes every row in one transaction. The table and its columns remain.
   */
  public override suspend fun emptyTable(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM appinfo"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single step executes the DELETE, which returns no rows to read.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Deletes every row with this packageName, whatever its other values, without needing an
   * AppInfo. A name with no match deletes nothing and raises no error.
   */
  public override suspend fun deleteAllOf(packageName: String): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM appinfo WHERE packageName = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, packageName)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Tells the database which converter classes must be supplied from outside for this DAO.
   */
  public companion object {
    /**
     * The empty list means the database need not supply any converter instance, since this DAO
     * creates its own Converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
