/*
 * Sets up the app theme. The first overload picks light or dark Material and neumorphic colour
 * schemes and matches the status-bar icon style. It then hands off to the second overload, which
 * publishes the neumorphic scheme through a composition local and wraps the content in
 * MaterialTheme.
 */
package com.peltalia.neumorphic

import android.app.Activity
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

// 夜间模式深色配色方案
private val DarkColorScheme = darkColorScheme(
    primary = DarkGreen,
    onPrimary = Color.White,
    onPrimaryContainer = Color.White,
    background = DarkBackground,
    onBackground = Color.White,
    surface = Color.DarkGray,
)

// 日间模式浅色配色方案
private val LightColorScheme = lightColorScheme(
    primary = Green,
    onPrimary = Color.White,
    onPrimaryContainer = Color.Black,
    background = LightBackground,
    onBackground = Color.DarkGray,
    surface = Color.White,
)

// 新拟物主题，继承自 Material3
@Composable
fun NeumorphicTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    // Both scheme choices follow the same flag, so the Material and neumorphic colours never mix
    // light and dark.
    val colorScheme = if (darkTheme) DarkColorScheme else LightColorScheme
    val neumorphicColorScheme = if (darkTheme) darkNeumorphicColorScheme() else lightNeumorphicColorScheme()

    // 设置状态栏图标的明暗样式
    val view = LocalView.current
    // This is skipped in edit mode, as in a layout preview, so the Activity cast below only runs
    // in a real window.
    if (!view.isInEditMode) {
        // SideEffect runs after each successful composition, so the icon style follows darkTheme
        // whenever it changes.
        SideEffect {
            val window = (view.context as Activity).window
            // Light-appearance status bars are set only in light theme, so the icons stay readable
            // against each background.
            WindowCompat.getInsetsController(window, view)
                .isAppearanceLightStatusBars = !darkTheme
        }
    }

    // This resolves to the overload below through its named parameters, not back to this one.
    NeumorphicTheme(
        neumorphicColorScheme = neumorphicColorScheme,
        colorScheme = colorScheme,
        content = content,
    )
}

/**
 * Provides [neumorphicColorScheme] to [NeumorphicTheme.colorScheme] and [colorScheme] to
 * MaterialTheme for the content.
 */
@Composable
fun NeumorphicTheme(
    neumorphicColorScheme: NeumorphicColorScheme,
    colorScheme: ColorScheme,
    content: @Composable () -> Unit,
) {
    // Content under this provider reads the neumorphic scheme from localNeumorphicColorScheme, and
    // MaterialTheme supplies colorScheme to Material components.
    CompositionLocalProvider(localNeumorphicColorScheme provides neumorphicColorScheme) {
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}
