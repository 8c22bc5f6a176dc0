/*
 * Declares Room queries on the schedule table by id or name, on top of BaseDao's blocking writes,
 * with Flow variants that emit again whenever the table changes.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.backup.data.dbs.entity.Schedule
import kotlinx.coroutines.flow.Flow

@Dao
interface ScheduleDao : BaseDao<Schedule> {

    @Query("SELECT * FROM schedule WHERE name = :name")
    fun getByName(name: String): Schedule?

    @Query("SELECT * FROM schedule WHERE id = :id")
    fun getById(id: Long): Schedule?

    @Query("SELECT * FROM schedule")
    fun getAll(): List<Schedule>

    @Query("SELECT * FROM schedule")
    fun getAllFlow(): Flow<List<Schedule>>

    @Query("SELECT * FROM schedule WHERE id = :id")
    fun getByIdFlow(id: Long): Flow<Schedule?>

    /**
     * Reads only the one column; the flow emits null both when no schedule has this id and when
     * the stored column is null.
     */
    @Query("SELECT customList FROM schedule WHERE id = :id")
    fun getCustomListFlow(id: Long): Flow<String?>

    @Query("SELECT blockList FROM schedule WHERE id = :id")
    fun getBlockListFlow(id: Long): Flow<String?>

    @Query("SELECT COUNT(*) FROM schedule")
    fun count(): Long

    @Query("DELETE FROM `schedule` WHERE id = :id")
    fun deleteById(id: Long)

    @Query("DELETE FROM schedule")
    fun emptyTable()
}
