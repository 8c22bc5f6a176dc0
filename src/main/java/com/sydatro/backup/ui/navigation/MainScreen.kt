/*
 * Builds the app's top-level UI: a Scaffold whose bottom bar swaps the root of a single back
 * stack, and a NavDisplay that renders that stack. The back stack is a snapshot list of
 * destination keys. The bar resets it to one root, LocalOpenApp pushes an AppDetail on top, and
 * back pops the last entry. Entries tagged as list or detail panes are combined by the list-detail
 * strategy on wide windows. The Settings destination keeps its own tab state.
 */
package com.sydatro.backup.ui.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.PrimaryTabRow
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.sydatro.backup.R
import com.sydatro.backup.ui.pages.AppDetailPage
import com.sydatro.backup.ui.pages.LocalOpenApp

/** The destinations of the bottom bar, and one app's detail. */
data object Home
data object Backup
data object Restore
data object Scheduler
data object Settings
data class AppDetail(val packageName: String)

/**
 * The order here is the order of the bottom bar items; each destination is paired with its label
 * resource.
 */
private val destinations = listOf(Home to R.string.home, Backup to R.string.backup, Restore to R.string.restore, Scheduler to R.string.schedule, Settings to R.string.prefs_title)

/** a nav entry's content, held in ComposableSingletonsItem */
@Suppress("UNCHECKED_CAST")
@Composable
private fun Show(content: ComposableLambda) = (content as @Composable () -> Unit)()

/**
 * The app: the pages in a NavDisplay, with a bottom bar that switches between them. Home's app
 * detail opens in the detail pane of the list-detail scene.
 */
@Composable
fun MainScreen() {
    /**
     * The first element is the current bottom bar root: the bar clears the stack before adding,
     * and only LocalOpenApp pushes entries above it. The stack is held with remember rather than
     * rememberSaveable, so it starts again at Home when the activity is recreated.
     */
    val backStack = remember { mutableStateListOf<Any>(Home) }
    /**
     * Built once, so the strategy receives the same empty entry on every recomposition and keeps
     * it across window-width changes.
     */
    val emptyDetail = remember { NavEntry<Any>(Unit) { Show(ComposableSingletonsItem.emptyDetailPane) } }
    Scaffold(
        bottomBar = {
            NavigationBar {
                // An item is selected by comparing it with the stack's root, so Home stays
                // highlighted while an app's detail is open above it. A click replaces the whole
                // stack, dropping any open detail.
                destinations.forEach { (destination, label) ->
                    NavigationBarItem(
                        selected = backStack.first() == destination,
                        onClick = { backStack.clear(); backStack.add(destination) },
                        icon = {},
                        label = { Text(stringResource(label)) },
                    )
                }
            }
        },
    ) { padding ->
        CompositionLocalProvider(LocalOpenApp provides { backStack.add(AppDetail(it)) }) {
            // Back removes only the top entry. After closing a detail, a wide window shows Home
            // with the empty detail again, and a narrow one returns to the list.
            NavDisplay(
                backStack = backStack,
                modifier = Modifier.padding(padding),
                onBack = { backStack.removeAt(backStack.lastIndex) },
                sceneStrategies = listOf(rememberListDetailSceneStrategy(emptyDetail)),
                entryProvider = entryProvider {
                    // Home and AppDetail carry the pane metadata the list-detail strategy looks
                    // for; the other destinations never join a two-pane scene.
                    entry<Home>(metadata = ListDetailScene.listPane()) { Show(ComposableSingletonsItem.homePage) }
                    // Here it is the AppDetail key, so each package name gets its own entry.
                    entry<AppDetail>(metadata = ListDetailScene.detailPane()) { AppDetailPage(it.packageName) }
                    entry<Backup> { Show(ComposableSingletonsItem.backupPage) }
                    entry<Restore> { Show(ComposableSingletonsItem.restorePage) }
                    entry<Scheduler> { Show(ComposableSingletonsItem.schedulerPage) }
                    entry<Settings> { SettingsTabs() }
                },
            )
        }
    }
}

/**
 * A tab's index is its position in this list, so reordering the list changes which page a saved
 * index opens.
 */
private val prefsTabs = listOf(
    R.string.prefs_user_short to ComposableSingletonsItem.userPrefsPage,
    R.string.prefs_service_short to ComposableSingletonsItem.servicePrefsPage,
    R.string.prefs_advanced_short to ComposableSingletonsItem.advancedPrefsPage,
    R.string.prefs_tools_short to ComposableSingletonsItem.toolsPrefsPage,
)

/**
 * The four prefs pages, as tabs.
 */
@Composable
private fun SettingsTabs() {
    // The chosen tab index survives recreation through rememberSaveable; 0 opens the first tab.
    var selected by rememberSaveable { mutableIntStateOf(0) }
    Column {
        PrimaryTabRow(selectedTabIndex = selected) {
            prefsTabs.forEachIndexed { index, (label, _) ->
                Tab(selected = index == selected, onClick = { selected = index }, text = { Text(stringResource(label)) })
            }
        }
        // Only the selected page is composed, so switching tabs disposes the previous page's
        // remembered state.
        Show(prefsTabs[selected].second)
    }
}
