package com.sydatro.backup.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sydatro.backup.dbs.entity.AppInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface AppInfoDao : BaseDao<AppInfo> {

    @Query("SELECT * FROM appinfo")
    fun getAll(): List<AppInfo>

    @Query("SELECT * FROM appinfo")
    fun getAllFlow(): Flow<List<AppInfo>>

    /**
     * Returns null when no row has this packageName.
     */
    @Query("SELECT * FROM appinfo WHERE packageName = :packageName")
    fun get(packageName: String): AppInfo?

    @Query("SELECT * FROM appinfo WHERE packageName = :packageName")
    fun getFlow(packageName: String): Flow<AppInfo?>

    @Query("DELETE FROM appinfo")
    fun emptyTable()

    /**
     * The delete and upsert share one transaction, so an exception in upsert also undoes the
     * delete and the old rows stay.
     */
    @Transaction
    fun updateList(vararg appInfos: AppInfo) {
        emptyTable()
        upsert(*appInfos)
    }

    @Query("SELECT COUNT(*) FROM appinfo")
    fun count(): Long

    @Query("DELETE FROM appinfo WHERE packageName = :packageName")
    fun deleteAllOf(packageName: String)
}
