package com.sydatro.backup.ui.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.NavEntry

/**
 * Both lambdas ignore the animation scope and only render the entry's own content; they differ
 * just in key.
 */
object ComposableSingletonsListDetailScene {
    internal val `lambda$_318518173`: @Composable (AnimatedContentScope, NavEntry<*>) -> Unit =
        @Composable { _: AnimatedContentScope, pane: NavEntry<*> ->
            pane.Content()
        }

    internal val `lambda$999334174`: @Composable (AnimatedContentScope, NavEntry<*>) -> Unit =
        @Composable { _: AnimatedContentScope, pane: NavEntry<*> ->
            pane.Content()
        }
}
