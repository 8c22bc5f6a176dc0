package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the info log tab
internal val ComposableSingletonsDevTools4: @Composable (() -> Unit) =
    { DevInfoLogTab() }
