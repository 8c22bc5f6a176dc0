/*
 * Holds one shared composable lambda that draws a full-width linear progress bar. It is typed as
 * an AnimatedVisibilityScope extension so AnimatedVisibility can take it as content.
 */
package com.sydatro.backup.fragments

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object `ComposableSingletons$HomeFragmentKt` {
    // Full-width progress bar shown while the home list is loading
    internal val loadingBar: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable fun AnimatedVisibilityScope.() {
            // Only a modifier is given and no progress, so the bar runs indeterminately.
            LinearProgressIndicator(
                modifier = Modifier.fillMaxWidth(),
            )
        }
}
