package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the terminal tab
internal val ComposableSingletonsDevTools6: @Composable (() -> Unit) =
    { DevTerminalTab() }
