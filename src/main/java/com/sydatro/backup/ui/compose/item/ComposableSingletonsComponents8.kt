package com.sydatro.backup.ui.compose.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.gameController
import com.sydatro.backup.ui.compose.theme.colorOBB

// Button icon for the OBB data type
internal val ComposableSingletonsComponents8: @Composable (AnimatedVisibilityScope.() -> Unit) =
    { ButtonIcon(Phosphor.gameController, R.string.radio_obbdata, colorOBB) }
