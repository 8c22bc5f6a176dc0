/*
 * Implements AppInfoDao over a RoomDatabase, mapping AppInfo objects to rows of the AppInfo table
 * and back. The init block builds one adapter or shared statement per write operation. Each holds
 * fixed SQL with ? slots that its bind method fills by position, and the write methods wrap them
 * in a transaction so a multi-entity call commits or rolls back as one. The read methods run
 * SELECTs through DBUtil.query and rebuild each AppInfo column by column, turning 0/1 integers
 * back into booleans and text back into collections through __converters. The two Flow methods
 * give the same mapping to CoroutinesRoom.createFlow, which reruns it whenever the appinfo table
 * is written.
 */
package com.sydatro.backup.dbs.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteQuery
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.backup.dbs.Converters
import com.sydatro.backup.dbs.entity.AppInfo
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Takes the database that owns the connection; every adapter, shared statement and query in the
 * class runs through it.
 */
public class AppInfoDao_Impl(
  __db: RoomDatabase,
) : AppInfoDao {
  /**
   * Used for transaction control and query execution, and passed as owner to every adapter built
   * in init.
   */
  private val __db: RoomDatabase

  /**
   * A single Converters instance, shared by all binders and readers, turns permissions and
   * splitSourceDirs into one text value each on write and back into List<String> and Array<String>
   * on read.
   */
  private val __converters: Converters = Converters()

  /**
   * Writes all 15 columns with INSERT OR ABORT; only insert uses it.
   */
  private val __insertionAdapterOfAppInfo: EntityInsertionAdapter<AppInfo>

  /**
   * Matches rows by packageName alone, so every other field of the object passed to delete is
   * ignored.
   */
  private val __deletionAdapterOfAppInfo: EntityDeletionOrUpdateAdapter<AppInfo>

  /**
   * Rewrites all 15 columns of the row whose packageName matches the entity; only update uses it.
   */
  private val __updateAdapterOfAppInfo: EntityDeletionOrUpdateAdapter<AppInfo>

  /**
   * Reusable compiled statement that clears the whole table; it has no arguments to bind.
   */
  private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

  /**
   * Reusable compiled statement that removes rows by packageName; the value is bound on each call
   * of deleteAllOf.
   */
  private val __preparedStmtOfDeleteAllOf: SharedSQLiteStatement

  /**
   * Pairs a plain INSERT with a plain UPDATE so upsert can store new entities and refresh existing
   * ones in one call.
   */
  private val __upsertionAdapterOfAppInfo: EntityUpsertionAdapter<AppInfo>

  init {
    // Stored first so the class has its database before the adapters are built; all adapters and
    // statements below share this one instance.
    this.__db = __db
    // Slots are filled by position, so the column order in the SQL text and the index in each bind
    // call must stay in step; adding a column means changing both, in each of the four full-row
    // binders. With OR ABORT a constraint conflict undoes this statement and throws.
    this.__insertionAdapterOfAppInfo = object : EntityInsertionAdapter<AppInfo>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `AppInfo` (`enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppInfo) {
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int = if (entity.installed) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmpApkDir: String? = entity.apkDir
        // A null path is bound as SQL NULL rather than as text, which the readers detect with
        // isNull and turn back into a Kotlin null.
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpApkDir)
        }
        // dataDir and deDataDir follow the same null-or-text rule in slots 4 and 5.
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDeDataDir)
        }
        // permissions has no null branch: its converted text is always bound, which is why the
        // readers call getString on it without an isNull check.
        val _tmpPermissions: String = __converters.toString(entity.permissions)
        statement.bindString(6, _tmpPermissions)
        // packageName in slot 7 is also the value the delete, update, upsert and single-row read
        // paths match on.
        statement.bindString(7, entity.packageName)
        statement.bindString(8, entity.packageLabel)
        // versionName is nullable and stored as NULL when absent; the readers pass that null into
        // the constructor.
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpVersionName)
        }
        // versionCode and profileId are Int values widened to Long for binding; the readers use
        // getInt, which returns any value stored this way unchanged.
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        // sourceDir in slot 12 is another nullable text column.
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpSourceDir)
        }
        // splitSourceDirs, like permissions, is stored as the single text value __converters
        // produces and is never NULL.
        val _tmp_2: String = __converters.toString(entity.splitSourceDirs)
        statement.bindString(13, _tmp_2)
        val _tmp_3: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        // icon is stored as a plain integer, with no conversion.
        statement.bindLong(15, entity.icon.toLong())
      }
    }
    this.__deletionAdapterOfAppInfo = object : EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      // Only slot 1 exists, filled with packageName; handle returns the number of rows removed,
      // which delete discards.
      protected override fun createQuery(): String = "DELETE FROM `AppInfo` WHERE `packageName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: AppInfo) {
        statement.bindString(1, entity.packageName)
      }
    }
    this.__updateAdapterOfAppInfo = object : EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      // OR REPLACE sets the conflict strategy: if writing the row breaks a uniqueness constraint,
      // SQLite removes the conflicting rows instead of failing the update.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `AppInfo` SET `enabled` = ?,`installed` = ?,`apkDir` = ?,`dataDir` = ?,`deDataDir` = ?,`permissions` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      // Slots 1 to 15 use the same layout as the insert binder; slot 16 feeds the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AppInfo) {
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int = if (entity.installed) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDeDataDir)
        }
        val _tmpPermissions: String = __converters.toString(entity.permissions)
        statement.bindString(6, _tmpPermissions)
        statement.bindString(7, entity.packageName)
        statement.bindString(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpSourceDir)
        }
        val _tmp_2: String = __converters.toString(entity.splitSourceDirs)
        statement.bindString(13, _tmp_2)
        val _tmp_3: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        statement.bindLong(15, entity.icon.toLong())
        // The WHERE value is the same packageName bound in slot 7, so the key column is written
        // with its own value and an entity can only change its own row; an entity with no stored
        // row changes nothing and counts 0.
        statement.bindString(16, entity.packageName)
      }
    }
    this.__preparedStmtOfEmptyTable = object : SharedSQLiteStatement(__db) {
      // SQLite table names are case-insensitive, so appinfo here names the same table as `AppInfo`
      // in the adapters.
      public override fun createQuery(): String = "DELETE FROM appinfo"
    }
    this.__preparedStmtOfDeleteAllOf = object : SharedSQLiteStatement(__db) {
      // Nothing is bound when the statement is built; deleteAllOf binds slot 1 on each call before
      // executing.
      public override fun createQuery(): String = "DELETE FROM appinfo WHERE packageName = ?"
    }
    // The upsertion adapter runs the INSERT first and, when that fails on a unique constraint,
    // runs the UPDATE for the same entity; other failures are rethrown.
    this.__upsertionAdapterOfAppInfo = EntityUpsertionAdapter<AppInfo>(object :
        EntityInsertionAdapter<AppInfo>(__db) {
      // A plain INSERT keeps SQLite's default ABORT behaviour, so a duplicate key raises the
      // constraint error that makes the upsertion adapter switch to updating.
      protected override fun createQuery(): String =
          "INSERT INTO `AppInfo` (`enabled`,`installed`,`apkDir`,`dataDir`,`deDataDir`,`permissions`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Same 15-slot layout as the first insert binder.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AppInfo) {
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int = if (entity.installed) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDeDataDir)
        }
        val _tmpPermissions: String = __converters.toString(entity.permissions)
        statement.bindString(6, _tmpPermissions)
        statement.bindString(7, entity.packageName)
        statement.bindString(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpSourceDir)
        }
        val _tmp_2: String = __converters.toString(entity.splitSourceDirs)
        statement.bindString(13, _tmp_2)
        val _tmp_3: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        statement.bindLong(15, entity.icon.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<AppInfo>(__db) {
      // Fallback UPDATE without OR REPLACE, run only after the INSERT has hit an existing key.
      protected override fun createQuery(): String =
          "UPDATE `AppInfo` SET `enabled` = ?,`installed` = ?,`apkDir` = ?,`dataDir` = ?,`deDataDir` = ?,`permissions` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      // Slot 16 again repeats packageName for the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: AppInfo) {
        val _tmp: Int = if (entity.enabled) 1 else 0
        statement.bindLong(1, _tmp.toLong())
        val _tmp_1: Int = if (entity.installed) 1 else 0
        statement.bindLong(2, _tmp_1.toLong())
        val _tmpApkDir: String? = entity.apkDir
        if (_tmpApkDir == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpApkDir)
        }
        val _tmpDataDir: String? = entity.dataDir
        if (_tmpDataDir == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDataDir)
        }
        val _tmpDeDataDir: String? = entity.deDataDir
        if (_tmpDeDataDir == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpDeDataDir)
        }
        val _tmpPermissions: String = __converters.toString(entity.permissions)
        statement.bindString(6, _tmpPermissions)
        statement.bindString(7, entity.packageName)
        statement.bindString(8, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpVersionName)
        }
        statement.bindLong(10, entity.versionCode.toLong())
        statement.bindLong(11, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpSourceDir)
        }
        val _tmp_2: String = __converters.toString(entity.splitSourceDirs)
        statement.bindString(13, _tmp_2)
        val _tmp_3: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(14, _tmp_3.toLong())
        statement.bindLong(15, entity.icon.toLong())
        // If this index drifts from the ? count in the UPDATE text, the update fails to match the
        // intended row.
        statement.bindString(16, entity.packageName)
      }
    })
  }

  /**
   * All entities go in one transaction: a conflict on any of them throws before
   * setTransactionSuccessful, so endTransaction rolls back the whole call. For insert(a, b) where
   * b clashes with a stored row, a is not kept either.
   */
  public override fun insert(vararg product: AppInfo) {
    // Throws if the caller is inside a suspending Room transaction that this thread is not part
    // of, instead of running outside it.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // The adapter binds and executes its one compiled INSERT once per entity; an empty vararg
      // writes nothing and still commits.
      __insertionAdapterOfAppInfo.insert(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes by packageName only; an object with no matching row removes nothing and raises no
   * error.
   */
  public override fun delete(obj: AppInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfAppInfo.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * handleMultiple runs the UPDATE once per entity and sums the changed-row counts; for update(a,
   * b) where only a has a stored row the result is 1.
   */
  public override fun update(vararg obj: AppInfo): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val result: Int = __updateAdapterOfAppInfo.handleMultiple(obj)
      __db.setTransactionSuccessful()
      // The return inside try still passes through finally, so the transaction ends after it is
      // marked successful and the count is returned only if ending it does not throw.
      return result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Runs the interface's default updateList inside one transaction, so its writes commit together
   * or not at all.
   */
  public override fun updateList(vararg appInfos: AppInfo) {
    __db.beginTransaction()
    try {
      // super is the AppInfoDao default body; writes it makes through this DAO open nested
      // transactions, which commit only when this outer one ends successfully.
      super.updateList(*appInfos)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun emptyTable() {
    __db.assertNotSuspendingTransaction()
    // The shared statement is acquired outside the transaction and released in the outer finally,
    // so it goes back for reuse even when the DELETE or the transaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
    try {
      __db.beginTransaction()
      try {
        // executeUpdateDelete returns the number of rows removed; emptyTable discards it, so
        // clearing an already empty table is not an error.
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfEmptyTable.release(_stmt)
    }
  }

  /**
   * Removes every row whose packageName equals the argument; with no match it removes nothing and
   * returns normally.
   */
  public override fun deleteAllOf(packageName: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllOf.acquire()
    val _argIndex: Int = 1
    // Slot 1 is the only ? in the DELETE text.
    _stmt.bindString(_argIndex, packageName)
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAllOf.release(_stmt)
    }
  }

  /**
   * Each entity is inserted, or updated if its key already exists, within one transaction; a
   * failure other than the unique-key case rolls back every entity of the call.
   */
  public override fun upsert(vararg product: AppInfo) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfAppInfo.upsert(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * COUNT(*) always yields one row, so an empty table gives 0 through the first branch; the 0L
   * fallback only guards an empty cursor.
   */
  public override fun count(): Long {
    val _sql: String = "SELECT COUNT(*) FROM appinfo"
    // The 0 is the number of bind arguments; the query object comes from Room's pool and is
    // released in the finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _result: Long
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      // Closing the cursor before releasing the query returns the query to the pool only after
      // nothing reads through it.
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getAll(): MutableList<AppInfo> {
    // Ordering uses SQLite's default BINARY collation, so upper-case names sort before lower-case
    // ones: a package named Zed comes before alpha.
    val _sql: String = "SELECT * FROM appinfo ORDER BY packageName ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Columns are found by name, so the order SELECT * returns them in does not matter; a
      // missing column throws here before any row is read.
      val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
      val _cursorIndexOfInstalled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "installed")
      val _cursorIndexOfApkDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDir")
      val _cursorIndexOfDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDir")
      val _cursorIndexOfDeDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deDataDir")
      val _cursorIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
      val _cursorIndexOfPackageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfPackageLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel")
      val _cursorIndexOfVersionName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName")
      val _cursorIndexOfVersionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfProfileId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId")
      val _cursorIndexOfSourceDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir")
      val _cursorIndexOfSplitSourceDirs: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs")
      val _cursorIndexOfIsSystem: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
      val _cursorIndexOfIcon: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon")
      // getCount sizes the list up front; an empty table gives an empty list, not an error.
      val _result: MutableList<AppInfo> = ArrayList<AppInfo>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: AppInfo
        val _tmpPermissions: List<String>
        val _tmp: String
        // permissions, packageName, packageLabel and splitSourceDirs are read without isNull
        // checks, matching the binders, which never store NULL in them.
        _tmp = _cursor.getString(_cursorIndexOfPermissions)
        // __converters turns the stored text back into the list form the constructor takes.
        _tmpPermissions = __converters.toStringList(_tmp)
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpPackageLabel: String
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel)
        val _tmpVersionName: String?
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
        }
        val _tmpVersionCode: Int
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode)
        val _tmpProfileId: Int
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId)
        val _tmpSourceDir: String?
        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
          _tmpSourceDir = null
        } else {
          _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir)
        }
        val _tmpSplitSourceDirs: Array<String>
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfSplitSourceDirs)
        // Read back as an Array<String>, the type the constructor expects for this field.
        _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
        val _tmpIsSystem: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystem)
        // A stored 1 becomes true; any other non-zero value would too, and only 0 gives false.
        _tmpIsSystem = _tmp_2 != 0
        // The constructor takes nine fields; the other six (enabled, installed, apkDir, dataDir,
        // deDataDir, icon) are assigned afterwards, so each comes from the row whatever the
        // constructor sets for it.
        _item =
            AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
        val _tmpEnabled: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
        _tmpEnabled = _tmp_3 != 0
        _item.enabled = _tmpEnabled
        val _tmpInstalled: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfInstalled)
        _tmpInstalled = _tmp_4 != 0
        _item.installed = _tmpInstalled
        if (_cursor.isNull(_cursorIndexOfApkDir)) {
          _item.apkDir = null
        } else {
          _item.apkDir = _cursor.getString(_cursorIndexOfApkDir)
        }
        if (_cursor.isNull(_cursorIndexOfDataDir)) {
          _item.dataDir = null
        } else {
          _item.dataDir = _cursor.getString(_cursorIndexOfDataDir)
        }
        if (_cursor.isNull(_cursorIndexOfDeDataDir)) {
          _item.deDataDir = null
        } else {
          _item.deDataDir = _cursor.getString(_cursorIndexOfDeDataDir)
        }
        // icon has no null check, matching the binder, which always stores an integer.
        _item.icon = _cursor.getInt(_cursorIndexOfIcon)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getAllFlow(): Flow<List<AppInfo>> {
    // The query is built once per call of getAllFlow, and every rerun of the callable executes
    // this same query object.
    val _sql: String = "SELECT * FROM appinfo ORDER BY packageName ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // createFlow runs the callable when collection starts and again each time Room reports a write
    // to the appinfo table, emitting the fresh list each time; false means the query is not run
    // inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("appinfo"), object : Callable<List<AppInfo>> {
      public override fun call(): List<AppInfo> {
        // The cursor is opened and closed on each run, while the query object outlives it.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfInstalled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "installed")
          val _cursorIndexOfApkDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDir")
          val _cursorIndexOfDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDir")
          val _cursorIndexOfDeDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deDataDir")
          val _cursorIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
          val _cursorIndexOfPackageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfPackageLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel")
          val _cursorIndexOfVersionName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName")
          val _cursorIndexOfVersionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
          val _cursorIndexOfProfileId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId")
          val _cursorIndexOfSourceDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir")
          val _cursorIndexOfSplitSourceDirs: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs")
          val _cursorIndexOfIsSystem: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
          val _cursorIndexOfIcon: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon")
          // The mapping below matches getAll step for step; a change to one must be repeated in
          // the other.
          val _result: MutableList<AppInfo> = ArrayList<AppInfo>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AppInfo
            val _tmpPermissions: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfPermissions)
            _tmpPermissions = __converters.toStringList(_tmp)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpPackageLabel: String
            _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel)
            val _tmpVersionName: String?
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
            }
            val _tmpVersionCode: Int
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode)
            val _tmpProfileId: Int
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId)
            val _tmpSourceDir: String?
            if (_cursor.isNull(_cursorIndexOfSourceDir)) {
              _tmpSourceDir = null
            } else {
              _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir)
            }
            val _tmpSplitSourceDirs: Array<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfSplitSourceDirs)
            _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
            val _tmpIsSystem: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystem)
            _tmpIsSystem = _tmp_2 != 0
            _item =
                AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
            val _tmpEnabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp_3 != 0
            _item.enabled = _tmpEnabled
            val _tmpInstalled: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfInstalled)
            _tmpInstalled = _tmp_4 != 0
            _item.installed = _tmpInstalled
            if (_cursor.isNull(_cursorIndexOfApkDir)) {
              _item.apkDir = null
            } else {
              _item.apkDir = _cursor.getString(_cursorIndexOfApkDir)
            }
            if (_cursor.isNull(_cursorIndexOfDataDir)) {
              _item.dataDir = null
            } else {
              _item.dataDir = _cursor.getString(_cursorIndexOfDataDir)
            }
            if (_cursor.isNull(_cursorIndexOfDeDataDir)) {
              _item.deDataDir = null
            } else {
              _item.deDataDir = _cursor.getString(_cursorIndexOfDeDataDir)
            }
            _item.icon = _cursor.getInt(_cursorIndexOfIcon)
            _result.add(_item)
          }
          // Each run builds a new list, so an emitted list is not changed by later reruns.
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is held for the flow's lifetime and released once the callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Expects exactly one row: with none it throws IllegalStateException through error, and with
   * several only the first is mapped.
   */
  public override fun get(packageName: String): AppInfo {
    val _sql: String = "SELECT * FROM appinfo WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex: Int = 1
    // The package name fills the single ? in the WHERE clause.
    _statement.bindString(_argIndex, packageName)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
      val _cursorIndexOfInstalled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "installed")
      val _cursorIndexOfApkDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDir")
      val _cursorIndexOfDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDir")
      val _cursorIndexOfDeDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deDataDir")
      val _cursorIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
      val _cursorIndexOfPackageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfPackageLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel")
      val _cursorIndexOfVersionName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName")
      val _cursorIndexOfVersionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfProfileId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId")
      val _cursorIndexOfSourceDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir")
      val _cursorIndexOfSplitSourceDirs: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs")
      val _cursorIndexOfIsSystem: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
      val _cursorIndexOfIcon: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon")
      val _result: AppInfo
      // moveToFirst returns false for an unknown package, which leads to the error branch instead
      // of a null result.
      if (_cursor.moveToFirst()) {
        val _tmpPermissions: List<String>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfPermissions)
        _tmpPermissions = __converters.toStringList(_tmp)
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpPackageLabel: String
        _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel)
        val _tmpVersionName: String?
        if (_cursor.isNull(_cursorIndexOfVersionName)) {
          _tmpVersionName = null
        } else {
          _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
        }
        val _tmpVersionCode: Int
        _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode)
        val _tmpProfileId: Int
        _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId)
        val _tmpSourceDir: String?
        if (_cursor.isNull(_cursorIndexOfSourceDir)) {
          _tmpSourceDir = null
        } else {
          _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir)
        }
        val _tmpSplitSourceDirs: Array<String>
        val _tmp_1: String
        _tmp_1 = _cursor.getString(_cursorIndexOfSplitSourceDirs)
        _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
        val _tmpIsSystem: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystem)
        _tmpIsSystem = _tmp_2 != 0
        _result =
            AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
        val _tmpEnabled: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
        _tmpEnabled = _tmp_3 != 0
        _result.enabled = _tmpEnabled
        val _tmpInstalled: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfInstalled)
        _tmpInstalled = _tmp_4 != 0
        _result.installed = _tmpInstalled
        if (_cursor.isNull(_cursorIndexOfApkDir)) {
          _result.apkDir = null
        } else {
          _result.apkDir = _cursor.getString(_cursorIndexOfApkDir)
        }
        if (_cursor.isNull(_cursorIndexOfDataDir)) {
          _result.dataDir = null
        } else {
          _result.dataDir = _cursor.getString(_cursorIndexOfDataDir)
        }
        if (_cursor.isNull(_cursorIndexOfDeDataDir)) {
          _result.deDataDir = null
        } else {
          _result.deDataDir = _cursor.getString(_cursorIndexOfDeDataDir)
        }
        // The row is fully mapped before the cursor is closed in finally, so the returned object
        // does not depend on the cursor.
        _result.icon = _cursor.getInt(_cursorIndexOfIcon)
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.sydatro.backup.dbs.entity.AppInfo>.")
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Unlike get, a missing row comes out as null in the flow rather than as an exception.
   */
  public override fun getFlow(packageName: String): Flow<AppInfo?> {
    val _sql: String = "SELECT * FROM appinfo WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    val _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    // The trigger is any write to appinfo, not only to this package's row, so unrelated changes
    // also rerun the query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("appinfo"), object : Callable<AppInfo?> {
      public override fun call(): AppInfo? {
        // Each run queries afresh, so the flow follows the row as it is inserted, updated or
        // removed.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfEnabled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled")
          val _cursorIndexOfInstalled: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "installed")
          val _cursorIndexOfApkDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "apkDir")
          val _cursorIndexOfDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "dataDir")
          val _cursorIndexOfDeDataDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "deDataDir")
          val _cursorIndexOfPermissions: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "permissions")
          val _cursorIndexOfPackageName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfPackageLabel: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "packageLabel")
          val _cursorIndexOfVersionName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionName")
          val _cursorIndexOfVersionCode: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
          val _cursorIndexOfProfileId: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "profileId")
          val _cursorIndexOfSourceDir: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "sourceDir")
          val _cursorIndexOfSplitSourceDirs: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "splitSourceDirs")
          val _cursorIndexOfIsSystem: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
          val _cursorIndexOfIcon: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "icon")
          val _result: AppInfo?
          if (_cursor.moveToFirst()) {
            val _tmpPermissions: List<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfPermissions)
            _tmpPermissions = __converters.toStringList(_tmp)
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpPackageLabel: String
            _tmpPackageLabel = _cursor.getString(_cursorIndexOfPackageLabel)
            val _tmpVersionName: String?
            if (_cursor.isNull(_cursorIndexOfVersionName)) {
              _tmpVersionName = null
            } else {
              _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
            }
            val _tmpVersionCode: Int
            _tmpVersionCode = _cursor.getInt(_cursorIndexOfVersionCode)
            val _tmpProfileId: Int
            _tmpProfileId = _cursor.getInt(_cursorIndexOfProfileId)
            val _tmpSourceDir: String?
            if (_cursor.isNull(_cursorIndexOfSourceDir)) {
              _tmpSourceDir = null
            } else {
              _tmpSourceDir = _cursor.getString(_cursorIndexOfSourceDir)
            }
            val _tmpSplitSourceDirs: Array<String>
            val _tmp_1: String
            _tmp_1 = _cursor.getString(_cursorIndexOfSplitSourceDirs)
            _tmpSplitSourceDirs = __converters.toStringArray(_tmp_1)
            val _tmpIsSystem: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSystem)
            _tmpIsSystem = _tmp_2 != 0
            _result =
                AppInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpPermissions)
            val _tmpEnabled: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfEnabled)
            _tmpEnabled = _tmp_3 != 0
            _result.enabled = _tmpEnabled
            val _tmpInstalled: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfInstalled)
            _tmpInstalled = _tmp_4 != 0
            _result.installed = _tmpInstalled
            if (_cursor.isNull(_cursorIndexOfApkDir)) {
              _result.apkDir = null
            } else {
              _result.apkDir = _cursor.getString(_cursorIndexOfApkDir)
            }
            if (_cursor.isNull(_cursorIndexOfDataDir)) {
              _result.dataDir = null
            } else {
              _result.dataDir = _cursor.getString(_cursorIndexOfDataDir)
            }
            if (_cursor.isNull(_cursorIndexOfDeDataDir)) {
              _result.deDataDir = null
            } else {
              _result.deDataDir = _cursor.getString(_cursorIndexOfDeDataDir)
            }
            _result.icon = _cursor.getInt(_cursorIndexOfIcon)
          } else {
            // Also reached when the row is deleted while the flow is collected: the flow emits null.
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The query is held for the flow's lifetime and released once the callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reports no converter classes for the database to supply; this class creates its own Converters
   * instance in __converters.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
