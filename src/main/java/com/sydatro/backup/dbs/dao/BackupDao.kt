/*
 * Declares Room queries on the backup table that list each package's backups with the newest
 * backupDate first, on top of BaseDao's writes.
 */
package com.sydatro.backup.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sydatro.backup.dbs.entity.Backup
import com.sydatro.backup.handler.LogsHandler
import kotlinx.coroutines.flow.Flow

@Dao
interface BackupDao : BaseDao<Backup> {

    @Query("SELECT * FROM backup WHERE packageName = :packageName ORDER BY backupDate DESC")
    fun get(packageName: String): List<Backup>

    @Query("SELECT * FROM backup ORDER BY packageName ASC, backupDate DESC")
    fun getAll(): List<Backup>

    @Query("SELECT * FROM backup WHERE packageName = :packageName ORDER BY backupDate DESC")
    fun getFlow(packageName: String): Flow<List<Backup>>

    @Query("SELECT * FROM backup ORDER BY packageName ASC, backupDate DESC")
    fun getAllFlow(): Flow<List<Backup>>

    @Query("DELETE FROM backup")
    fun emptyTable()

    @Query("DELETE FROM backup WHERE packageName = :packageName")
    fun deleteAllOf(packageName: String)

    /**
     * Removes the package's stored backups first, then inserts the given ones; an insert failure
     * is caught and logged instead of reaching the caller. An empty collection skips the insert,
     * so the package's backups are simply deleted.
     */
    @Transaction
    suspend fun updateList(
        packageName: String,
        backups: Collection<Backup>,
    ) {
        deleteAllOf(packageName)
        runCatching {
            if (backups.isNotEmpty()) insert(*backups.toTypedArray())
        }.onFailure {
            LogsHandler.logException(it, backTrace = true)
        }
    }

    /**
     * Empties the whole table and upserts backups within one transaction, so the table ends up
     * holding exactly these rows.
     */
    @Transaction
    fun updateList(vararg backups: Backup) {
        emptyTable()
        upsert(*backups)
    }

    @Query("SELECT COUNT(*) FROM backup")
    fun count(): Long
}
