/*
 * Holds block list entries as rows, one per package and list, looked up by list through
 * BlocklistDao.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One package of the block list blocklistId.
 */
@Entity(
    indices = [
        Index(value = ["id"], unique = true), Index(value = ["blocklistId", "packageName"]),
        Index(value = ["blocklistId"]), Index(value = ["packageName"]),
    ]
)
data class Blocklist(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val packageName: String,
    val blocklistId: Long,
)
