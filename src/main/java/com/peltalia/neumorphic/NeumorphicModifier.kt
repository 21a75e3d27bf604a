/*
 * Extension modifiers that paint a shape with a fill color and two inner shadows, one in a light
 * tone and one in a shadow tone, each with blur radius and offset equal to shadowPadding.
 * neumorphicUp and neumorphicDown differ only in the direction of each shadow's offset. Both read
 * the current NeumorphicTheme color scheme, so they must be called inside a composition.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

@Composable
fun Modifier.neumorphicUp(
    shape: Shape,
    shadowPadding: Dp,
    color: Color = NeumorphicTheme.colorScheme.background,
): Modifier {
    // Each shadow picks its tone by exact equality with the theme background: the default color,
    // or one that matches it, gets light and shadow, while any other color gets onColorLight and
    // onColorShadow. With shadowPadding 8.dp, the light shadow is offset by (8, 8) and the dark
    // one by (-8, -8).
    return this.background(color, shape)
        .innerShadow(
            shape = shape,
            shadow = Shadow(
                radius = shadowPadding,
                color = if (color == NeumorphicTheme.colorScheme.background)
                    NeumorphicTheme.colorScheme.light
                else
                    NeumorphicTheme.colorScheme.onColorLight,
                offset = DpOffset(shadowPadding, shadowPadding)
            )

        )
        .innerShadow(
            shape = shape,
            shadow = Shadow(
                radius = shadowPadding,
                color = if (color == NeumorphicTheme.colorScheme.background)
                    NeumorphicTheme.colorScheme.shadow
                else
                    NeumorphicTheme.colorScheme.onColorShadow,
                offset = DpOffset(-shadowPadding, -shadowPadding)
            )
        )
}

@Composable
fun Modifier.neumorphicDown(
    shape: Shape,
    shadowPadding: Dp,
    color: Color = NeumorphicTheme.colorScheme.background
): Modifier {
    // This mirrors neumorphicUp: the light shadow is offset by (-shadowPadding, -shadowPadding)
    // and the dark one by (+shadowPadding, +shadowPadding), with the same choice of tones.
    return this.background(color, shape)
        .innerShadow(
            shape = shape,
            shadow = Shadow(
                radius = shadowPadding,
                color = if (color == NeumorphicTheme.colorScheme.background)
                    NeumorphicTheme.colorScheme.light
                else
                    NeumorphicTheme.colorScheme.onColorLight,
                offset = DpOffset(-shadowPadding, -shadowPadding)
            )

        )
        .innerShadow(
            shape = shape,
            shadow = Shadow(
                radius = shadowPadding,
                color = if (color == NeumorphicTheme.colorScheme.background)
                    NeumorphicTheme.colorScheme.shadow
                else
                    NeumorphicTheme.colorScheme.onColorShadow,
                offset = DpOffset(shadowPadding, shadowPadding)
            )
        )
}

/**
 * These previews render the theme with empty content, one in light mode and one in dark mode.
 */
@Preview
@Composable
private fun LightPreview() {
    NeumorphicTheme {}
}

@Preview
@Composable
private fun DarkPreview() {
    NeumorphicTheme(
        darkTheme = true
    ) {

    }
}
