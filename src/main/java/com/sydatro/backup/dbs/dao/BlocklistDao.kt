package com.sydatro.backup.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.backup.dbs.entity.Blocklist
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
     * Reads the BlockList_package table, not BlockList, and matches its id column against
     * blocklistId.
     */
    @Query("SELECT * FROM BlockList_package WHERE id = :blocklistId")
    fun getBlocklistedPackages(blocklistId: Long): List<String>

    @Query("SELECT COUNT(*) FROM BlockList")
    fun count(): Long

    @Query("DELETE FROM blocklist WHERE id = :blocklistId")
    fun deleteById(blocklistId: Long)
}
