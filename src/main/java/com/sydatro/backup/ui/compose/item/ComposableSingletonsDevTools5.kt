package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the tools tab
internal val ComposableSingletonsDevTools5: @Composable (() -> Unit) =
    { DevToolsTab() }
