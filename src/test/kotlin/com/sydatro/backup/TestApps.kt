/*
 * Registers a package with Robolectric's shadow package manager. When a folder is given, it first
 * writes an APK file and a data folder for that package. Version 5 gives versionName "1.5",
 * longVersionCode 5 and the APK text "apk of Alpha 5", so tests can tell versions apart. Without a
 * folder, sourceDir and dataDir stay null.
 */
package com.sydatro.backup

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * Installs an app in Robolectric's package manager; with a folder, it gets an APK file and a
 * data folder there, whose files/ holds a file and whose cache/ another.
 */
fun Context.installApp(name: String, label: String, folder: File? = null, version: Long = 5, system: Boolean = false) {
    val apkFile = folder?.let { File(it, "$name.apk") }?.apply { writeText("apk of $label $version") }
    val data = folder?.let { File(it, "data/$name") }?.apply {
        File(this, "files").mkdirs()
        File(this, "files/settings.txt").writeText("settings of $label")
        File(this, "cache").mkdirs()
        File(this, "cache/tmp.bin").writeText("cached")
    }
    shadowOf(packageManager).installPackage(PackageInfo().apply {
        packageName = name
        versionName = "1.$version"
        longVersionCode = version
        applicationInfo = ApplicationInfo().apply {
            packageName = name
            nonLocalizedLabel = label
            sourceDir = apkFile?.path
            dataDir = data?.path
            // Assigning replaces any flags, so a system app carries only FLAG_SYSTEM.
            if (system) flags = ApplicationInfo.FLAG_SYSTEM
        }
    })
}
