/*
 * Draws a round icon button as a sunken well holding a raised face that reacts to presses by
 * animating colors instead of a ripple. One interaction source drives three animated colors (edge
 * light, edge shadow and face fill), and all three feed the inner face's modifiers. The caller's
 * content gets a content color picked from the container's luminance. A preview places enabled and
 * disabled buttons side by side.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.demo.light
import com.peltalia.neumorphic.demo.neuBackground
import com.peltalia.neumorphic.demo.neuEdgeDown
import com.peltalia.neumorphic.demo.neuEdgeUp
import com.peltalia.neumorphic.demo.shadow

/**
 * Neumorphic icon button: a sunken well holding a raised, clickable button face.
 */
@Composable
fun NeuIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    enabled: Boolean = true,
    containerSize: Dp = 40.dp,
    containerColor: Color = NeumorphicTheme.colorScheme.background,
    interactionSource: MutableInteractionSource? = null,
    content: @Composable () -> Unit,
) {
    // Picks a readable content color by luminance, e.g. white (luminance 1) takes onSurface and
    // black (luminance 0) takes onPrimary; exactly 0.5 falls to onPrimary.
    val contentColor =
        if (containerColor.luminance() > 0.5f) MaterialTheme.colorScheme.onSurface
        else MaterialTheme.colorScheme.onPrimary

    // A caller-supplied source lets the caller watch presses too; otherwise one is remembered so
    // press state survives recomposition.
    val actualInteractionSource = interactionSource ?: remember { MutableInteractionSource() }
    // The pressed state is the only input, besides enabled, that the three animations below switch
    // on.
    val isPressed by actualInteractionSource.collectIsPressedAsState()
    // When pressed, both this and the shadow color resolve to the same shadow(factor = 0.2f)
    // value, so the two edges get one color until release.
    val animatedLightColor by animateColorAsState(
        if (enabled) {
            when (isPressed) {
                true -> containerColor.shadow(factor = 0.2f)
                false -> containerColor.light()
            }
        } else {
            // Disabled uses the same color as the idle enabled face, so a disabled button looks
            // unpressed; only clickable's enabled flag differs.
            containerColor.light()
        },
        animationSpec = tween(400),
        label = "lightColor"
    )
    // Each change, press or release, fades over 400 ms, so a quick tap may not reach the pressed
    // color before easing back.
    val animatedShadowColor by animateColorAsState(
        if (enabled) {
            when (isPressed) {
                true -> containerColor.shadow(factor = 0.2f)
                false -> containerColor.shadow()
            }
        } else containerColor.shadow(),
        animationSpec = tween(400),
        label = "shadowColor"
    )
    // The face fill darkens slightly on press through shadow(factor = 0.1f) and is otherwise the
    // plain container color.
    val animatedContainerColor by animateColorAsState(
        if (enabled) {
            if (isPressed) containerColor.shadow(factor = 0.1f)
            else containerColor
        } else containerColor,
        animationSpec = tween(400),
        label = "containerColor"
    )

    // Padding stacks inward: 2 dp edge, then a dark-gray ring, then 1 dp more, so a 40 dp
    // container leaves a 34 dp face box, and its own 2 dp padding leaves 30 dp. The face is
    // painted twice, under and over its edge. Clickable comes after that padding, so the click
    // region excludes the face's 2 dp edge. Indication is null, so the color animations are the
    // only press feedback.
    Box(
        modifier = modifier
            .size(containerSize)
            .aspectRatio(1f)
            .neuBackground(shape = shape)
            // 外部凸起背景
            .neuEdgeDown(shape = shape, edgeSize = 3.dp, offsetSize = 3.dp)
            // 边缘
            .padding(2.dp)
            .background(Color.DarkGray, shape)
            // 内陷背景
            .padding(1.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 内凸按钮背景
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(animatedContainerColor, shape)
                .neuEdgeUp(
                    shape = shape,
                    edgeSize = 1.dp,
                    offsetSize = 3.dp,
                    edgeLightColor = animatedLightColor,
                    edgeShadowColor = animatedShadowColor
                )
                // 边缘
                .padding(2.dp)
                .background(animatedContainerColor, shape)
                .clip(shape)
                // 背景响应 click
                .clickable(
                    interactionSource = actualInteractionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Button,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Icon's default tint reads LocalContentColor, so icons in content take the
            // luminance-picked color without an explicit tint.
            CompositionLocalProvider(
                LocalContentColor provides contentColor,
                content = content
            )
        }
    }
}

/**
 * Shows one enabled button, then a disabled and an enabled one in a row for comparison, all using
 * the theme's secondary color.
 */
@Preview
@Composable
private fun NeuIconButtonPreview() {
    // Each button receives the same 100 dp through both modifier and containerSize.
    NeumorphicPreviewColumn {
        val color = MaterialTheme.colorScheme.secondary
        NeuIconButton(
            onClick = {},
            modifier = Modifier.size(100.dp),
            shape = CircleShape,
            enabled = true,
            containerSize = 100.dp,
            containerColor = color
        ) {
            Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
        }
        Row {
            NeuIconButton(
                onClick = {},
                modifier = Modifier.size(100.dp),
                shape = CircleShape,
                enabled = false,
                containerSize = 100.dp,
                containerColor = color
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
            }
            Spacer(modifier = Modifier.width(16.dp))
            NeuIconButton(
                onClick = {},
                modifier = Modifier.size(100.dp),
                shape = CircleShape,
                enabled = true,
                containerSize = 100.dp,
                containerColor = color
            ) {
                Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
            }
        }
    }
}
