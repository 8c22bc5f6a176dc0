/*
 * Declares suspending Room access to the appinfo table, whose queries use packageName as the key,
 * plus Flow queries that emit again whenever the table changes.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.sydatro.backup.data.dbs.entity.AppInfo
import kotlinx.coroutines.flow.Flow

/**
 * Suspending, unlike BaseDao, so it declares the writes of BaseDao itself.
 */
@Dao
interface AppInfoDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(vararg product: AppInfo)

    /**
     * REPLACE lets an update that hits a uniqueness conflict overwrite the conflicting row instead
     * of failing; the result is the number of rows changed.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(vararg obj: AppInfo): Int

    @Delete
    suspend fun delete(obj: AppInfo)

    @Upsert
    suspend fun upsert(vararg product: AppInfo)

    @Query("SELECT * FROM appinfo")
    suspend fun getAll(): List<AppInfo>

    @Query("SELECT * FROM appinfo")
    fun getAllFlow(): Flow<List<AppInfo>>

    @Query("SELECT * FROM appinfo WHERE packageName = :packageName")
    suspend fun get(packageName: String): AppInfo?

    @Query("SELECT * FROM appinfo WHERE packageName = :packageName")
    fun getFlow(packageName: String): Flow<AppInfo?>

    @Query("DELETE FROM appinfo")
    suspend fun emptyTable()

    /**
     * Runs both steps in one transaction: the table ends up holding exactly appInfos, an empty
     * array leaves it empty, and if the upsert throws, the deletion is rolled back too.
     */
    @Transaction
    suspend fun updateList(appInfos: Array<out AppInfo>) {
        emptyTable()
        upsert(*appInfos)
    }

    @Query("SELECT COUNT(*) FROM appinfo")
    suspend fun count(): Long

    @Query("DELETE FROM appinfo WHERE packageName = :packageName")
    suspend fun deleteAllOf(packageName: String)
}
