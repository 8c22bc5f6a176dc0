/*
 * Describes one scheduled backup: when it runs, which apps it picks and what it saves, kept as one
 * Schedule row.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * These indices are the ones the 11 to 8328 migration creates on Schedule.
 */
@Entity(
    indices = [
        Index(value = ["id"], unique = true), Index(value = ["id", "blockList"]),
        Index(value = ["id", "customList"]), Index(value = ["name"]),
    ]
)
data class Schedule(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val enabled: Boolean = false,
    val name: String = "",
    val timeHour: Int = 0,
    val timeMinute: Int = 0,
    /** days between two runs */
    val interval: Int = 1,
    /** when the schedule was set, in milliseconds */
    val timePlaced: Long = 0,
    /** FILTER_USER, FILTER_SYSTEM or FILTER_ALL */
    val filter: Int = FILTER_USER,
    /** MODE_APK, MODE_DATA or MODE_BOTH */
    val mode: Int = MODE_BOTH,
    @ColumnInfo(defaultValue = "0")
    val launchableFilter: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val updatedFilter: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val latestFilter: Int = 0,
    @ColumnInfo(defaultValue = "0")
    val enabledFilter: Int = 0,
    /** the next run, in milliseconds */
    val timeToRun: Long = 0,
    val customList: Set<String> = setOf(),
    val blockList: Set<String> = setOf(),
    @ColumnInfo(defaultValue = "")
    val tagsList: Set<String> = setOf(),
) {
    companion object {
        const val MODE_APK = 1
        const val MODE_DATA = 2
        /**
         * MODE_BOTH is 1 or 2, which is 3, so a mode can be tested bit by bit: mode and MODE_DATA
         * is nonzero for both 2 and 3.
         */
        const val MODE_BOTH = MODE_APK or MODE_DATA
        const val FILTER_USER = 1
        const val FILTER_SYSTEM = 2
        /**
         * FILTER_ALL is 3 the same way, covering user and system apps.
         */
        const val FILTER_ALL = FILTER_USER or FILTER_SYSTEM
    }
}
