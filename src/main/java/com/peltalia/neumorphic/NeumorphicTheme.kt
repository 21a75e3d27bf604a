package com.peltalia.neumorphic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/**
 * Gives composables access to the color scheme supplied by the nearest provider above them.
 */
object NeumorphicTheme {

    /**
     * Retrieves the current [NeumorphicColorScheme] at the call site's position in the hierarchy.
     */
    val colorScheme: NeumorphicColorScheme
        @Composable
        @ReadOnlyComposable
        get() = localNeumorphicColorScheme.current

}
