package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the logs tab
internal val ComposableSingletonsDevTools2: @Composable (() -> Unit) =
    { DevLogsTab() }
