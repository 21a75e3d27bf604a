package com.peltalia.neumorphic

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * Colors of the neumorphic surfaces: the fill, the light and dark inner shadows drawn on it, and
 * the onColor pair used on any fill other than [background].
 */
@Immutable
data class NeumorphicColorScheme(
    val background: Color,
    val light: Color,
    val shadow: Color,
    val darkShadow: Color,
    val black: Color,
    val onColorLight: Color,
    val onColorShadow: Color,
    val primary: Color,
    val secondary: Color,
)

// Background and primary are the Material schemes' own, so both themes fill with the same color.
fun lightNeumorphicColorScheme() = NeumorphicColorScheme(
    background = LightBackground,
    light = Color.White,
    shadow = Color(0xFFA3B1C6),
    darkShadow = Color(0xFF6E7C91),
    black = Color.Black,
    onColorLight = Color.White.copy(alpha = 0.5f),
    onColorShadow = Color.Black.copy(alpha = 0.3f),
    primary = Green,
    secondary = Color(0xFF90A4BE),
)

/**
 * Same roles as the light scheme: light is lighter than DarkBackground and both shadows are
 * darker. The onColor pair is weighted toward the shadow, 0.5 alpha against 0.3.
 */
fun darkNeumorphicColorScheme() = NeumorphicColorScheme(
    background = DarkBackground,
    light = Color(0xFF454A55),
    shadow = Color(0xFF1B1D22),
    darkShadow = Color(0xFF0E0F12),
    black = Color.Black,
    onColorLight = Color.White.copy(alpha = 0.3f),
    onColorShadow = Color.Black.copy(alpha = 0.5f),
    primary = DarkGreen,
    secondary = Color(0xFF4E5B6E),
)

/**
 * The light scheme applies when no NeumorphicTheme provides one. Being static, a change recomposes
 * the whole subtree, not only its readers.
 */
internal val localNeumorphicColorScheme = staticCompositionLocalOf { lightNeumorphicColorScheme() }
