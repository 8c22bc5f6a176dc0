package com.sydatro.backup.ui.compose.item

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.sydatro.backup.R
import com.sydatro.backup.ui.compose.icons.Phosphor
import com.sydatro.backup.ui.compose.icons.phosphor.asteriskSimple
import com.sydatro.backup.ui.compose.theme.colorSpecial

// Button icon for the special data type
internal val ComposableSingletonsComponents7: @Composable (AnimatedVisibilityScope.() -> Unit) =
    { ButtonIcon(Phosphor.asteriskSimple, R.string.radio_special, colorSpecial) }
