/*
 * Draws a neumorphic toggle switch whose on/off state belongs entirely to the caller. A round,
 * recessed housing holds a pill-shaped track and a circular knob stacked at its top-left corner.
 * Two spring animations follow `checked`: one slides the knob sideways and one blends the track
 * colour. A tap only reports the inverted value through `onCheckedChange`, so nothing moves until
 * the caller passes the new `checked` back in.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.peltalia.modify.themeColors
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * Passing null for `onCheckedChange` leaves the switch focusable and clickable, but taps change
 * nothing because the callback is invoked through `?.`.
 */
@Composable
fun NeuSwitchDemo(
    checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Gives the knob a horizontal shift of 0 dp when off and 120 dp when on. A damping ratio below
    // 1 lets it overshoot slightly before settling.
    val offset = animateDpAsState(
        targetValue = if (checked) 120.dp else 0.dp,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
    )
    // Uses the same spring as the knob offset, so the colour change and the slide start and settle
    // together.
    val bgColor = animateColorAsState(
        targetValue = if (checked) themeColors.primary else themeColors.background,
        animationSpec = spring(dampingRatio = 0.75f, stiffness = 200f)
    )
    // A square backdrop painted in the theme background, so the light and dark shadows below read
    // as relief on that same surface.
    Box(
        modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .background(themeColors.background)
            .padding(20.dp),
        contentAlignment = Alignment.Center
    ) {
        // Requested height for both the housing and the track; the 20 dp padding of each parent
        // can shrink what is actually available.
        val boxHeight = 200.dp
        // `clip` and `toggleable` come after the circular background, so touches and indication
        // stay inside the circle. The four inner shadows form two pairs. A soft 40 dp pair, light
        // offset up and right and dark offset down and left, creates the hollow. A 2 dp pair with
        // the same directions draws a thin rim.
        Box(
            Modifier
                .height(boxHeight)
                .background(
                    themeColors.background, CircleShape
                )
                .clip(CircleShape)
                .toggleable(
                    checked,
                    enabled = enabled,
                    onValueChange = { onCheckedChange?.invoke(!checked) })
                .innerShadow(
                    CircleShape,
                    Shadow(
                        radius = 40.dp,
                        color = NeumorphicTheme.colorScheme.light.copy(alpha = 0.5f),
                        offset = DpOffset(40.dp, -40.dp)
                    )
                )
                .innerShadow(
                    CircleShape,
                    Shadow(
                        radius = 40.dp,
                        color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.2f),
                        offset = DpOffset(-40.dp, 40.dp)
                    )
                )
                .innerShadow(
                    CircleShape,
                    Shadow(
                        radius = 2.dp,
                        color = NeumorphicTheme.colorScheme.light,
                        offset = DpOffset(2.dp, -2.dp)
                    )
                )
                .innerShadow(
                    CircleShape,
                    Shadow(
                        radius = 2.dp,
                        color = NeumorphicTheme.colorScheme.shadow,
                        offset = DpOffset(-2.dp, 2.dp)
                    )
                )
                .padding(20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The track: `aspectRatio(2f)` makes its width twice its height, and its fill comes
            // from the animated colour instead of a background modifier.
            Box(
                Modifier
                    .height(boxHeight)
                    .padding(10.dp)
                    .aspectRatio(2f)
                    .drawBehind {
                        // Half the shorter side gives fully round ends. For example, a 300×150 px
                        // track gets a 75 px corner radius.
                        val radiusPx = size.minDimension * 0.5f
                        // `bgColor.value` is read inside the draw lambda, so a colour frame only
                        // needs a redraw, not a recomposition.
                        drawRoundRect(
                            color = bgColor.value,
                            cornerRadius = CornerRadius(radiusPx)
                        )
                    }
                    .innerShadow(
                        CircleShape,
                        Shadow(
                            radius = 2.dp,
                            color = NeumorphicTheme.colorScheme.light.copy(alpha = 0.9f),
                            offset = DpOffset(2.dp, -2.dp)
                        )
                    )
                    .innerShadow(
                        CircleShape,
                        Shadow(
                            radius = 2.dp,
                            color = NeumorphicTheme.colorScheme.shadow,
                            offset = DpOffset(-2.dp, 2.dp)
                        )
                    )
            )
            // The knob: it is stacked over the track from the top-left, and its drop shadow is
            // applied before its background, so the shadow sits beneath the fill. Its rim shadows
            // point the opposite way to the housing rim, so the knob looks raised rather than
            // sunk.
            Box(
                Modifier
                    .size(180.dp)
                    .aspectRatio(1f)
                    .padding(5.dp)
                    .offset {
                        // The animated value is read during placement. At density 2, a 120 dp
                        // shift becomes 240 px, and `toInt` drops any fraction.
                        IntOffset(offset.value.toPx().toInt(), 0)
                    }
                    .dropShadow(
                        CircleShape,
                        Shadow(
                            radius = 10.dp,
                            color = NeumorphicTheme.colorScheme.darkShadow,
                            offset = DpOffset(-10.dp, 10.dp)
                        )
                    )
                    .background(themeColors.background, CircleShape)
                    .innerShadow(
                        CircleShape,
                        Shadow(
                            radius = 2.dp,
                            color = NeumorphicTheme.colorScheme.light,
                            offset = DpOffset(-2.dp, 2.dp)
                        )
                    )
                    .innerShadow(
                        CircleShape,
                        Shadow(
                            radius = 2.dp,
                            color = NeumorphicTheme.colorScheme.darkShadow,
                            offset = DpOffset(2.dp, -2.dp)
                        )
                    )

            )
        }
    }

}

/**
 * With `checked` fixed at false and an empty callback, tapping in the preview leaves the switch
 * off.
 */
@Preview
@Composable
private fun NeuSwitchDemoPreview() {
    NeumorphicTheme {
        NeuSwitchDemo(
            false, onCheckedChange = {

            }
        )
    }
}
