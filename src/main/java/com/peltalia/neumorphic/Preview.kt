/*
 * Draws two pressable button-like rows that differ in which shadow modifier they apply and in
 * their two shadow sizes, plus light and dark previews. Down and Up each keep a remembered touch
 * flag. A pointer loop sets that flag on every event, and the flag picks the target of an animated
 * Dp. The animated value goes, with the shape and color, into neumorphicDown or neumorphicUp, so
 * the shadow size eases whenever a press starts or ends.
 */
package com.peltalia.neumorphic

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun Down(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.background,
    contentPadding: PaddingValues = NeumorphicButtonDefaults.ContentPadding,
    shape: Shape = ButtonDefaults.shape,
    content: @Composable RowScope.() -> Unit
) {
    // 根据状态标识获取shadow的参数

    var touch by remember { mutableStateOf(false) }
    // Released targets 6.dp and pressed targets 4.dp, and tween(500) spreads each change over 500
    // ms. A release 200 ms into a press animation starts a new 500 ms tween from the current
    // in-between value back toward 6.dp.
    val shadowPadding by animateDpAsState(
        targetValue = if (touch) {
            4.dp
        } else {
            6.dp
        },
        animationSpec = tween(500)
    )

    // The shadow modifier comes before clip, so clip(shape) only cuts what later modifiers and the
    // content draw. Padding comes last, so contentPadding insets the content inside the
    // minimum-size, clipped area.
    Row(
        modifier = modifier.neumorphicDown(shape, shadowPadding, color)
            .defaultMinSize(NeumorphicButtonDefaults.MinWidth, NeumorphicButtonDefaults.MinHeight)
            .clip(shape)
            .pointerInput(Unit) {
                // The pointerInput key is Unit and never changes, so this loop starts once and
                // keeps running while Down stays in composition. No event is consumed, so other
                // pointer handlers still receive them.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        // This uses any, so with several pointers down, touch stays true until the
                        // last one lifts.
                        touch = event.changes.any { it.pressed }
                    }
                }
            }
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content color is always onBackground, even when a different color is passed for the
        // shadow modifier.
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = { content() }
        )
    }
}

@Composable
fun Up(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.background,
    contentPadding: PaddingValues = NeumorphicButtonDefaults.ContentPadding,
    shape: Shape = ButtonDefaults.shape,
    content: @Composable RowScope.() -> Unit,
) {
    // 按下状态标识
    var touch by remember { mutableStateOf(false) }
    // Up uses smaller sizes than Down: 4.dp released and 2.dp pressed, with the same 500 ms tween.
    val shadowPadding by animateDpAsState(
        targetValue = if (touch) {
            2.dp
        } else {
            4.dp
        },
        animationSpec = tween(500)
    )

    Row(
        modifier = modifier
            .neumorphicUp(shape, shadowPadding, color)
            .defaultMinSize(NeumorphicButtonDefaults.MinWidth, NeumorphicButtonDefaults.MinHeight)
            .clip(shape)
            .pointerInput(Unit) {
                // This is the same never-ending press-tracking loop as in Down, keyed on Unit and
                // consuming nothing.
                awaitPointerEventScope {
                    while (true) {
                        val event = awaitPointerEvent()
                        touch = event.changes.any { it.pressed }
                    }
                }
            }
            .padding(contentPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CompositionLocalProvider(
            LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = { content() }
        )
    }
}

/**
 * Lays out Down and Up at opposite ends of a full-width row, using NeumorphicTheme with its
 * default arguments.
 */
@Preview
@Composable
private fun LightPreview() {
    NeumorphicTheme {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // This preview pads Down by 16.dp on every side, while Up below gets 20.dp vertically.
            Down(
                modifier = Modifier
                    .padding(16.dp)
                    .clip(shape = CircleShape)
            ) {
                Text(text = "down", fontSize = 16.sp)
            }

            Up(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .clip(shape = CircleShape)
            ) {
                Text(text = "up", fontSize = 16.sp)
            }
        }
    }
}

/**
 * Uses the same layout with darkTheme = true, and here both buttons share the 16.dp horizontal and
 * 20.dp vertical padding.
 */
@Preview
@Composable
private fun DarkPreview() {
    NeumorphicTheme(darkTheme = true) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            Down(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .clip(shape = CircleShape)
            ) {
                Text(text = "down", fontSize = 16.sp)
            }

            Up(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 20.dp)
                    .clip(shape = CircleShape)
            ) {
                Text(text = "up", fontSize = 16.sp)
            }
        }
    }
}
