/*
 * Describes one installed app for the AppInfo table: the shared PackageInfo columns, its
 * permissions, and state kept in mutable fields.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.Entity
import androidx.room.Index

@Entity(indices = [Index(value = ["packageName"], unique = true), Index(value = ["isSystem"])])
class AppInfo(
    packageName: String,
    packageLabel: String,
    versionName: String?,
    versionCode: Int,
    profileId: Int,
    sourceDir: String?,
    splitSourceDirs: Array<String>,
    isSystem: Boolean,
    var permissions: List<String>,
) : PackageInfo(packageName, packageLabel, versionName, versionCode, profileId, sourceDir, splitSourceDirs, isSystem) {
    /**
     * These defaults hold until a caller sets them; backupApp needs dataDir set before it backs up
     * data.
     */
    var enabled: Boolean = true
    var installed: Boolean = true
    var apkDir: String? = null
    var dataDir: String? = null
    var deDataDir: String? = null
}
