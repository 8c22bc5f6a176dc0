/*
 * Declares blocking Room queries on the specialinfo table on top of BaseDao's writes.
 */
package com.sydatro.backup.data.dbs.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.backup.data.dbs.entity.SpecialInfo

@Dao
interface SpecialInfoDao : BaseDao<SpecialInfo> {

    /**
     * Returns every row for packageName as a list; a null argument matches nothing and so yields
     * an empty list.
     */
    @Query("SELECT * FROM specialinfo WHERE packageName = :packageName")
    fun get(packageName: String?): List<SpecialInfo?>

    @Query("SELECT * FROM specialinfo")
    fun getAll(): List<SpecialInfo?>

    @Query("SELECT COUNT(*) FROM specialinfo")
    fun count(): Long

    @Query("DELETE FROM specialinfo")
    fun emptyTable()

    @Query("DELETE FROM specialinfo where packageName = :packageName")
    fun deleteAllOf(packageName: String)

}
