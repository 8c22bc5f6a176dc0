/*
 * Supplies a play icon labeled with the starting-backup string as a single reused slot lambda.
 */
package com.sydatro.backup.ui.compose.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.Play

internal val startBackupIcon: @Composable () -> Unit = {
    Icon(
        Phosphor.Play,
        stringResource(R.string.sched_startingbackup)
    )
}
