/*
 * Provides one shared composable lambda for a lazy list item that shows the localized welcome
 * message. It is created once through composableLambdaInstance and cast to a LazyItemScope
 * extension so the list reuses it.
 */
package com.sydatro.backup.fragments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.sydatro.backup.R

object `ComposableSingletons$WelcomeFragmentKt` {
    /**
     * The suppression covers the unchecked cast from the general lambda type.
     */
    @Suppress("UNCHECKED_CAST")
    internal val welcomeMessage: @Composable LazyItemScope.() -> Unit =
        composableLambdaInstance(
            811487807,
            false,
            @Composable fun LazyItemScope.() {
                // Uses onBackground so the text stays readable on the theme background.
                Text(
                    text = stringResource(R.string.intro_welcome_message),
                    color = MaterialTheme.colorScheme.onBackground,
                )
            },
        ) as @Composable LazyItemScope.() -> Unit
}
