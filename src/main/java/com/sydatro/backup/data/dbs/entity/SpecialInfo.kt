/*
 * Describes a special package for the SpecialInfo table: the shared PackageInfo columns, with icon
 * passed at construction, plus a list of files set after creation.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(indices = [Index(value = ["packageName"], unique = true), Index(value = ["isSystem"])])
class SpecialInfo(
    packageName: String,
    packageLabel: String,
    versionName: String?,
    versionCode: Int,
    profileId: Int,
    sourceDir: String?,
    splitSourceDirs: Array<String>,
    isSystem: Boolean,
    icon: Int,
) : PackageInfo(packageName, packageLabel, versionName, versionCode, profileId, sourceDir, splitSourceDirs, isSystem, icon) {
    var specialFiles: Array<String> = arrayOf()
}
