/*
 * Reads and writes Blocklist rows for the rest of the app. Every public method runs its SQL on the
 * shared database: writes inside a write transaction through performBlocking, reads on a read-only
 * connection, and getAllFlow re-runs its query whenever the table changes. The adapters hold the
 * fixed SQL for the entity operations, and __bindBlocklist fills positions 1 to 3 for all of them
 * in one column order, so the SQL strings and the binder must change together.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import com.sydatro.backup.data.dbs.entity.Blocklist

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Rows are identified by id. An id of 0 in an inserted entity lets SQLite choose the next one.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class BlocklistDao_Impl(
  __db: RoomDatabase,
) : BlocklistDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfBlocklist: EntityInsertAdapter<Blocklist> = object :
      EntityInsertAdapter<Blocklist>() {
    // OR ABORT makes an insert of an existing id fail and throw instead of overwriting that row.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `Blocklist` (`id`,`packageName`,`blocklistId`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Blocklist) {
      __bindBlocklist(statement, entity)
    }
  }

  private val __deleteAdapterOfBlocklist: EntityDeleteOrUpdateAdapter<Blocklist> = object :
      EntityDeleteOrUpdateAdapter<Blocklist>() {
    protected override fun createQuery(): String = "DELETE FROM `Blocklist` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Blocklist) {
      // Only position 1 is bound: rows are matched by id alone.
      statement.bindLong(1, entity.id)
    }
  }

  private val __updateAdapterOfBlocklist: EntityDeleteOrUpdateAdapter<Blocklist> = object :
      EntityDeleteOrUpdateAdapter<Blocklist>() {
    // OR REPLACE deletes any other row that would clash on a unique column so this update goes
    // through; position 4, the WHERE id, gets the same id as position 1, so the id itself stays
    // unchanged.
    protected override fun createQuery(): String = "UPDATE OR REPLACE `Blocklist` SET `id` = ?,`packageName` = ?,`blocklistId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Blocklist) {
      __bindBlocklist(statement, entity)
      statement.bindLong(4, entity.id)
    }
  }

  /**
   * The upsert tries the plain insert first and runs the update only when the insert breaks a
   * unique or primary key constraint, so an existing id is updated rather than duplicated.
   */
  private val __upsertAdapterOfBlocklist: EntityUpsertAdapter<Blocklist> = EntityUpsertAdapter<Blocklist>(object :
      EntityInsertAdapter<Blocklist>() {
    protected override fun createQuery(): String = "INSERT INTO `Blocklist` (`id`,`packageName`,`blocklistId`) VALUES (nullif(?, 0),?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Blocklist) {
      __bindBlocklist(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<Blocklist>() {
    protected override fun createQuery(): String = "UPDATE `Blocklist` SET `id` = ?,`packageName` = ?,`blocklistId` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Blocklist) {
      __bindBlocklist(statement, entity)
      statement.bindLong(4, entity.id)
    }
  })

  private fun __bindBlocklist(statement: SQLiteStatement, entity: Blocklist) {
    statement.bindLong(1, entity.id)
    statement.bindText(2, entity.packageName)
    statement.bindLong(3, entity.blocklistId)
  }

  /**
   * Column indices are looked up once by name, so the reader works with any column order SELECT *
   * returns; a missing column throws.
   */
  private fun __readBlocklists(_stmt: SQLiteStatement): List<Blocklist> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
    val _columnIndexOfBlocklistId: Int = getColumnIndexOrThrow(_stmt, "blocklistId")
    val _result: MutableList<Blocklist> = mutableListOf()
    while (_stmt.step()) {
      _result.add(Blocklist(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfPackageName), _stmt.getLong(_columnIndexOfBlocklistId)))
    }
    return _result
  }

  public override fun insert(vararg product: Blocklist): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfBlocklist.insert(_connection, product)
  }

  public override fun delete(obj: Blocklist): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfBlocklist.handle(_connection, obj)
  }

  /**
   * Returns the number of rows changed; an entity whose id has no row adds 0.
   */
  public override fun update(vararg obj: Blocklist): Int = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfBlocklist.handleMultiple(_connection, obj)
  }

  public override fun upsert(vararg product: Blocklist): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfBlocklist.upsert(_connection, product)
  }

  /**
   * SQLite table names ignore case, so BlockList names the same table as Blocklist.
   */
  public override fun getAll(): List<Blocklist> = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT * FROM BlockList") { __readBlocklists(it) }
  }

  /**
   * The flow runs the query when collected and again after writes to the table, emitting the whole
   * list each time.
   */
  public override fun getAllFlow(): Flow<List<Blocklist>> = createFlow(__db, false, arrayOf("BlockList")) { _connection ->
    _connection.query("SELECT * FROM BlockList") { __readBlocklists(it) }
  }

  /**
   * A single step is enough to execute a DELETE.
   */
  public override fun emptyTable(): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.query("DELETE FROM BlockList") { it.step() }
  }

  /**
   * Returns an empty list for a blocklistId with no rows.
   */
  public override fun getBlocklistedPackages(blocklistId: Long): List<String> = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT packageName FROM BlockList WHERE blocklistId = ?", blocklistId) {
      val _result: MutableList<String> = mutableListOf()
      while (it.step()) {
        _result.add(it.getText(0))
      }
      _result
    }
  }

  public override fun count(): Long = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT COUNT(*) FROM BlockList") { if (it.step()) it.getLong(0) else 0L }
  }

  public override fun deleteById(blocklistId: Long): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.query("DELETE FROM blocklist WHERE id = ?", blocklistId) { it.step() }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
