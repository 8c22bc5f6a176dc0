package com.sydatro.backup.data.dbs.entity

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The package columns that AppInfo and SpecialInfo share; their tables list them after their own.
 */
abstract class PackageInfo(
    @PrimaryKey
    var packageName: String,
    var packageLabel: String,
    @ColumnInfo(defaultValue = "-")
    var versionName: String?,
    var versionCode: Int,
    var profileId: Int,
    var sourceDir: String?,
    var splitSourceDirs: Array<String>,
    var isSystem: Boolean,
    var icon: Int = -1,
)
