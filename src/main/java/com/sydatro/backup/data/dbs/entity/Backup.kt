/*
 * Records what one backup holds; the backup job writes it as backup.properties and reads it back
 * to list backups, and Room also maps it to a Backup table keyed by package and date.
 */
package com.sydatro.backup.data.dbs.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.time.LocalDateTime

/**
 * One backup of one package. The database keeps no backups: the backup job writes this into the
 * backup's folder.
 */
@Entity(
    primaryKeys = ["packageName", "backupDate"],
    indices = [Index(value = ["packageName", "backupDate"], unique = true), Index(value = ["packageName"])],
)
/**
 * BackupRestore builds and reads this positionally, so inserting a field shifts every later
 * argument there.
 */
data class Backup(
    val backupVersionCode: Int,
    val packageName: String,
    val packageLabel: String,
    @ColumnInfo(defaultValue = "-")
    val versionName: String?,
    val versionCode: Int,
    val profileId: Int,
    val sourceDir: String?,
    val splitSourceDirs: Array<String>,
    val isSystem: Boolean,
    val backupDate: LocalDateTime,
    val hasApk: Boolean,
    val hasAppData: Boolean,
    val hasDevicesProtectedData: Boolean,
    val hasExternalData: Boolean,
    val hasObbData: Boolean,
    val hasMediaData: Boolean,
    val compressionType: String?,
    val cipherType: String?,
    val iv: ByteArray?,
    val cpuArch: String?,
    val permissions: List<String>,
    val size: Long,
    val note: String = "",
    @ColumnInfo(defaultValue = "0")
    val persistent: Boolean = false,
)
