/*
 * Gives Room access to the AppExtras table, whose queries treat packageName as the key and which
 * stores customTags as one text column. The constructor builds each SQL adapter and shared
 * statement once. Every write opens a transaction, runs one of them, marks success and ends the
 * transaction, so a batch that fails is rolled back as a whole. Reads acquire a RoomSQLiteQuery,
 * map cursor columns by name into AppExtras and then release the query. The two Flow variants keep
 * their query and rerun it whenever the appextras table changes. No blocking method may run inside
 * a suspending transaction.
 */
package com.sydatro.backup.data.dbs.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.entity.AppExtras
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass
import java.util.concurrent.Callable

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "ReplaceJavaStaticMethodWithKotlinAnalog")
public class AppExtrasDao_Impl(
  __db: RoomDatabase,
) : AppExtrasDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfAppExtras: EntityInsertionAdapter<AppExtras>

  /**
   * Shared by every bind and every read: stringSetToString turns customTags into the text column
   * and toStringSet turns it back, so a tag set survives a round trip only if the two stay
   * consistent.
   */
  private val __converters: Converters = Converters()

  private val __deletionAdapterOfAppExtras: EntityDeletionOrUpdateAdapter<AppExtras>

  private val __updateAdapterOfAppExtras: EntityDeletionOrUpdateAdapter<AppExtras>

  /**
   * Compiled once and handed out through acquire and release; each caller releases it in a finally
   * block so that the next caller can reuse it.
   */
  private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByPackageName: SharedSQLiteStatement

  private val __upsertionAdapterOfAppExtras: EntityUpsertionAdapter<AppExtras>
  init {
    this.__db = __db
    // OR ABORT makes a row whose packageName already exists throw instead of overwriting that row.
    this.__insertionAdapterOfAppExtras = object : EntityInsertionAdapter<AppExtras>(__db) {
      public override fun createQuery(): String =
          "INSERT OR ABORT INTO `AppExtras` (`packageName`,`customTags`,`note`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: AppExtras) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, __converters.stringSetToString(entity.customTags))
        statement.bindString(3, entity.note)
      }
    }
    this.__deletionAdapterOfAppExtras = object : EntityDeletionOrUpdateAdapter<AppExtras>(__db) {
      public override fun createQuery(): String = "DELETE FROM `AppExtras` WHERE `packageName` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AppExtras) {
        statement.bindString(1, entity.packageName)
      }
    }
    // The key is bound both as the new value and as the WHERE value, so an update can change tags
    // and note but never moves a row to another packageName; OR REPLACE resolves any other
    // constraint conflict by replacing the conflicting row.
    this.__updateAdapterOfAppExtras = object : EntityDeletionOrUpdateAdapter<AppExtras>(__db) {
      public override fun createQuery(): String =
          "UPDATE OR REPLACE `AppExtras` SET `packageName` = ?,`customTags` = ?,`note` = ? WHERE `packageName` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AppExtras) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, __converters.stringSetToString(entity.customTags))
        statement.bindString(3, entity.note)
        statement.bindString(4, entity.packageName)
      }
    }
    this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM appextras"
    }
    this.__preparedStmtOfDeleteByPackageName = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM appextras WHERE packageName = ?"
    }
    // Tries the plain INSERT first and, when it hits a uniqueness conflict, runs the UPDATE by
    // packageName instead, so unlike the insertion adapter it does not fail on an existing key.
    this.__upsertionAdapterOfAppExtras = EntityUpsertionAdapter<AppExtras>(object :
        EntityInsertionAdapter<AppExtras>(__db) {
      public override fun createQuery(): String =
          "INSERT INTO `AppExtras` (`packageName`,`customTags`,`note`) VALUES (?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: AppExtras) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, __converters.stringSetToString(entity.customTags))
        statement.bindString(3, entity.note)
      }
    }, object : EntityDeletionOrUpdateAdapter<AppExtras>(__db) {
      public override fun createQuery(): String =
          "UPDATE `AppExtras` SET `packageName` = ?,`customTags` = ?,`note` = ? WHERE `packageName` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: AppExtras) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, __converters.stringSetToString(entity.customTags))
        statement.bindString(3, entity.note)
        statement.bindString(4, entity.packageName)
      }
    })
  }

  /**
   * Example: in insert(a, b), where b's packageName is already stored, the ABORT conflict throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back a as well.
   */
  public override fun insert(vararg product: AppExtras) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfAppExtras.insert(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Matches by packageName only, so the other fields of obj are ignored; when no row matches,
   * nothing is deleted and no error is raised.
   */
  public override fun delete(obj: AppExtras) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfAppExtras.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the total number of rows changed across obj; for example, two objects of which only
   * one has a stored row give 1.
   */
  public override fun update(vararg obj: AppExtras): Int {
    var _result: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _result = __updateAdapterOfAppExtras.handleMultiple(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
    return _result
  }

  /**
   * The statement is acquired before the transaction and released in an outer finally block, so it
   * returns to the shared pool even when the delete throws.
   */
  public override fun deleteAll() {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt)
    }
  }

  /**
   * Follows the same pattern as deleteAll, with the key bound to the only placeholder before the
   * statement runs.
   */
  public override fun deleteByPackageName(packageName: String) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByPackageName.acquire()
    var _argIndex: Int = 1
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
      __preparedStmtOfDeleteByPackageName.release(_stmt)
    }
  }

  /**
   * Mixed batches work: rows with a new key are inserted and rows with an existing key are
   * updated, and all of them are committed or rolled back together.
   */
  public override fun upsert(vararg product: AppExtras) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfAppExtras.upsert(product)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun count(): Long {
    val _sql: String = "SELECT COUNT(*) FROM appextras"
    // The second argument is the number of bind arguments, here none; the pooled query is released
    // in finally after the cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Long
      // COUNT(*) yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0)
      } else {
        _result = 0L
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getAll(): List<AppExtras> {
    val _sql: String = "SELECT * FROM appextras ORDER BY packageName ASC"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Indices are looked up by name, so the column order of SELECT * does not matter; a missing
      // column throws.
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfCustomTags: Int = getColumnIndexOrThrow(_cursor, "customTags")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
      val _result: MutableList<AppExtras> = ArrayList<AppExtras>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: AppExtras
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpCustomTags: Set<String>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfCustomTags)
        // Decodes the stored text back into the tag set through the same Converters instance that
        // encoded it.
        _tmpCustomTags = __converters.toStringSet(_tmp)
        val _tmpNote: String
        _tmpNote = _cursor.getString(_cursorIndexOfNote)
        _item = AppExtras(_tmpPackageName,_tmpCustomTags,_tmpNote)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getAllFlow(): Flow<List<AppExtras>> {
    val _sql: String = "SELECT * FROM appextras ORDER BY packageName ASC"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // createFlow runs call when collection starts and again whenever Room marks appextras as
    // changed, emitting a new list sorted by packageName each time.
    return createFlow(__db, false, arrayOf("appextras"), object : Callable<List<AppExtras>> {
      public override fun call(): List<AppExtras> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfCustomTags: Int = getColumnIndexOrThrow(_cursor, "customTags")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _result: MutableList<AppExtras> = ArrayList<AppExtras>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: AppExtras
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpCustomTags: Set<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfCustomTags)
            _tmpCustomTags = __converters.toStringSet(_tmp)
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            _item = AppExtras(_tmpPackageName,_tmpCustomTags,_tmpNote)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Every rerun of call reuses the query, so it is released only when this callable is
      // finalized and not after each read.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns null when no row matches, as getFlow emits null.
   */
  public override fun get(packageName: String): AppExtras? {
    // Only the first matching row is read; any further rows are ignored.
    val _sql: String = "SELECT * FROM appextras WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfCustomTags: Int = getColumnIndexOrThrow(_cursor, "customTags")
      val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
      val _result: AppExtras?
      if (_cursor.moveToFirst()) {
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpCustomTags: Set<String>
        val _tmp: String
        _tmp = _cursor.getString(_cursorIndexOfCustomTags)
        _tmpCustomTags = __converters.toStringSet(_tmp)
        val _tmpNote: String
        _tmpNote = _cursor.getString(_cursorIndexOfNote)
        _result = AppExtras(_tmpPackageName,_tmpCustomTags,_tmpNote)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  public override fun getFlow(packageName: String?): Flow<AppExtras?> {
    val _sql: String = "SELECT * FROM appextras WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // A null packageName is bound as SQL NULL, and packageName = NULL is never true, so such a
    // flow emits null on every run.
    if (packageName == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, packageName)
    }
    return createFlow(__db, false, arrayOf("appextras"), object : Callable<AppExtras?> {
      public override fun call(): AppExtras? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfCustomTags: Int = getColumnIndexOrThrow(_cursor, "customTags")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _result: AppExtras?
          if (_cursor.moveToFirst()) {
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpCustomTags: Set<String>
            val _tmp: String
            _tmp = _cursor.getString(_cursorIndexOfCustomTags)
            _tmpCustomTags = __converters.toStringSet(_tmp)
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            _result = AppExtras(_tmpPackageName,_tmpCustomTags,_tmpNote)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reports no converters to supply from outside, because __converters is created inside this
   * class.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
