/*
 * Holds one shared composable lambda that draws a full-width linear progress bar. It is typed as
 * an AnimatedVisibilityScope extension so it can be passed directly as AnimatedVisibility content.
 */
package com.sydatro.backup.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$BatchFragmentKt` {
    // Full-width progress bar shown while the batch list is loading
    internal val loadingBar: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable fun AnimatedVisibilityScope.() {
            // No progress value is passed, so the bar is indeterminate.
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
            )
        }
}
