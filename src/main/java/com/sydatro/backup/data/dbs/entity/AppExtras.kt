/*
 * Stores each package's custom tags and note, one row per packageName.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(indices = [Index(value = ["packageName"], unique = true)])
data class AppExtras(
    @PrimaryKey
    val packageName: String,
    val customTags: Set<String> = setOf(),
    val note: String = "",
)
