package com.sydatro.backup.ui.compose.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.floppyDisk
import com.sydatro.backup.ui.compose.theme.colorExtDATA

// Button icon for the external data type
internal val ComposableSingletonsComponents9: @Composable (AnimatedVisibilityScope.() -> Unit) =
    { ButtonIcon(Phosphor.floppyDisk, R.string.radio_externaldata, colorExtDATA) }
