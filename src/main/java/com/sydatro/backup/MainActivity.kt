/*
 * Shows the app's whole interface: the launcher activity puts the Compose MainScreen inside
 * AppTheme, so every screen draws with that theme.
 */
package com.sydatro.backup

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.sydatro.backup.ui.compose.theme.AppTheme
import com.sydatro.backup.ui.navigation.MainScreen

/**
 * The launcher activity.
 */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { AppTheme { MainScreen() } }
    }
}
