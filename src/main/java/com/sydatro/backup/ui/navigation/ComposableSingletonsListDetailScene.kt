package com.sydatro.backup.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/**
 * Both lambdas ignore the animation scope and only render the entry's own content, one for each
 * pane.
 */
object ComposableSingletonsListDetailScene {
    internal val listPaneContent: @Composable (AnimatedContentScope, NavEntry<*>) -> Unit =
        @Composable { _: AnimatedContentScope, pane: NavEntry<*> ->
            pane.Content()
        }

    internal val detailPaneContent: @Composable (AnimatedContentScope, NavEntry<*>) -> Unit =
        @Composable { _: AnimatedContentScope, pane: NavEntry<*> ->
            pane.Content()
        }
}
