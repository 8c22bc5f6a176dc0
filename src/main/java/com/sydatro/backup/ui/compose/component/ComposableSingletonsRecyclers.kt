/*
 * Holds fixed content lambdas for lazy-list items: headings for the enabled and disabled schedule
 * groups, a centered placeholder for an empty filtered group, and bottom spacers. Each takes
 * LazyItemScope as receiver, so it can be passed directly as the content of a lazy list item. As
 * top-level vals, the same lambda instance is passed on every recomposition.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.sydatro.backup.R

internal val enabledSchedulesHeading: @Composable LazyItemScope.() -> Unit = {
    PrefsGroupHeading(
        stringResource(R.string.enabled_schedules)
    )
}

internal val disabledSchedulesHeading: @Composable LazyItemScope.() -> Unit = {
    PrefsGroupHeading(
        stringResource(R.string.disabled_schedules)
    )
}

/**
 * TextAlign.Center only centers within the Text's own width, so fillMaxWidth is needed for the
 * message to sit in the middle of the row.
 */
internal val enabledSchedulesEmptyText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.empty_filtered_list),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Shows the same string as enabledSchedulesEmptyText, but editing one leaves the other unchanged.
 */
internal val disabledSchedulesEmptyText: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(R.string.empty_filtered_list),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

internal val listBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(64.dp)
    )
}

/**
 * Unlike listBottomSpacer, this is a 64dp square rather than full width, yet both add 64dp of
 * space at the end of a list.
 */
internal val schedulesBottomSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(
        Modifier
            .size(64.dp)
    )
}
