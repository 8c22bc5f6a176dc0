package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the log tab
internal val ComposableSingletonsDevTools3: @Composable (() -> Unit) =
    { DevLogTab() }
