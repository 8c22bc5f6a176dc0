/*
 * Provides the four settings pages shown as tabs under Settings. Each page passes a preference key
 * and its current value to a generic pref row. The theme and switch values come through
 * rememberPref, so they update when changed. The service values are read from the Context on each
 * composition. The tools page runs schedule export and import on the IO dispatcher and shows the
 * string resource each one returns.
 */
package com.sydatro.backup.ui.pages

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.R
import com.sydatro.backup.data.dbs.dao.ScheduleDao
import com.sydatro.backup.preferences.PREFS_ALLOW_DOWNGRADE
import com.sydatro.backup.preferences.PREFS_BACKUP_FOLDER
import com.sydatro.backup.preferences.PREFS_BACKUP_REVISIONS
import com.sydatro.backup.preferences.PREFS_EXCLUDE_CACHE
import com.sydatro.backup.preferences.PREFS_THEME
import com.sydatro.backup.preferences.THEME_DARK
import com.sydatro.backup.preferences.THEME_LIGHT
import com.sydatro.backup.preferences.THEME_SYSTEM
import com.sydatro.backup.preferences.allowDowngrade
import com.sydatro.backup.preferences.backupFolder
import com.sydatro.backup.preferences.backupRevisions
import com.sydatro.backup.preferences.excludeCache
import com.sydatro.backup.preferences.rememberPref
import com.sydatro.backup.preferences.themeSetting
import com.sydatro.backup.ui.compose.component.PrefsPage
import com.sydatro.backup.ui.compose.component.RadioPref
import com.sydatro.backup.ui.compose.component.SwitchPref
import com.sydatro.backup.ui.compose.component.TextPref
import com.sydatro.backup.utils.exportSchedules
import com.sydatro.backup.utils.importSchedules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

@Composable
fun UserPrefsPage() = PrefsPage(R.string.prefs_user) {
    // Passing the live value from rememberPref keeps the selected radio button in step with
    // AppTheme, which reads the same setting.
    RadioPref(
        R.string.prefs_theme, PREFS_THEME, rememberPref { themeSetting }.value,
        listOf(THEME_SYSTEM to R.string.prefs_theme_system, THEME_LIGHT to R.string.prefs_theme_light, THEME_DARK to R.string.prefs_theme_dark),
    )
}

@Composable
fun ServicePrefsPage() = PrefsPage(R.string.prefs_service) {
    val context = LocalContext.current
    // Read straight from the Context rather than through rememberPref, so the row shows the value
    // as of this page's last composition.
    TextPref(R.string.prefs_pathbackupfolder, PREFS_BACKUP_FOLDER, context.backupFolder.path)
    // The revision count is a number, converted to text for the row.
    TextPref(R.string.prefs_numBackupRevisions, PREFS_BACKUP_REVISIONS, context.backupRevisions.toString())
}

@Composable
fun AdvancedPrefsPage() = PrefsPage(R.string.prefs_advanced) {
    // Each switch gets its current value from rememberPref, so it redraws when the preference
    // changes.
    SwitchPref(R.string.prefs_excludecache, PREFS_EXCLUDE_CACHE, rememberPref { excludeCache }.value)
    SwitchPref(R.string.prefs_allowdowngrade, PREFS_ALLOW_DOWNGRADE, rememberPref { allowDowngrade }.value)
}

@Composable
fun ToolsPrefsPage() = PrefsPage(R.string.prefs_tools) {
    val context = LocalContext.current
    val scheduleDao = koinInject<ScheduleDao>()
    val scope = rememberCoroutineScope()
    // Holds a string resource id. null shows no message, and each finished export or import
    // replaces the previous one.
    var message by remember { mutableStateOf<Int?>(null) }
    Text(stringResource(R.string.prefs_schedulesexportimport))
    Row {
        // The file and database work runs on the IO dispatcher, and only the returned resource id
        // is set back in the page's scope. If the page leaves first, the message is never set.
        Button(onClick = {
            scope.launch { message = withContext(Dispatchers.IO) { exportSchedules(context, scheduleDao) } }
        }) { Text(stringResource(R.string.dialog_export_schedules)) }
        Button(onClick = {
            scope.launch { message = withContext(Dispatchers.IO) { importSchedules(context, scheduleDao) } }
        }) { Text(stringResource(R.string.dialog_import)) }
    }
    message?.let { Text(stringResource(it)) }
}
