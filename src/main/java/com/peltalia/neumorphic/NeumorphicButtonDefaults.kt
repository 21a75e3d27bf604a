package com.peltalia.neumorphic

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Defaults of the neumorphic buttons, sized as Up and Down.
 */
object NeumorphicButtonDefaults {
    /**
     * Read during composition, so it follows the enclosing Material theme's shapes.
     */
    val shape: Shape
        @Composable
        get() = ButtonDefaults.shape

    /**
     * 24dp horizontal and 8dp vertical padding around the label.
     */
    val ContentPadding = PaddingValues(24.dp, 8.dp)

    val MinWidth = 58.dp

    val MinHeight = 40.dp

    // The container is the theme background, so neumorphicUp draws its light/shadow pair on it.
    @Composable
    fun buttonColors(): ButtonColors = ButtonDefaults.buttonColors(
        containerColor = NeumorphicTheme.colorScheme.background,
        contentColor = MaterialTheme.colorScheme.onBackground,
        disabledContainerColor = NeumorphicTheme.colorScheme.background,
        disabledContentColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f),
    )
}
