/*
 * Keeps the app's settings in one SharedPreferences file. The pref components write them by key,
 * the typed readers below read them with their defaults, and rememberPref turns a reader into
 * Compose state that follows later writes.
 */
package com.sydatro.backup.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import java.io.File

/**
 * The settings of the prefs pages, kept in the app's SharedPreferences. Each is read by the job
 * that it names, through the readers below.
 */
const val PREFS_THEME = "theme"
const val PREFS_BACKUP_FOLDER = "pathBackupFolder"
/**
 * Stored as a string; a value that is not a number reads as 2.
 */
const val PREFS_BACKUP_REVISIONS = "numBackupRevisions"
const val PREFS_EXCLUDE_CACHE = "excludeCache"
const val PREFS_ALLOW_DOWNGRADE = "allowDowngrade"

/**
 * The values stored under PREFS_THEME.
 */
const val THEME_SYSTEM = "system"
const val THEME_LIGHT = "light"
const val THEME_DARK = "dark"

/**
 * The file is named packageName_preferences, the name the default preferences of PreferenceManager
 * use.
 */
fun Context.prefs(): SharedPreferences = getSharedPreferences("${packageName}_preferences", Context.MODE_PRIVATE)

/** system, light or dark, read by the app's theme */
val Context.themeSetting: String get() = prefs().getString(PREFS_THEME, THEME_SYSTEM)!!

/** where backups go and come from, by default a backups folder in the app's external files */
val Context.backupFolder: File
    get() = File(prefs().getString(PREFS_BACKUP_FOLDER, null) ?: File(getExternalFilesDir(null), "backups").path)

/** how many backups of each app the backup job keeps */
val Context.backupRevisions: Int get() = prefs().getString(PREFS_BACKUP_REVISIONS, null)?.toIntOrNull() ?: 2

/** whether data backups leave out the cache folder */
val Context.excludeCache: Boolean get() = prefs().getBoolean(PREFS_EXCLUDE_CACHE, true)

/** whether restore installs a backup older than the installed version */
val Context.allowDowngrade: Boolean get() = prefs().getBoolean(PREFS_ALLOW_DOWNGRADE, false)

/**
 * A setting as Compose state: read now, and again whenever any setting changes.
 */
@Composable
fun <T> rememberPref(read: Context.() -> T): State<T> {
    val context = LocalContext.current
    // Read once on first composition; later values come only from the listener.
    val state = remember { mutableStateOf(context.read()) }
    DisposableEffect(context) {
        // A change to any key reads the setting again, even keys it does not use; an equal value
        // leaves the state unchanged.
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, _ -> state.value = context.read() }
        context.prefs().registerOnSharedPreferenceChangeListener(listener)
        // Unregisters when the composable leaves or the context changes; SharedPreferences holds
        // listeners weakly, and this lambda keeps the listener alive until then.
        onDispose { context.prefs().unregisterOnSharedPreferenceChangeListener(listener) }
    }
    return state
}
