/*
 * Adds Room queries on the BlockList table to the blocking writes from BaseDao: whole-table reads
 * as a list or flow, package names under one blocklistId, a row count, and deletes by id or of
 * every row.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.backup.data.dbs.entity.Blocklist
import kotlinx.coroutines.flow.Flow

@Dao
interface BlocklistDao : BaseDao<Blocklist> {

    @Query("SELECT * FROM BlockList")
    fun getAll(): List<Blocklist>

    @Query("SELECT * FROM BlockList")
    fun getAllFlow(): Flow<List<Blocklist>>

    @Query("DELETE FROM BlockList")
    fun emptyTable()

    /**
     * The package names listed under blocklistId.
     */
    @Query("SELECT packageName FROM BlockList WHERE blocklistId = :blocklistId")
    fun getBlocklistedPackages(blocklistId: Long): List<String>

    @Query("SELECT COUNT(*) FROM BlockList")
    fun count(): Long

    /**
     * Filters on the id column, while getBlocklistedPackages filters on the blocklistId column.
     */
    @Query("DELETE FROM blocklist WHERE id = :blocklistId")
    fun deleteById(blocklistId: Long)
}
