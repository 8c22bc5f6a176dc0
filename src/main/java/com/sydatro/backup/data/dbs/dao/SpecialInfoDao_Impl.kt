/*
 * Stores and reads `SpecialInfo` rows in a Room database, one row per package, matched everywhere
 * by `packageName`. Each write method runs its work inside its own transaction: entity methods
 * bind through a prepared adapter, and bulk deletes use a shared statement that is acquired,
 * executed and released. Read methods run a query, turn each cursor row back into a `SpecialInfo`,
 * and always close the cursor and release the query object. The two array fields, `specialFiles`
 * and `splitSourceDirs`, pass through the same `Converters` instance in both directions, so each
 * is stored as one string column. No method may be called while a suspending transaction is active
 * on the calling thread.
 */
package com.sydatro.backup.data.dbs.dao

import android.`annotation`.SuppressLint
import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.entity.SpecialInfo
import kotlin.reflect.KClass

/**
 * Implements `SpecialInfoDao` over the given `RoomDatabase`. All adapters and shared statements
 * are built once in `init` and reused by every call on this instance.
 */
@Suppress("UnnecessaryVariable", "LocalVariableName")
@SuppressLint("RestrictedApi")
public class SpecialInfoDao_Impl(
  __db: RoomDatabase,
) : SpecialInfoDao {
  private val __db: RoomDatabase

  /**
   * Turns the `Array<String>` fields into one string when binding and back into an array when
   * reading. The stored format is whatever `Converters` defines, so changing it makes rows already
   * on disk unreadable.
   */
  private val __converters: Converters = Converters()

  /**
   * Uses `INSERT OR ABORT`, so a constraint conflict throws. `insert` then never marks its
   * transaction successful, and none of the entities in that call are kept.
   */
  private val __insertionAdapterOfSpecialInfo: EntityInsertionAdapter<SpecialInfo>

  /**
   * Deletes by `packageName` alone, so the other fields of the entity passed in play no part in
   * which row goes.
   */
  private val __deletionAdapterOfSpecialInfo: EntityDeletionOrUpdateAdapter<SpecialInfo>

  /**
   * Uses `UPDATE OR REPLACE`, so if the new values clash with another row's constraint, that other
   * row is removed instead of the update failing.
   */
  private val __updateAdapterOfSpecialInfo: EntityDeletionOrUpdateAdapter<SpecialInfo>

  /**
   * The shared statements hand out one compiled statement at a time. Every `acquire` must be
   * matched by a `release`, which the methods below do in `finally`.
   */
  private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

  private val __preparedStmtOfDeleteAllOf: SharedSQLiteStatement

  /**
   * Tries a plain insert first and falls back to the paired update when the insert hits a
   * uniqueness conflict. Together they act as insert-or-update keyed on `packageName`.
   */
  private val __upsertionAdapterOfSpecialInfo: EntityUpsertionAdapter<SpecialInfo>
  init {
    this.__db = __db
    this.__insertionAdapterOfSpecialInfo = object : EntityInsertionAdapter<SpecialInfo>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `SpecialInfo` (`specialFiles`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      // Bind slots 1 to 10 follow the column order in the query string. If columns are reordered
      // or added, both must change together. Nullable `versionName` and `sourceDir` are bound as
      // SQL NULL rather than as a string.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SpecialInfo): Unit {
        statement.bindString(1, __converters.toString(entity.specialFiles))
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpVersionName)
        }
        statement.bindLong(5, entity.versionCode.toLong())
        statement.bindLong(6, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSourceDir)
        }
        statement.bindString(8, __converters.toString(entity.splitSourceDirs))
        // Booleans are stored as integers: `isSystem = true` binds 1 and `false` binds 0. The read
        // path turns any nonzero value back into `true`.
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.icon.toLong())
      }
    }
    this.__deletionAdapterOfSpecialInfo = object : EntityDeletionOrUpdateAdapter<SpecialInfo>(__db)
        {
      protected override fun createQuery(): String = "DELETE FROM `SpecialInfo` WHERE `packageName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SpecialInfo): Unit {
        statement.bindString(1, entity.packageName)
      }
    }
    this.__updateAdapterOfSpecialInfo = object : EntityDeletionOrUpdateAdapter<SpecialInfo>(__db)
        {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `SpecialInfo` SET `specialFiles` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      // Slot 11 binds `packageName` again for the WHERE clause. Because slot 2 sets the same
      // value, an update can only rewrite the row that already has this package name, never rename
      // it.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SpecialInfo): Unit {
        statement.bindString(1, __converters.toString(entity.specialFiles))
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpVersionName)
        }
        statement.bindLong(5, entity.versionCode.toLong())
        statement.bindLong(6, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSourceDir)
        }
        statement.bindString(8, __converters.toString(entity.splitSourceDirs))
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.icon.toLong())
        statement.bindString(11, entity.packageName)
      }
    }
    this.__preparedStmtOfEmptyTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM specialinfo"
        return _query
      }
    }
    this.__preparedStmtOfDeleteAllOf = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM specialinfo WHERE packageName = ?"
        return _query
      }
    }
    // The insert half uses plain `INSERT`, whose default conflict action is to abort. The failure
    // is what signals the adapter to run the update half.
    this.__upsertionAdapterOfSpecialInfo = EntityUpsertionAdapter<SpecialInfo>(object :
        EntityInsertionAdapter<SpecialInfo>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `SpecialInfo` (`specialFiles`,`packageName`,`packageLabel`,`versionName`,`versionCode`,`profileId`,`sourceDir`,`splitSourceDirs`,`isSystem`,`icon`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SpecialInfo): Unit {
        statement.bindString(1, __converters.toString(entity.specialFiles))
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpVersionName)
        }
        statement.bindLong(5, entity.versionCode.toLong())
        statement.bindLong(6, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSourceDir)
        }
        statement.bindString(8, __converters.toString(entity.splitSourceDirs))
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.icon.toLong())
      }
    }, object : EntityDeletionOrUpdateAdapter<SpecialInfo>(__db) {
      // Unlike the standalone update adapter above, this one has no `OR REPLACE`, so an upsert
      // never deletes some other conflicting row.
      protected override fun createQuery(): String =
          "UPDATE `SpecialInfo` SET `specialFiles` = ?,`packageName` = ?,`packageLabel` = ?,`versionName` = ?,`versionCode` = ?,`profileId` = ?,`sourceDir` = ?,`splitSourceDirs` = ?,`isSystem` = ?,`icon` = ? WHERE `packageName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: SpecialInfo): Unit {
        statement.bindString(1, __converters.toString(entity.specialFiles))
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.packageLabel)
        val _tmpVersionName: String? = entity.versionName
        if (_tmpVersionName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpVersionName)
        }
        statement.bindLong(5, entity.versionCode.toLong())
        statement.bindLong(6, entity.profileId.toLong())
        val _tmpSourceDir: String? = entity.sourceDir
        if (_tmpSourceDir == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpSourceDir)
        }
        statement.bindString(8, __converters.toString(entity.splitSourceDirs))
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        statement.bindLong(10, entity.icon.toLong())
        statement.bindString(11, entity.packageName)
      }
    })
  }

  /**
   * An empty vararg still opens and commits a transaction that writes nothing.
   */
  public override fun insert(vararg product: SpecialInfo): Unit {
    // Throws if the calling thread is inside a suspending (coroutine) transaction, where a
    // blocking call like this one must not run.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfSpecialInfo.insert(product)
      // Reached only if every insert succeeded. `endTransaction` in `finally` commits when this
      // was set and rolls back otherwise.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(obj: SpecialInfo): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfSpecialInfo.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the number of rows changed, summed over all entities. For example, two entities of
   * which only one matches a stored `packageName` gives 1.
   */
  public override fun update(vararg obj: SpecialInfo): Int {
    __db.assertNotSuspendingTransaction()
    var _total: Int = 0
    __db.beginTransaction()
    try {
      _total += __updateAdapterOfSpecialInfo.handleMultiple(obj)
      __db.setTransactionSuccessful()
      // Returning inside `try` still runs the `finally`, so the transaction ends before the caller
      // gets the count.
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Removes every row. The statement is acquired before the transaction starts and released in the
   * outer `finally`, so it is returned to the pool even when the delete or commit throws.
   */
  public override fun emptyTable(): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
    try {
      __db.beginTransaction()
      try {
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
   * Removes the rows whose `packageName` equals the argument. If no row matches, nothing changes
   * and no error is raised.
   */
  public override fun deleteAllOf(packageName: String): Unit {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllOf.acquire()
    var _argIndex: Int = 1
    // The statement has one placeholder, so the package name always goes into index 1.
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
   * Each entity is inserted, or updated if its row exists. All of them commit or roll back
   * together.
   */
  public override fun upsert(vararg product: SpecialInfo): Unit {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfSpecialInfo.upsert(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * `COUNT(*)` returns exactly one row, so the `0L` branch only covers a cursor that unexpectedly
   * has no rows.
   */
  public override fun count(): Long {
    val _sql: String = "SELECT COUNT(*) FROM specialinfo"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The `false` and `null` arguments mean the cursor is not copied into memory and the query
    // cannot be cancelled.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Long
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      // Closing the cursor and releasing the query object both happen on every path, including
      // when reading a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every row, sorted ascending by `packageName`. An empty table gives an empty list.
   */
  public override fun getAll(): List<SpecialInfo> {
    val _sql: String = "SELECT * FROM specialinfo ORDER BY packageName ASC"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up once per query. A missing column throws here, before any
      // row is read.
      val _cursorIndexOfSpecialFiles: Int = getColumnIndexOrThrow(_cursor,
          "specialFiles")
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfPackageLabel: Int = getColumnIndexOrThrow(_cursor, "packageLabel")
      val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "versionName")
      val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profileId")
      val _cursorIndexOfSourceDir: Int = getColumnIndexOrThrow(_cursor, "sourceDir")
      val _cursorIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_cursor,
          "splitSourceDirs")
      val _cursorIndexOfIsSystem: Int = getColumnIndexOrThrow(_cursor, "isSystem")
      val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
      // The list is sized to the cursor's row count so that adding rows does not need to grow it.
      val _result: MutableList<SpecialInfo> = ArrayList<SpecialInfo>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: SpecialInfo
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
        val _tmp: String
        // Read as a non-null string and handed to the converter. A NULL in this column would not
        // map to the non-null array.
        _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs)
        val _tmpSplitSourceDirs: Array<String>
        _tmpSplitSourceDirs = __converters.toStringArray(_tmp)
        val _tmpIsSystem: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem)
        _tmpIsSystem = _tmp_1 != 0
        val _tmpIcon: Int
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon)
        // The constructor takes nine values. `specialFiles` is not among them and is assigned on
        // the next steps, after the object exists.
        _item = SpecialInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpIcon)
        val _tmpSpecialFiles: Array<String>
        val _tmp_2: String
        _tmp_2 = _cursor.getString(_cursorIndexOfSpecialFiles)
        _tmpSpecialFiles = __converters.toStringArray(_tmp_2)
        // Overwrites whatever default the constructor gave `specialFiles` with the stored value.
        _item.specialFiles = _tmpSpecialFiles
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns the rows for one package, normally zero or one. A null argument binds SQL NULL, and
   * since `packageName = NULL` is never true in SQL, that call returns an empty list.
   */
  public override fun get(packageName: String?): List<SpecialInfo> {
    val _sql: String = "SELECT * FROM specialinfo WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    if (packageName == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, packageName)
    }
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfSpecialFiles: Int = getColumnIndexOrThrow(_cursor,
          "specialFiles")
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfPackageLabel: Int = getColumnIndexOrThrow(_cursor, "packageLabel")
      val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "versionName")
      val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfProfileId: Int = getColumnIndexOrThrow(_cursor, "profileId")
      val _cursorIndexOfSourceDir: Int = getColumnIndexOrThrow(_cursor, "sourceDir")
      val _cursorIndexOfSplitSourceDirs: Int = getColumnIndexOrThrow(_cursor,
          "splitSourceDirs")
      val _cursorIndexOfIsSystem: Int = getColumnIndexOrThrow(_cursor, "isSystem")
      val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
      // Each row is mapped exactly as in `getAll`. Any change to one mapping must be made in the
      // other as well.
      val _result: MutableList<SpecialInfo> = ArrayList<SpecialInfo>(_cursor.count)
      while (_cursor.moveToNext()) {
        val _item: SpecialInfo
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
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfSplitSourceDirs)
        val _tmpSplitSourceDirs: Array<String>
        _tmpSplitSourceDirs = __converters.toStringArray(_tmp)
        val _tmpIsSystem: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSystem)
        _tmpIsSystem = _tmp_1 != 0
        val _tmpIcon: Int
        _tmpIcon = _cursor.getInt(_cursorIndexOfIcon)
        _item = SpecialInfo(_tmpPackageName,_tmpPackageLabel,_tmpVersionName,_tmpVersionCode,_tmpProfileId,_tmpSourceDir,_tmpSplitSourceDirs,_tmpIsSystem,_tmpIcon)
        val _tmpSpecialFiles: Array<String>
        val _tmp_2: String
        _tmp_2 = _cursor.getString(_cursorIndexOfSpecialFiles)
        _tmpSpecialFiles = __converters.toStringArray(_tmp_2)
        _item.specialFiles = _tmpSpecialFiles
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * `getRequiredConverters` returns an empty list, so no converter instance is supplied from
   * outside. This class builds its own `Converters` in the field above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
