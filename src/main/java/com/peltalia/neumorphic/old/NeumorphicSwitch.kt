/*
 * Draws a neumorphic toggle switch: a 64 by 32 dp sunken track whose fill color animates between
 * the theme's primary and background colors, with a raised, shadowed thumb on top. The `checked`
 * flag drives three spring animations (thumb offset, thumb inset and track color), so the caller
 * owns the state and the switch only reports requested changes. A private preview keeps that state
 * locally to show the round trip.
 */
package com.peltalia.neumorphic.old

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.neumorphicDown
import com.peltalia.neumorphic.neumorphicUp

/**
 * 老款开关控件
 */
@Composable
fun NeumorphicSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    neumorphicDepth: Dp = 4.dp,
    shape: Shape = CircleShape
) {
    // A fallback source is remembered so the same instance survives recompositions when the caller
    // passes none.
    val interactionSource = interactionSource ?: remember { MutableInteractionSource() }

    // With a null callback the switch is display-only: no click handling, no Switch role and no
    // enlarged minimum touch target are added. Indication is null, so the thumb and color
    // animations are the only press feedback.
    val toggleableModifier = if (onCheckedChange != null) {
        Modifier
            .minimumInteractiveComponentSize()
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
    } else Modifier

    // The track height and the thumb's full travel both reuse this value, so the thumb moves
    // exactly one track height.
    val thumbSizeDp = 32.dp

    // 滑块的偏移位置
    val thumbTranslateAnim by animateDpAsState(
        targetValue = if (checked) thumbSizeDp else 0.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "thumbOffset"
    )

    // The thumb's size is 32 minus twice this inset: 24 dp when off (4 dp inset) and 28 dp when on
    // (2 dp inset). Off, the thumb spans 4 to 28 dp. On, it spans 2 + 32 = 34 to 62 dp, leaving 2
    // dp to the track's 64 dp right edge.
    val thumbPaddingDp by animateDpAsState(
        targetValue = if (checked) 2.dp else 4.dp,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioLowBouncy,
            stiffness = Spring.StiffnessLow
        ),
        label = "thumbPadding"
    )

    // This uses the default spring, while the two Dp animations share a low-bouncy, low-stiffness
    // spring, so the color settles on a different timing from the thumb.
    val switchColorAnim by animateColorAsState(
        targetValue = if (checked) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.background,
        animationSpec = spring(),
        label = "accent"
    )

    // 滑动内容
    Box(
        modifier
            .then(toggleableModifier)
            .width(64.dp)
            .height(thumbSizeDp)
    ) {
        // 滑动的背景
        Box(
            modifier = Modifier
                .width(64.dp)
                .height(thumbSizeDp)
                .neumorphicDown(shape, neumorphicDepth, switchColorAnim)
        )

        // 滑动的内容
        Box(
            modifier = Modifier
                .padding(thumbPaddingDp)
                .size(thumbSizeDp - thumbPaddingDp * 2)
                .offset {
                    // The offset is read inside the layout lambda, so the animated Dp is converted
                    // to pixels with the current density and truncated to whole pixels.
                    IntOffset(thumbTranslateAnim.toPx().toInt(), 0)
                }
                .dropShadow(
                    shape,
                    Shadow(
                        radius = neumorphicDepth, // 投影半径
                        color = MaterialTheme.colorScheme.surfaceDim,
                        offset = DpOffset(neumorphicDepth, neumorphicDepth) // 投影的水平和垂直偏移
                    )
                )
                .neumorphicUp(shape, 4.dp)
        )
    }
}

@Composable
@Preview
private fun NeumorphicSwitchPreview() {
    NeumorphicPreviewColumn(modifier = Modifier.size(200.dp)) {
        // The preview holds the state itself, because the switch never changes `checked` on its
        // own.
        var checked by remember { mutableStateOf(false) }
        NeumorphicSwitch(
            checked = checked,
            onCheckedChange = {
                checked = it
            }
        )
    }
}
