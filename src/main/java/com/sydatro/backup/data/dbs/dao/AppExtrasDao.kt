/*
 * Room data-access interface for the AppExtras table. It extends BaseDao<AppExtras> and adds
 * blocking reads, deletes and a count, plus Flow versions of two reads that Room re-emits when the
 * table changes.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.backup.data.dbs.entity.AppExtras
import kotlinx.coroutines.flow.Flow

@Dao
interface AppExtrasDao : BaseDao<AppExtras> {
    @Query("SELECT * FROM AppExtras")
    fun getAll(): List<AppExtras>

    @Query("SELECT * FROM AppExtras")
    fun getAllFlow(): Flow<List<AppExtras>>

    @Query("SELECT * FROM AppExtras where packageName=:packageName")
    fun get(packageName: String): AppExtras?

    @Query("DELETE FROM AppExtras where packageName=:packageName")
    fun deleteByPackageName(packageName: String)

    @Query("DELETE FROM AppExtras")
    fun deleteAll()

    @Query("SELECT count(*) FROM AppExtras")
    fun count(): Long

    /**
     * The name is nullable. A null binds as SQL NULL, and packageName=NULL never matches, so in
     * that case the flow emits null.
     */
    @Query("SELECT * FROM AppExtras where packageName=:packageName")
    fun getFlow(packageName: String?): Flow<AppExtras?>
}
