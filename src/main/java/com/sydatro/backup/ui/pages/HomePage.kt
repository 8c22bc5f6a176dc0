/*
 * Shows the installed apps and one app's detail. HomePage refreshes the AppInfo table from the
 * package manager on first composition, then shows the table's flow filtered by the search query.
 * A click calls whatever LocalOpenApp provides. AppDetailPage combines two database flows for one
 * package: the AppInfo row for display, and the AppExtras row for tags and note. It writes each
 * edit back as a whole AppExtras on the IO dispatcher and lets the flow bring the change back into
 * the UI.
 */
package com.sydatro.backup.ui.pages

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.sydatro.backup.R
import com.sydatro.backup.data.dbs.dao.AppExtrasDao
import com.sydatro.backup.data.dbs.dao.AppInfoDao
import com.sydatro.backup.data.dbs.entity.AppExtras
import com.sydatro.backup.data.dbs.entity.AppInfo
import com.sydatro.backup.data.entity.InfoChipItem
import com.sydatro.backup.fragments.`ComposableSingletons$HomeFragmentKt`
import com.sydatro.backup.ui.compose.component.InfoChipsBlock
import com.sydatro.backup.ui.compose.component.NoteEdit
import com.sydatro.backup.ui.compose.component.TagsBlock
import com.sydatro.backup.ui.compose.component.TopBar
import com.sydatro.backup.ui.compose.component.VerticalItemList
import com.sydatro.backup.utils.updateAppInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.compose.koinInject

/**
 * What a click on an app of Home does; the navigation opens its detail.
 */
val LocalOpenApp = staticCompositionLocalOf<(String) -> Unit> { {} }

/**
 * The installed apps, read anew from the package manager each time the page opens.
 */
@Composable
fun HomePage() {
    val context = LocalContext.current
    val appInfoDao = koinInject<AppInfoDao>()
    // loaded turns true once the refresh returns. Until then, the list shows whatever the table
    // already holds.
    var loaded by remember { mutableStateOf(false) }
    // Keyed on Unit, so the refresh runs once each time the page enters composition. If the page
    // leaves first, the refresh is cancelled and loaded stays false.
    LaunchedEffect(Unit) {
        context.updateAppInfo(appInfoDao)
        loaded = true
    }
    // remember keeps one flow instance across recompositions; collection starts from an empty list
    // until the first emission.
    val apps by remember { appInfoDao.getAllFlow() }.collectAsState(emptyList())
    var query by rememberSaveable { mutableStateOf("") }
    // read in the page's own scope, so that a change recomposes it, and not only Scaffold's subcomposition
    val loading = !loaded
    // A case-insensitive match on label or package name: the query "note" keeps an app labelled
    // "Notes" and one whose package ends in ".notepad".
    val shown = apps.filter { it.packageLabel.contains(query, true) || it.packageName.contains(query, true) }
    Scaffold(topBar = { TopBar(stringResource(R.string.home), query, { query = it }) }) { padding ->
        Column(Modifier.padding(padding)) {
            AnimatedVisibility(visible = loading, content = `ComposableSingletons$HomeFragmentKt`.loadingBar)
            // Read once outside the item lambda, so every row's click uses the callback provided
            // where HomePage is composed.
            val openApp = LocalOpenApp.current
            VerticalItemList(shown, key = { _, app -> app.packageName }) { app ->
                AppItem(app, Modifier.clickable { openApp(app.packageName) })
            }
        }
    }
}

/**
 * One list row: label, package name and version, with "-" when versionName is null. The caller's
 * modifier comes first in the chain, so its click area includes the padding.
 */
@Composable
fun AppItem(app: AppInfo, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text(app.packageLabel, style = MaterialTheme.typography.titleMedium)
        Text(app.packageName, style = MaterialTheme.typography.bodySmall)
        Text(app.versionName ?: "-", style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * One app: its info chips, and its tags and note, kept in AppExtras.
 */
@Composable
fun AppDetailPage(packageName: String) {
    val appInfoDao = koinInject<AppInfoDao>()
    val appExtrasDao = koinInject<AppExtrasDao>()
    // Both flows are rebuilt when packageName changes and start as null. The header is absent
    // until the AppInfo row arrives, and stays absent if the package has no row.
    val app by remember(packageName) { appInfoDao.getFlow(packageName) }.collectAsState(null)
    val stored by remember(packageName) { appExtrasDao.getFlow(packageName) }.collectAsState(null)
    // Without a stored row, edits start from a new AppExtras for this package, so the first save
    // creates the row through upsert.
    val extras = stored ?: AppExtras(packageName)
    val scope = rememberCoroutineScope()
    // Each save writes the full row off the main thread. The screen changes only when the flow
    // emits the stored result.
    fun save(changed: AppExtras) {
        scope.launch { withContext(Dispatchers.IO) { appExtrasDao.upsert(changed) } }
    }
    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp)) {
        app?.let {
            Text(it.packageLabel, style = MaterialTheme.typography.headlineSmall)
            Text(it.packageName)
            // The version chip shows the name followed by the code in parentheses, for example
            // "1.2 (12)"; profileId goes through the user_id string.
            InfoChipsBlock(
                listOf(
                    InfoChipItem(stringResource(if (it.isSystem) R.string.apptype_system else R.string.apptype_user)),
                    InfoChipItem("${it.versionName ?: "-"} (${it.versionCode})"),
                    InfoChipItem(stringResource(R.string.user_id, it.profileId)),
                )
            )
        }
        Text(stringResource(R.string.title_tags), style = MaterialTheme.typography.titleMedium)
        // Tags change only through copy with plus or minus, never in place, so each edit saves a
        // new AppExtras.
        TagsBlock(
            extras.customTags,
            onRemove = { save(extras.copy(customTags = extras.customTags - it)) },
            onAdd = { save(extras.copy(customTags = extras.customTags + it)) },
        )
        Text(stringResource(R.string.title_note), style = MaterialTheme.typography.titleMedium)
        // Each call from NoteEdit stores the note exactly as given.
        NoteEdit(extras.note) { save(extras.copy(note = it)) }
    }
}
