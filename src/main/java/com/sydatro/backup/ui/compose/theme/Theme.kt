/*
 * Picks the Material color scheme for everything composed inside AppTheme from the stored theme
 * setting, read through rememberPref so a change recomposes the theme.
 */
package com.sydatro.backup.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import com.sydatro.backup.preferences.THEME_DARK
import com.sydatro.backup.preferences.THEME_SYSTEM
import com.sydatro.backup.preferences.rememberPref
import com.sydatro.backup.preferences.themeSetting

/**
 * The app's theme; it follows the theme setting as soon as it changes.
 */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    val theme by rememberPref { themeSetting }
    // THEME_SYSTEM follows the device's dark mode. Any other value is dark only when it equals
    // THEME_DARK, so THEME_LIGHT and unknown values both give the light scheme.
    val dark = if (theme == THEME_SYSTEM) isSystemInDarkTheme() else theme == THEME_DARK
    MaterialTheme(colorScheme = if (dark) darkColorScheme() else lightColorScheme(), content = content)
}
