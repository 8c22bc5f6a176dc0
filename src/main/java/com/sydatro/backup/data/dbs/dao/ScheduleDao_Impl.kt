/*
 * Stores and reads Schedule rows: each schedule maps to one row of seventeen columns, its three
 * string sets kept as JSON text through Converters. Writes run in a write transaction via
 * performBlocking, one-shot reads on a read-only connection, and the Flow methods re-run their
 * query whenever the schedule table changes, so observers see later edits. The four entity
 * adapters share __bindSchedule and every SELECT * goes through __readSchedules, so a new column
 * means changing the SQL strings and both helpers in the same order.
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

import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.entity.Schedule

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Rows are identified by id. An id of 0 in an inserted entity lets SQLite choose the next one.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ScheduleDao_Impl(
  __db: RoomDatabase,
) : ScheduleDao {
  private val __db: RoomDatabase = __db

  /**
   * One Converters instance serves every bind and read; the class holds no fields, so sharing it
   * carries no state between calls.
   */
  private val __converters: Converters = Converters()

  private val __insertAdapterOfSchedule: EntityInsertAdapter<Schedule> = object :
      EntityInsertAdapter<Schedule>() {
    // OR ABORT turns an insert of an existing id into an exception rather than an overwrite.
    protected override fun createQuery(): String = "INSERT OR ABORT INTO `Schedule` (`id`,`enabled`,`name`,`timeHour`,`timeMinute`,`interval`,`timePlaced`,`filter`,`mode`,`launchableFilter`,`updatedFilter`,`latestFilter`,`enabledFilter`,`timeToRun`,`customList`,`blockList`,`tagsList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
      __bindSchedule(statement, entity)
    }
  }

  private val __deleteAdapterOfSchedule: EntityDeleteOrUpdateAdapter<Schedule> = object :
      EntityDeleteOrUpdateAdapter<Schedule>() {
    protected override fun createQuery(): String = "DELETE FROM `Schedule` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
      // Deletes match on id alone; the other fields of the passed entity are ignored.
      statement.bindLong(1, entity.id)
    }
  }

  private val __updateAdapterOfSchedule: EntityDeleteOrUpdateAdapter<Schedule> = object :
      EntityDeleteOrUpdateAdapter<Schedule>() {
    // OR REPLACE deletes any other row that would clash on a unique column, so the update wins;
    // the WHERE id at position 18 takes the same id as position 1.
    protected override fun createQuery(): String = "UPDATE OR REPLACE `Schedule` SET `id` = ?,`enabled` = ?,`name` = ?,`timeHour` = ?,`timeMinute` = ?,`interval` = ?,`timePlaced` = ?,`filter` = ?,`mode` = ?,`launchableFilter` = ?,`updatedFilter` = ?,`latestFilter` = ?,`enabledFilter` = ?,`timeToRun` = ?,`customList` = ?,`blockList` = ?,`tagsList` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
      __bindSchedule(statement, entity)
      statement.bindLong(18, entity.id)
    }
  }

  /**
   * Insert first, update on a unique or primary key conflict: an entity whose id exists overwrites
   * that row, while one with id 0 always gets a new row, since nullif turns it into NULL.
   */
  private val __upsertAdapterOfSchedule: EntityUpsertAdapter<Schedule> = EntityUpsertAdapter<Schedule>(object :
      EntityInsertAdapter<Schedule>() {
    protected override fun createQuery(): String = "INSERT INTO `Schedule` (`id`,`enabled`,`name`,`timeHour`,`timeMinute`,`interval`,`timePlaced`,`filter`,`mode`,`launchableFilter`,`updatedFilter`,`latestFilter`,`enabledFilter`,`timeToRun`,`customList`,`blockList`,`tagsList`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
      __bindSchedule(statement, entity)
    }
  }, object : EntityDeleteOrUpdateAdapter<Schedule>() {
    protected override fun createQuery(): String = "UPDATE `Schedule` SET `id` = ?,`enabled` = ?,`name` = ?,`timeHour` = ?,`timeMinute` = ?,`interval` = ?,`timePlaced` = ?,`filter` = ?,`mode` = ?,`launchableFilter` = ?,`updatedFilter` = ?,`latestFilter` = ?,`enabledFilter` = ?,`timeToRun` = ?,`customList` = ?,`blockList` = ?,`tagsList` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: Schedule) {
      __bindSchedule(statement, entity)
      statement.bindLong(18, entity.id)
    }
  })

  /**
   * Binds positions 1 to 17 in the column order of the queries above.
   */
  private fun __bindSchedule(statement: SQLiteStatement, entity: Schedule) {
    statement.bindLong(1, entity.id)
    // Booleans are stored as 1 or 0; __readSchedules turns any nonzero value back into true.
    statement.bindLong(2, if (entity.enabled) 1L else 0L)
    statement.bindText(3, entity.name)
    // Int fields widen to Long here and are narrowed back with toInt when read.
    statement.bindLong(4, entity.timeHour.toLong())
    statement.bindLong(5, entity.timeMinute.toLong())
    statement.bindLong(6, entity.interval.toLong())
    statement.bindLong(7, entity.timePlaced)
    statement.bindLong(8, entity.filter.toLong())
    statement.bindLong(9, entity.mode.toLong())
    statement.bindLong(10, entity.launchableFilter.toLong())
    statement.bindLong(11, entity.updatedFilter.toLong())
    statement.bindLong(12, entity.latestFilter.toLong())
    statement.bindLong(13, entity.enabledFilter.toLong())
    statement.bindLong(14, entity.timeToRun)
    // Each set becomes JSON array text: the set a, b is stored as ["a","b"], an empty set as [].
    statement.bindText(15, __converters.stringSetToString(entity.customList))
    statement.bindText(16, __converters.stringSetToString(entity.blockList))
    statement.bindText(17, __converters.stringSetToString(entity.tagsList))
  }

  /**
   * Reads every row that the stepped statement still has.
   */
  private fun __readSchedules(_stmt: SQLiteStatement): List<Schedule> {
    // Indices are resolved by name before stepping, so the reader fits any column order of SELECT
    // *, and throws if a column is missing.
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfEnabled: Int = getColumnIndexOrThrow(_stmt, "enabled")
    val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
    val _columnIndexOfTimeHour: Int = getColumnIndexOrThrow(_stmt, "timeHour")
    val _columnIndexOfTimeMinute: Int = getColumnIndexOrThrow(_stmt, "timeMinute")
    val _columnIndexOfInterval: Int = getColumnIndexOrThrow(_stmt, "interval")
    val _columnIndexOfTimePlaced: Int = getColumnIndexOrThrow(_stmt, "timePlaced")
    val _columnIndexOfFilter: Int = getColumnIndexOrThrow(_stmt, "filter")
    val _columnIndexOfMode: Int = getColumnIndexOrThrow(_stmt, "mode")
    val _columnIndexOfLaunchableFilter: Int = getColumnIndexOrThrow(_stmt, "launchableFilter")
    val _columnIndexOfUpdatedFilter: Int = getColumnIndexOrThrow(_stmt, "updatedFilter")
    val _columnIndexOfLatestFilter: Int = getColumnIndexOrThrow(_stmt, "latestFilter")
    val _columnIndexOfEnabledFilter: Int = getColumnIndexOrThrow(_stmt, "enabledFilter")
    val _columnIndexOfTimeToRun: Int = getColumnIndexOrThrow(_stmt, "timeToRun")
    val _columnIndexOfCustomList: Int = getColumnIndexOrThrow(_stmt, "customList")
    val _columnIndexOfBlockList: Int = getColumnIndexOrThrow(_stmt, "blockList")
    val _columnIndexOfTagsList: Int = getColumnIndexOrThrow(_stmt, "tagsList")
    val _result: MutableList<Schedule> = mutableListOf()
    while (_stmt.step()) {
      // Arguments follow the constructor's parameter order, so reordering Schedule's fields must
      // be matched here.
      _result.add(Schedule(
        _stmt.getLong(_columnIndexOfId),
        _stmt.getLong(_columnIndexOfEnabled).toInt() != 0,
        _stmt.getText(_columnIndexOfName),
        _stmt.getLong(_columnIndexOfTimeHour).toInt(),
        _stmt.getLong(_columnIndexOfTimeMinute).toInt(),
        _stmt.getLong(_columnIndexOfInterval).toInt(),
        _stmt.getLong(_columnIndexOfTimePlaced),
        _stmt.getLong(_columnIndexOfFilter).toInt(),
        _stmt.getLong(_columnIndexOfMode).toInt(),
        _stmt.getLong(_columnIndexOfLaunchableFilter).toInt(),
        _stmt.getLong(_columnIndexOfUpdatedFilter).toInt(),
        _stmt.getLong(_columnIndexOfLatestFilter).toInt(),
        _stmt.getLong(_columnIndexOfEnabledFilter).toInt(),
        _stmt.getLong(_columnIndexOfTimeToRun),
        __converters.toStringSet(_stmt.getText(_columnIndexOfCustomList)),
        __converters.toStringSet(_stmt.getText(_columnIndexOfBlockList)),
        __converters.toStringSet(_stmt.getText(_columnIndexOfTagsList)),
      ))
    }
    return _result
  }

  /**
   * A Schedule with id 0 is stored under a new id chosen by SQLite; that id is not returned to the
   * caller.
   */
  public override fun insert(vararg product: Schedule): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSchedule.insert(_connection, product)
  }

  public override fun delete(obj: Schedule): Unit = performBlocking(__db, false, true) { _connection ->
    __deleteAdapterOfSchedule.handle(_connection, obj)
  }

  /**
   * Returns the count of rows changed; a Schedule whose id has no row adds 0.
   */
  public override fun update(vararg obj: Schedule): Int = performBlocking(__db, false, true) { _connection ->
    __updateAdapterOfSchedule.handleMultiple(_connection, obj)
  }

  public override fun upsert(vararg product: Schedule): Unit = performBlocking(__db, false, true) { _connection ->
    __upsertAdapterOfSchedule.upsert(_connection, product)
  }

  /**
   * Names are not unique, so with several matches this returns whichever row SQLite yields first;
   * no match gives null.
   */
  public override fun getByName(name: String): Schedule? = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT * FROM schedule WHERE name = ?", name) { __readSchedules(it).firstOrNull() }
  }

  /**
   * Returns null when no row has the id.
   */
  public override fun getById(id: Long): Schedule? = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT * FROM schedule WHERE id = ?", id) { __readSchedules(it).firstOrNull() }
  }

  /**
   * Returns an empty list when the table is empty.
   */
  public override fun getAll(): List<Schedule> = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT * FROM schedule") { __readSchedules(it) }
  }

  /**
   * Emits the full list when collected and again after writes to the schedule table.
   */
  public override fun getAllFlow(): Flow<List<Schedule>> = createFlow(__db, false, arrayOf("schedule")) { _connection ->
    _connection.query("SELECT * FROM schedule") { __readSchedules(it) }
  }

  /**
   * Emits null while no schedule has this id, also after the observed row is deleted.
   */
  public override fun getByIdFlow(id: Long): Flow<Schedule?> = createFlow(__db, false, arrayOf("schedule")) { _connection ->
    _connection.query("SELECT * FROM schedule WHERE id = ?", id) { __readSchedules(it).firstOrNull() }
  }

  /**
   * Emits the raw JSON text of customList, not a set, and null when no schedule has the id; for a
   * list of a and b it emits ["a","b"].
   */
  public override fun getCustomListFlow(id: Long): Flow<String?> = createFlow(__db, false, arrayOf("schedule")) { _connection ->
    _connection.query("SELECT customList FROM schedule WHERE id = ?", id) { if (it.step() && !it.isNull(0)) it.getText(0) else null }
  }

  /**
   * Same as getCustomListFlow, for the blockList column.
   */
  public override fun getBlockListFlow(id: Long): Flow<String?> = createFlow(__db, false, arrayOf("schedule")) { _connection ->
    _connection.query("SELECT blockList FROM schedule WHERE id = ?", id) { if (it.step() && !it.isNull(0)) it.getText(0) else null }
  }

  /**
   * COUNT(*) returns one row even for an empty table, giving 0.
   */
  public override fun count(): Long = performBlocking(__db, true, false) { _connection ->
    _connection.query("SELECT COUNT(*) FROM schedule") { if (it.step()) it.getLong(0) else 0L }
  }

  /**
   * Deleting an id with no row changes nothing and does not throw.
   */
  public override fun deleteById(id: Long): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.query("DELETE FROM `schedule` WHERE id = ?", id) { it.step() }
  }

  /**
   * Removes every schedule; ids are not handed out again afterwards, since SQLite's AUTOINCREMENT
   * counter survives the delete.
   */
  public override fun emptyTable(): Unit = performBlocking(__db, false, true) { _connection ->
    _connection.query("DELETE FROM schedule") { it.step() }
  }

  public companion object {
    /**
     * Empty because Converters is constructed in this class, not supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
