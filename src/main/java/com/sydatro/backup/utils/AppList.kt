/*
 * Rebuilds the AppInfo table from the package manager. Every installed package that has
 * application info becomes one AppInfo, built on the IO dispatcher, and the whole list is passed
 * to updateList in a single call.
 */
package com.sydatro.backup.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.entity.AppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Android gives each user a block of this many uids, so uid / 100000 is the user id: 1010123 gives
 * 10, and 10123 gives 0.
 */
private const val PER_USER_RANGE = 100000

/**
 * Reads the installed packages from the package manager into AppInfo. Home and the Backup page
 * call it each time they open.
 */
suspend fun Context.updateAppInfo(appInfoDao: AppInfoDao) {
    val apps = withContext(Dispatchers.IO) {
        // GET_PERMISSIONS is requested so that requestedPermissions is filled in. Packages without
        // applicationInfo are skipped by mapNotNull.
        packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS).mapNotNull { info ->
            val app = info.applicationInfo ?: return@mapNotNull null
            // longVersionCode is narrowed to Int, keeping only its low 32 bits. A set FLAG_SYSTEM
            // marks the app as a system app.
            AppInfo(
                info.packageName, app.loadLabel(packageManager).toString(), info.versionName,
                info.longVersionCode.toInt(), app.uid / PER_USER_RANGE, app.sourceDir,
                app.splitSourceDirs ?: arrayOf(), app.flags and ApplicationInfo.FLAG_SYSTEM != 0,
                info.requestedPermissions?.toList() ?: listOf(),
            ).apply {
                // These fields are set after construction. apkDir is the folder holding the base
                // APK, and is null when sourceDir is null.
                enabled = app.enabled
                apkDir = app.sourceDir?.let { File(it).parent }
                dataDir = app.dataDir
                deDataDir = app.deviceProtectedDataDir
            }
        }
    }
    appInfoDao.updateList(apps.toTypedArray())
}
