package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the plugins tab
internal val ComposableSingletonsDevTools8: @Composable (() -> Unit) =
    { DevPluginsTab() }
