package com.peltalia.neumorphic.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * A lighter tone of this color, for the lit edge of a raised surface.
 */
fun Color.light(): Color = lerp(this, Color.White, 0.4f)

/**
 * A darker tone of this color: [factor] of the way to black.
 */
fun Color.shadow(factor: Float = 0.3f): Color = lerp(this, Color.Black, factor)

/**
 * Fills with the theme background, the fill the neuEdge shadows are picked for. Circle by default,
 * like the other neu modifiers.
 */
@Composable
fun Modifier.neuBackground(shape: Shape = CircleShape): Modifier =
    background(NeumorphicTheme.colorScheme.background, shape)

/**
 * A raised edge: the light inner shadow on the top-left rim and the dark one on the bottom-right.
 */
@Composable
fun Modifier.neuEdgeUp(
    shape: Shape = CircleShape,
    edgeSize: Dp = 2.dp,
    offsetSize: Dp = 2.dp,
    edgeLightColor: Color = NeumorphicTheme.colorScheme.light,
    edgeShadowColor: Color = NeumorphicTheme.colorScheme.shadow,
): Modifier = innerShadow(shape, Shadow(edgeSize, edgeLightColor, offset = DpOffset(offsetSize, offsetSize)))
    .innerShadow(shape, Shadow(edgeSize, edgeShadowColor, offset = DpOffset(-offsetSize, -offsetSize)))

/**
 * A sunken edge: the same two shadows as neuEdgeUp with the offsets swapped.
 */
@Composable
fun Modifier.neuEdgeDown(
    shape: Shape = CircleShape,
    edgeSize: Dp = 2.dp,
    offsetSize: Dp = 2.dp,
): Modifier = neuEdgeUp(shape, edgeSize, -offsetSize)

/**
 * One inner shadow cast from the top-left, deepening a sunken surface.
 */
@Composable
fun Modifier.neuDownShadow(
    shape: Shape = CircleShape,
    radius: Dp = 4.dp,
    offset: Dp = 2.dp,
    color: Color = NeumorphicTheme.colorScheme.shadow,
): Modifier = innerShadow(shape, Shadow(radius, color, offset = DpOffset(offset, offset)))

/**
 * A centred disc of the given diameter drawn behind the content.
 */
fun Modifier.neuSurface(size: Dp, color: Color): Modifier = drawBehind {
    // size is a diameter, so the radius is half of it. The disc is centred and not clipped, so a
    // size larger than the element spills past its bounds.
    drawCircle(color, size.toPx() / 2)
}
