/*
 * Draws a neumorphic disc from one modifier chain on an empty Box. Modifiers apply outside-in: a
 * dark drop shadow, the background fill, and a pair of inner shadows, light and dark, with
 * opposite offsets. Padding then starts a smaller inner disc, which gets its own fill and a
 * fainter pair of inner shadows. The light shadows use a (-x, +y) offset and the dark ones (+x,
 * -y), so each pair lights opposite edges.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewBox
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * The Box has no content, so its size comes only from the caller's modifier and the incoming
 * constraints.
 */
@Composable
fun NeuCircle(modifier: Modifier = Modifier) {
    // The order matters here. padding(5.dp) splits the chain into an outer ring, shaded with 5 dp
    // radius and 5 dp offsets, and an inner disc 5 dp smaller on each side with 1 dp shadows.
    // Moving the padding earlier would shrink the drop shadow as well. Moving it later would put
    // the 1 dp shadows on the outer edge.
    Box(
        modifier = modifier
            .dropShadow(
                CircleShape,
                shadow = Shadow(
                    radius = 10.dp,
                    color = NeumorphicTheme.colorScheme.black.copy(alpha = 0.8f),
                    offset = DpOffset(-10.dp, 10.dp)
                )
            )
            .background(NeumorphicTheme.colorScheme.background, CircleShape)
            .innerShadow(
                CircleShape,
                shadow = Shadow(
                    radius = 5.dp,
                    color = NeumorphicTheme.colorScheme.light,
                    offset = DpOffset(-5.dp, 5.dp)
                )
            )
            .innerShadow(
                CircleShape,
                shadow = Shadow(
                    radius = 5.dp,
                    color = NeumorphicTheme.colorScheme.darkShadow,
                    offset = DpOffset(5.dp, -5.dp)
                )
            )
            .padding(5.dp)
            .background(NeumorphicTheme.colorScheme.background, CircleShape)
            .innerShadow(
                CircleShape,
                shadow = Shadow(
                    radius = 1.dp,
                    color = NeumorphicTheme.colorScheme.light,
                    offset = DpOffset(-1.dp, 1.dp)
                )
            )
            .innerShadow(
                CircleShape,
                shadow = Shadow(
                    radius = 1.dp,
                    color = NeumorphicTheme.colorScheme.shadow,
                    offset = DpOffset(1.dp, -1.dp)
                )
            ),
    )
}

/**
 * NeuCircle gets no modifier here, so the disc's size rests on the constraints
 * NeumorphicPreviewBox passes down.
 */
@Preview
@Composable
private fun NeuCirclePreview() {
    NeumorphicPreviewBox {
        NeuCircle()
    }
}
