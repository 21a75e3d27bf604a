/*
 * Draws a neumorphic progress bar as a track Box with layered edge and shadow modifiers that holds
 * a green fill Box, all sharing one caller-supplied shape. A private preview shows it inside a
 * padded Column.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewBox
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.demo.neuBackground
import com.peltalia.neumorphic.demo.neuDownShadow
import com.peltalia.neumorphic.demo.neuEdgeDown
import com.peltalia.neumorphic.demo.neuEdgeUp

/**
 * Пролес бар
 */
@Preview
@Composable
private fun NeuProgressIndicatorBarPreview() =
    NeumorphicPreviewBox {
        Column(
            modifier = Modifier
                .padding(64.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),

            ) {
            // Only a shape is passed, so the default Modifier sets no size, and the bar takes its
            // size from its fill child.
            NeuProgressIndicatorBar(
                shape = RoundedCornerShape(4.dp),
            )

        }
    }

/**
 * The single shape parameter is reused by every layer of the track and fill, so their corners line
 * up.
 */
@Composable
fun NeuProgressIndicatorBar(
    modifier: Modifier = Modifier,
    shape: Shape,
) {
    // Modifiers apply in order: the background and edge cover the full track, then the 1.dp
    // padding makes both shadow layers apply only to the inset area. Any size set in the caller's
    // modifier comes before all of them.
    Box(
        modifier = modifier
            .neuBackground(
                shape = shape,
            )
            .neuEdgeDown(
                shape = shape,
            )
            .padding(1.dp)
            .neuDownShadow(
                shape,
                7.dp,
                3.dp,
                NeumorphicTheme.colorScheme.shadow,
            )
            .neuDownShadow(
                shape = shape,
                color = NeumorphicTheme.colorScheme.darkShadow,
            ),
    ) {
        // Filled part of the bar
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(50.dp)
                .background(
                    color = Color(0xFF00C853),
                    shape = shape,
                )
                .neuEdgeUp(
                    shape = shape,
                    edgeLightColor = Color(0xFF00FF6C),
                    edgeShadowColor = Color(0xFF00461B),
                )
                .padding(1.dp)
                .background(
                    color = Color(0xFF00C853),
                    shape = shape,
                )
        )
    }
}
