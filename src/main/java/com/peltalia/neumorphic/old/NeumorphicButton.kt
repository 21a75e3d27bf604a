/*
 * Draws a button with a raised neumorphic shadow whose depth animates with press and enabled
 * state. A pointer-input loop writes the shared `touch` flag, and that flag drives
 * `animateDpAsState`. The animated value is fed as `shadowPadding` to `neumorphicUp`. Content and
 * container colors are picked from `colors` by `enabled`. The content color and a label text style
 * are handed to the row's content through composition locals.
 */
package com.peltalia.neumorphic.old

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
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
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicButtonDefaults
import com.peltalia.neumorphic.NeumorphicPreviewSquare
import com.peltalia.neumorphic.neumorphicUp

@Composable
fun NeumorphicButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = NeumorphicButtonDefaults.shape,
    colors: ButtonColors = NeumorphicButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NeumorphicButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // 当前压感
    var touch by remember { mutableStateOf(false) }
    // Target depth is 4.dp when enabled and released, 2.dp while pressed, and 1.dp when disabled.
    // Each change animates over a 400 ms tween, so a press reads as the button sinking from 4 to
    // 2.
    val paddingDp by animateDpAsState(
        if (enabled) {
            if (touch) 2.dp else 4.dp
        } else {
            1.dp
        },
        tween(400)
    )
    val contentColor = if (enabled) {
        colors.contentColor
    } else {
        colors.disabledContentColor
    }
    val containerColor = if (enabled) {
        colors.containerColor
    } else {
        colors.disabledContainerColor
    }
    // The ambient style is merged with `labelLarge`, so values set in `labelLarge` take priority
    // over the inherited ones.
    val textStyle = LocalTextStyle.current.merge(MaterialTheme.typography.labelLarge)
    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides textStyle,
    ) {
        // Modifier order matters here. The shadow is drawn before `clip`, so it is not cut away,
        // and `clip` comes before `clickable` so the ripple stays inside the shape. The padding
        // comes last, so it insets only the content.
        Row(
            modifier =
                modifier
                    .semantics { role = Role.Button }
                    .neumorphicUp(
                        shape = shape,
                        shadowPadding = paddingDp,
                        color = containerColor
                    )
                    .defaultMinSize(
                        minWidth = NeumorphicButtonDefaults.MinWidth,
                        minHeight = NeumorphicButtonDefaults.MinHeight,
                    )
                    // Tracks whether any pointer is currently pressed on the button
                    .pointerInput(Unit) {
                        // Events are only read here, never consumed, so `clickable` still receives
                        // them. The `Unit` key keeps this loop from restarting on recomposition.
                        awaitPointerEventScope {
                            while (true) {
                                val event = awaitPointerEvent()
                                // A press sets `touch` to true, and the release event clears it
                                // because no change is pressed any more. While disabled, `touch`
                                // still updates, but the depth ignores it.
                                touch = event.changes.any { it.pressed }
                            }
                        }
                    }
                    .clip(shape)
                    .clickable(
                        enabled = enabled,
                        onClick = onClick,
                    )
                    .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

/**
 * Previews an enabled button with empty content inside the preview square.
 */
@Preview
@Composable
private fun NeumorphicButtonPreview() {
    NeumorphicPreviewSquare{
        NeumorphicButton(onClick = {}) {

        }
    }
}
