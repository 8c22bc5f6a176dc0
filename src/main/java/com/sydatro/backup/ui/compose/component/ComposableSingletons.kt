/*
 * Keeps ready-made composable lambdas for icons and empty slot contents as object properties, so
 * each use gets the same instance. Each icon lambda draws one Phosphor vector, with a localized
 * description read from resources during composition.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.ArrowUUpLeft
import com.sydatro.backup.ui.compose.icons.phosphor.MagnifyingGlass
import com.sydatro.backup.ui.compose.icons.phosphor.X

object ComposableSingletons {

    /**
     * Only this icon fixes its size at 24dp; the other two use Icon's default size.
     */
    val searchIcon: @Composable () -> Unit = {
        Icon(
            modifier = Modifier.size(24.dp),
            imageVector = Phosphor.MagnifyingGlass,
            contentDescription = stringResource(R.string.search),

            )
    }
    /**
     * The clear action draws the ArrowUUpLeft glyph, while X is used by cancelIcon.
     */
    val clearTextIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Phosphor.ArrowUUpLeft,
            contentDescription = stringResource(R.string.clear_text)
        )
    }
    val cancelIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Phosphor.X,
            contentDescription = stringResource(R.string.dialogCancel)
        )
    }

    // Empty slot contents used as defaults by the top bars
    val emptyExpandableActions: @Composable RowScope.() -> Unit = {}
    val emptyActions: @Composable RowScope.() -> Unit = {}
    /**
     * Unlike the two above, this one has no RowScope receiver, so it suits a plain composable
     * slot.
     */
    val emptyNavigationIcon: @Composable () -> Unit = {}
}
