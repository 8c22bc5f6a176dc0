package com.sydatro.backup.ui.compose.item

import androidx.compose.runtime.Composable

// Content of the settings tab
internal val ComposableSingletonsDevTools7: @Composable (() -> Unit) =
    { DevSettingsTab() }
