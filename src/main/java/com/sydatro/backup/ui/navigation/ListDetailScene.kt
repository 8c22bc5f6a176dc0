/*
 * Lays out a list entry and a detail entry side by side on wide windows for Navigation 3. Entries
 * opt in through the metadata maps from listPane and detailPane. ListDetailSceneStrategy looks for
 * those keys on the top one or two back stack entries and wraps them in a ListDetailScene, filling
 * a missing detail with the supplied empty entry. rememberListDetailSceneStrategy builds a new
 * strategy only when the window crosses the width threshold.
 */
package com.sydatro.backup.ui.navigation

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

/**
 * A list pane and a detail pane side by side. Before anything is chosen, the detail pane shows
 * the empty entry.
 */
class ListDetailScene<T : Any>(
    override val key: Any,
    override val previousEntries: List<NavEntry<T>>,
    private val listEntry: NavEntry<T>,
    private val detailEntry: NavEntry<T>,
) : Scene<T> {
    /**
     * Both panes count as this scene's entries, including the empty detail when nothing is chosen.
     */
    override val entries: List<NavEntry<T>> = listOf(listEntry, detailEntry)

    override val content: @Composable () -> Unit = {
        Row(Modifier.fillMaxSize()) {
            Box(Modifier.weight(1f)) {
                // Keying AnimatedContent on contentKey animates only when a different entry takes
                // the pane, not when the same entry recomposes.
                AnimatedContent(listEntry, contentKey = { it.contentKey }) { ComposableSingletonsListDetailScene.listPaneContent(this, it) }
            }
            Box(Modifier.weight(1f)) {
                AnimatedContent(detailEntry, contentKey = { it.contentKey }) { ComposableSingletonsListDetailScene.detailPaneContent(this, it) }
            }
        }
    }

    companion object {
        private const val LIST = "ListDetailScene-List"
        private const val DETAIL = "ListDetailScene-Detail"

        /** the metadata of an entry that is a list pane */
        fun listPane(): Map<String, Any> = mapOf(LIST to true)

        /** the metadata of an entry that is a detail pane */
        fun detailPane(): Map<String, Any> = mapOf(DETAIL to true)

        /**
         * Only the presence of the key counts; the value stored under it is never read.
         */
        internal fun isList(entry: NavEntry<*>) = LIST in entry.metadata
        internal fun isDetail(entry: NavEntry<*>) = DETAIL in entry.metadata
    }
}

/**
 * Makes a ListDetailScene on a wide window when the top entry is a list pane, or a detail pane
 * over one. On a narrow window, it leaves the entries to the single pane: the detail replaces the
 * list, and back returns to it.
 */
class ListDetailSceneStrategy<T : Any>(private val wide: Boolean, private val emptyDetail: NavEntry<T>) : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        // Returning null lets NavDisplay use its single-pane scene, so narrow windows show one
        // entry at a time.
        if (!wide) return null
        val top = entries.last()
        val detail = top.takeIf { ListDetailScene.isDetail(it) }
        // With a detail on top, the list must sit directly beneath it; otherwise the top itself
        // must be the list. For example, [Home, AppDetail] gives Home with that detail, and [Home]
        // gives Home with emptyDetail. [Backup], or an AppDetail with no list under it, returns
        // null.
        val list = (if (detail == null) top else entries.getOrNull(entries.size - 2))?.takeIf { ListDetailScene.isList(it) } ?: return null
        // The scene is keyed by the list's contentKey, so opening another detail over the same
        // list keeps the same scene and only the detail pane animates. previousEntries drops just
        // the top entry.
        return ListDetailScene(list.contentKey, entries.dropLast(1), list, detail ?: emptyDetail)
    }
}

@Composable
fun <T : Any> rememberListDetailSceneStrategy(emptyDetail: NavEntry<T>): ListDetailSceneStrategy<T> {
    // Windows of 600dp and wider get two panes. remember is keyed on the boolean, so a resize or
    // rotation that crosses the threshold builds a new strategy, while other changes reuse the old
    // one.
    val wide = LocalConfiguration.current.screenWidthDp >= 600
    return remember(wide) { ListDetailSceneStrategy(wide, emptyDetail) }
}
