/*
 * Backs up and restores apps as plain files. backupApp copies an app's APKs and zips its data
 * folder into a new dated folder, then writes backup.properties; backupsOf and newestBackups find
 * backups by reading those files, and restoreApp takes the newest, installing its APKs through a
 * PackageInstaller session and unpacking data.zip into the app's data folder. toProperties and
 * toBackup must agree on every key and text form.
 */
package com.sydatro.backup.handler

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import android.os.Build
import android.util.Base64
import com.sydatro.backup.BuildConfig
import com.sydatro.backup.data.dbs.Converters
import com.sydatro.backup.data.dbs.entity.AppInfo
import com.sydatro.backup.data.dbs.entity.Backup
import com.sydatro.backup.preferences.allowDowngrade
import com.sydatro.backup.preferences.backupFolder
import com.sydatro.backup.preferences.backupRevisions
import com.sydatro.backup.preferences.excludeCache
import java.io.File
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Properties
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream

/**
 * Backups live in <backup folder>/<packageName>/<date>/: the APK files, data.zip with the app's
 * data folder, and backup.properties, written from the Backup entity.
 */
private const val PROPERTIES = "backup.properties"
private const val DATA_ARCHIVE = "data.zip"
/**
 * Folder names carry milliseconds, so two backups of one app in the same second still get separate
 * folders.
 */
private val folderDate = DateTimeFormatter.ofPattern("yyyy-MM-dd-HH-mm-ss-SSS")
private val converters = Converters()

/**
 * Backs up one app; on failure, nothing of it stays. Afterwards only the set number of newest
 * backups of the app are kept.
 */
fun backupApp(context: Context, app: AppInfo, apk: Boolean, data: Boolean): Boolean {
    val date = LocalDateTime.now()
    // The same date names the folder and goes into the entity, tying folder and record together.
    val dir = File(context.backupFolder, "${app.packageName}/${date.format(folderDate)}")
    return runCatching {
        // Everything below runs inside runCatching, so any exception, from a failed copy to a
        // missing dataDir, ends in the onFailure cleanup and a false result.
        dir.mkdirs()
        if (apk) {
            (listOfNotNull(app.sourceDir) + app.splitSourceDirs).forEach { File(it).copyTo(File(dir, File(it).name)) }
        }
        // Only a top-level folder named cache is left out when excludeCache is set.
        if (data) {
            zip(File(app.dataDir!!), File(dir, DATA_ARCHIVE), if (context.excludeCache) "cache" else null)
        }
        // size is summed after the APKs and archive are written but before backup.properties
        // exists, so that file is not counted.
        val backup = Backup(
            BuildConfig.VERSION_CODE, app.packageName, app.packageLabel, app.versionName, app.versionCode,
            app.profileId, app.sourceDir, app.splitSourceDirs, app.isSystem, date, apk, data,
            hasDevicesProtectedData = false, hasExternalData = false, hasObbData = false, hasMediaData = false,
            compressionType = if (data) "zip" else null, cipherType = null, iv = null,
            cpuArch = Build.SUPPORTED_ABIS.firstOrNull(), permissions = app.permissions,
            size = dir.walk().filter { it.isFile }.sumOf { it.length() },
        )
        // The properties file is written last, so a folder that backupsOf lists is one whose
        // copies completed.
        File(dir, PROPERTIES).outputStream().use { backup.toProperties().store(it, null) }
        // backupsOf sorts newest first, so drop skips the newest folders, the new one included;
        // with 2 revisions and 3 folders only the oldest is deleted.
        backupsOf(context, app.packageName).drop(context.backupRevisions).forEach { it.first.deleteRecursively() }
    }.onFailure { dir.deleteRecursively() }.isSuccess
}

/**
 * Restores the newest backup of one app: its data archive into the app's data folder, and its
 * APK files through a package installer session. An older version than the installed one is
 * refused unless downgrades are allowed.
 */
fun restoreApp(context: Context, packageName: String, apk: Boolean, data: Boolean): Boolean = runCatching {
    // first throws for an app with no backups, which runCatching turns into false.
    val (dir, backup) = backupsOf(context, packageName).first()
    // null means the package is not installed, which lets any version past the downgrade check.
    val installed = runCatching { context.packageManager.getPackageInfo(packageName, 0) }.getOrNull()
    if (apk && backup.hasApk) {
        // For example, a backup of version 5 against installed version 7 fails here unless
        // allowDowngrade is set.
        check(context.allowDowngrade || installed == null || backup.versionCode >= installed.longVersionCode) { "downgrade" }
        install(context, dir.listFiles { file -> file.name.endsWith(".apk") }!!.sortedBy { it.name })
    }
    if (data && backup.hasAppData) {
        val dataDir = File(context.packageManager.getApplicationInfo(packageName, 0).dataDir)
        // The current data folder is emptied first so files absent from the backup do not survive
        // the restore.
        dataDir.listFiles()?.forEach { it.deleteRecursively() }
        unzip(File(dir, DATA_ARCHIVE), dataDir)
    }
}.isSuccess

/**
 * The backups of one app in the backup folder, newest first.
 */
fun backupsOf(context: Context, packageName: String): List<Pair<File, Backup>> =
    File(context.backupFolder, packageName).listFiles().orEmpty()
        .filter { File(it, PROPERTIES).isFile }
        .map { it to File(it, PROPERTIES).inputStream().use { stream -> Properties().apply { load(stream) } }.toBackup() }
        .sortedByDescending { it.second.backupDate }

/**
 * The newest backup of each app that has one in the backup folder.
 */
fun newestBackups(context: Context): List<Backup> =
    context.backupFolder.listFiles().orEmpty().mapNotNull { backupsOf(context, it.name).firstOrNull()?.second }

private fun install(context: Context, apks: List<File>) {
    val installer = context.packageManager.packageInstaller
    val sessionId = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
    installer.openSession(sessionId).use { session ->
        apks.forEach { apk ->
            session.openWrite(apk.name, 0, apk.length()).use { out ->
                apk.inputStream().use { it.copyTo(out) }
                session.fsync(out)
            }
        }
        // The outcome arrives later as a broadcast to this app; install returns without waiting,
        // so restoreApp's true means the session was committed, not that installation succeeded.
        val status = Intent("${context.packageName}.INSTALL_STATUS").setPackage(context.packageName)
        // FLAG_MUTABLE lets the installer add its status extras, and the session id as request
        // code keeps each session's PendingIntent apart.
        session.commit(PendingIntent.getBroadcast(context, sessionId, status, PendingIntent.FLAG_MUTABLE).intentSender)
    }
}

private fun zip(folder: File, archive: File, excluded: String?) {
    ZipOutputStream(archive.outputStream()).use { out ->
        folder.walk().filter { it.isFile }.forEach { file ->
            val name = file.relativeTo(folder).invariantSeparatorsPath
            // Entry names are relative to folder with / separators: with cache excluded,
            // cache/a.tmp is skipped but files/cache/a.tmp is kept.
            if (excluded != null && name.startsWith("$excluded/")) return@forEach
            out.putNextEntry(ZipEntry(name))
            file.inputStream().use { it.copyTo(out) }
            out.closeEntry()
        }
    }
}

/**
 * zip writes only file entries, so each entry is written as a file, its parent folders created on
 * demand.
 */
private fun unzip(archive: File, folder: File) {
    ZipInputStream(archive.inputStream()).use { input ->
        generateSequence { input.nextEntry }.forEach { entry ->
            File(folder, entry.name).apply { parentFile?.mkdirs() }.outputStream().use { input.copyTo(it) }
        }
    }
}

/**
 * put skips null values, so those keys are absent from the file and toBackup reads them back as
 * null.
 */
private fun Backup.toProperties() = Properties().also { properties ->
    fun put(key: String, value: Any?) = value?.let { properties.setProperty(key, it.toString()) }
    put("backupVersionCode", backupVersionCode); put("packageName", packageName); put("packageLabel", packageLabel)
    put("versionName", versionName); put("versionCode", versionCode); put("profileId", profileId)
    put("sourceDir", sourceDir); put("splitSourceDirs", converters.toString(splitSourceDirs)); put("isSystem", isSystem)
    put("backupDate", backupDate); put("hasApk", hasApk); put("hasAppData", hasAppData)
    put("hasDevicesProtectedData", hasDevicesProtectedData); put("hasExternalData", hasExternalData)
    put("hasObbData", hasObbData); put("hasMediaData", hasMediaData); put("compressionType", compressionType)
    put("cipherType", cipherType); put("iv", iv?.let { Base64.encodeToString(it, Base64.NO_WRAP) }); put("cpuArch", cpuArch)
    put("permissions", converters.toString(permissions)); put("size", size); put("note", note); put("persistent", persistent)
}

/**
 * Keys must match toProperties; a missing required key such as size makes toInt or toLong throw,
 * which backupsOf passes on, and backupDate round-trips through LocalDateTime's ISO text form.
 */
private fun Properties.toBackup() = Backup(
    getProperty("backupVersionCode").toInt(), getProperty("packageName"), getProperty("packageLabel"),
    getProperty("versionName"), getProperty("versionCode").toInt(), getProperty("profileId").toInt(),
    getProperty("sourceDir"), converters.toStringArray(getProperty("splitSourceDirs")), getProperty("isSystem").toBoolean(),
    LocalDateTime.parse(getProperty("backupDate")), getProperty("hasApk").toBoolean(), getProperty("hasAppData").toBoolean(),
    getProperty("hasDevicesProtectedData").toBoolean(), getProperty("hasExternalData").toBoolean(),
    getProperty("hasObbData").toBoolean(), getProperty("hasMediaData").toBoolean(), getProperty("compressionType"),
    getProperty("cipherType"), getProperty("iv")?.let { Base64.decode(it, Base64.NO_WRAP) }, getProperty("cpuArch"),
    converters.toStringList(getProperty("permissions")), getProperty("size").toLong(), getProperty("note"),
    getProperty("persistent").toBoolean(),
)
