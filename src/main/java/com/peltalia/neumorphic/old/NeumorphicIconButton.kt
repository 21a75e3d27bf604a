/*
 * Draws a raised icon button that reacts to its own presses. A remembered flag follows
 * touchIndicator and drives an animated neumorphic depth, which moves between 4.dp and 2.dp over
 * 400 ms. Clicks go through clickable, which comes after clipping to the shape. The content gets
 * onBackground as its content color.
 */
package com.peltalia.neumorphic.old

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltalia.modify.touchIndicator
import com.peltalia.neumorphic.neumorphicUp

/**
 * A raised icon button of the given size, whose neumorphic shadow grows shallower while pressed.
 */
@Composable
fun NeumorphicIconButton(
    onClick: () -> Unit,
    size: Dp = 40.dp,
    shape: Shape = CircleShape,
    content: @Composable () -> Unit
) {
    // Written by touchIndicator, which only reads pointer events and does not consume them, so
    // clickable further down the chain still receives the tap.
    var touch by remember { mutableStateOf(false) }
    // 4.dp at rest and 2.dp while pressed, as NeumorphicButton.
    val paddingDp by animateDpAsState(if (touch) 2.dp else 4.dp, tween(400))
    // Order matters. size fixes the bounds first. neumorphicUp sits before clip, so its drawing is
    // not cut by the clip. Only clickable's ripple and the content are confined to the shape.
    Box(
        Modifier
            .size(size)
            .neumorphicUp(shape, paddingDp)
            .touchIndicator { touch = it }
            .clip(shape)
            .clickable(role = Role.Button, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Icons that take no explicit tint read LocalContentColor, so they pick up onBackground.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onBackground, content = content)
    }
}
