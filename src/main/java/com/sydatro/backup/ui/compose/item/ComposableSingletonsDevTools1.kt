package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the support tab
internal val ComposableSingletonsDevTools1: @Composable (() -> Unit) =
    { DevSupportTab() }
