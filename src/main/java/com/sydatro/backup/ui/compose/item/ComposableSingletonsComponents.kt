/*
 * Collects fifteen composable lambdas, each run with an AnimatedVisibilityScope receiver, as
 * fields of one object. Each field only refers to a top-level property; the shown ones draw a
 * ButtonIcon from an icon, a string resource and a theme color.
 */
package com.sydatro.backup.ui.compose.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

/**
 * Field numbers do not match the property numbers, so pair them by the right-hand side when
 * editing.
 */
internal object ComposableSingletonsComponents {
    // Shared composable lambdas used by the components
    internal val lambda_1: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents1
    /**
     * lambda_2 holds the OBB icon (property 8), not property 2.
     */
    internal val lambda_2: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents8
    internal val lambda_3: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents9
    internal val lambda_4: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents10
    internal val lambda_5: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents11
    internal val lambda_6: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents12
    internal val lambda_7: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents13
    internal val lambda_8: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents14
    internal val lambda_9: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents15
    /**
     * From here the mapping wraps: lambda_10 to lambda_15 take properties 2 to 7 in order.
     */
    internal val lambda_10: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents2
    internal val lambda_11: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents3
    internal val lambda_12: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents4
    internal val lambda_13: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents5
    internal val lambda_14: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents6
    /**
     * lambda_15 gives the special data icon, with the asterisk glyph and colorSpecial.
     */
    internal val lambda_15: @Composable (AnimatedVisibilityScope.() -> Unit) =
        ComposableSingletonsComponents7
}
