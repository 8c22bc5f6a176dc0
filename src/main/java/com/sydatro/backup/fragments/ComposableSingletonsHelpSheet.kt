/*
 * Keeps three composable lambdas for the help sheet's lists as single shared instances: a legend
 * heading, a renderer for each legend entry, and an app-type hint. Each one is created once
 * through composableLambdaInstance and cast back to its exact receiver and parameter type, so
 * every composition reuses the same object.
 */
package com.sydatro.backup.fragments

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.item.LegendItem
import com.sydatro.backup.ui.compose.item.TitleText
import com.sydatro.backup.ui.item.Legend

object `ComposableSingletons$HelpSheetKt` {
    /**
     * The cast is unchecked because composableLambdaInstance returns a general lambda type, and
     * the suppression only silences that warning.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -896460130,
            false,
            @Composable fun LazyItemScope.() {
                TitleText(R.string.help_legend)
            },
        ) as @Composable LazyItemScope.() -> Unit

    /**
     * Receives one Legend inside a BoxScope and renders it through LegendItem, so a list can pass
     * every legend entry to this same lambda.
     */
    @Suppress("UNCHECKED_CAST")
    internal val `lambda-2`: @Composable BoxScope.(Legend) -> Unit =
        composableLambdaInstance(
            -1099645995,
            false,
            @Composable fun BoxScope.(legend: Legend) {
                LegendItem(legend)
            },
        ) as @Composable BoxScope.(Legend) -> Unit

    @Suppress("UNCHECKED_CAST")
    internal val `lambda-3`: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            -1864421059,
            false,
            @Composable fun LazyItemScope.() {
                // The onBackground color keeps the hint readable against the theme background.
                Text(
                    text = stringResource(R.string.help_appTypeHint),
                    color = MaterialTheme.colorScheme.onBackground,
                )
            },
        ) as @Composable LazyItemScope.() -> Unit
}
