package com.sydatro.backup.data.dbs.dao

import android.database.SQLException
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

/**
 * insert uses ABORT, so any conflict throws and the call fails. update uses REPLACE, so a row that
 * collides with the new values is removed. upsert inserts, or updates on conflict.
 */
interface BaseDao<T> {

    /**
     * Insert an array of objects in the database.
     *
     * @param product the objects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    @Throws(SQLException::class)
    fun insert(vararg product: T)

    /**
     * Update an array of objects from the database.
     *
     * @param obj the object to be updated
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg obj: T): Int

    /**
     * Delete an object from the database
     *
     * @param obj the object to be deleted
     */
    @Delete
    fun delete(obj: T)

    /**
     * Update or insert an array of objects in the database.
     *
     * @param product the objects to be upserted.
     */
    @Upsert
    @Throws(SQLException::class)
    fun upsert(vararg product: T)

}
