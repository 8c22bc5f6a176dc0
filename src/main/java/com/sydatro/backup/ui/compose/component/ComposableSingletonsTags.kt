/*
 * Provides reusable slot lambdas for tag editing: an X icon for cancel, and a plus-circle icon
 * with a text label for adding a tag. Each reads its string through stringResource when composed.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.PlusCircle
import com.sydatro.backup.ui.compose.icons.phosphor.X

internal val cancelTagIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Phosphor.X,
        contentDescription = stringResource(id = R.string.dialogCancel)
    )
}

internal val addTagText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.add_tag)
    )
}

/**
 * Uses the same add_tag string as addTagText, so the description read by accessibility services
 * matches the visible label.
 */
internal val addTagIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Phosphor.PlusCircle,
        contentDescription = stringResource(id = R.string.add_tag)
    )
}
