/*
 * Provides reusable slot lambdas for note editing: an X icon for cancel, a check-circle icon for
 * save, and the edit-note label. Each resolves its string when composed.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.CheckCircle
import com.sydatro.backup.ui.compose.icons.phosphor.X

/**
 * Matches cancelTagIcon in icon and description, but is a separate instance.
 */
internal val cancelEditIcon: @Composable () -> Unit = {
    Icon(imageVector = Phosphor.X, contentDescription = stringResource(id = R.string.dialogCancel))
}

internal val editNoteText: @Composable () -> Unit = {
    Text(text = stringResource(id = R.string.edit_note))
}

internal val saveNoteIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Phosphor.CheckCircle,
        contentDescription = stringResource(id = R.string.dialogSave)
    )
}
