/*
 * Draws a round neumorphic light from layered shadows on Compose Box elements, with colors from
 * NeumorphicTheme.colorScheme and themeColors.background. Each design has an outer ring whose 10dp
 * padding insets its child, so the child fills only the inner face. The look depends on modifier
 * order. Drop shadows come before the background, so they paint outside and behind the shape.
 * Inner shadows come after the clip, so they stay inside it. Every layer reuses the shape
 * parameter, which keeps the layers aligned for any shape.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import com.peltalia.modify.themeColors
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * Single-box version: the caller's modifier starts the outer chain, so its size sets the whole
 * light. The 10dp padding at the end sets the ring width; for example, a 200dp box leaves a 180dp
 * inner face.
 */
@Composable
fun NeuLight1(modifier: Modifier= Modifier, shape: Shape = CircleShape){
    // DpOffset is (x, y) with y growing downward, so (-20.dp, 20.dp) casts the dark shadow to the
    // lower left, while the yellow and white layers sit straight below; earlier dropShadow calls
    // draw first, beneath later ones.
    Box(modifier =
    modifier.dropShadow(shape= shape,
        Shadow(
            radius = 20.dp,
            color = NeumorphicTheme.colorScheme.darkShadow,
            offset = DpOffset(-20.dp,20.dp)
        )
    ).
    dropShadow(shape= shape, Shadow(radius = 10.dp, color = Color.Yellow, offset = DpOffset(x = 0.dp, y = 20.dp))).
    dropShadow(shape= shape, Shadow(radius = 5.dp, color = Color.White, offset = DpOffset(x = 0.dp, y = 5.dp))).
    background(themeColors.background,shape).
    clip(shape).
    innerShadow(shape,
        Shadow(
            radius = 40.dp,
            color = NeumorphicTheme.colorScheme.light.copy(alpha = 0.5f),
            offset = DpOffset(40.dp,-40.dp),
        )
    ).
    innerShadow(shape,
        Shadow(
            radius = 40.dp,
            color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.2f),
            offset = DpOffset(-40.dp,40.dp),
        )
    ).
    innerShadow(shape,
        Shadow(
            radius = 1.dp,
            color = NeumorphicTheme.colorScheme.light,
            offset = DpOffset(-1.dp,1.dp),
        )
    ).
    innerShadow(shape,
        Shadow(
            radius = 1.dp,
            color = NeumorphicTheme.colorScheme.shadow,
            offset = DpOffset(1.dp,-1.dp),
        )
    )
            .padding(10.dp)){
        // Inner face filling the padded area. Its 1dp rim pair uses mirrored offsets: light at
        // (1,-1) here versus (-1,1) on the outer ring. padding(1.dp) before the last three inner
        // shadows keeps those deeper shadows inside that rim.
        Box(modifier = Modifier.
        fillMaxSize().
        background(themeColors.background,shape).
        clip(shape).
        innerShadow(shape,
            Shadow(
                radius = 1.dp,
                color = NeumorphicTheme.colorScheme.light,
                offset = DpOffset(1.dp,-1.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 1.dp,
                color = NeumorphicTheme.colorScheme.shadow,
                offset = DpOffset(-1.dp,1.dp),
            )
        ).
            padding(1.dp).
        innerShadow(shape,
            Shadow(
                radius = 20.dp,
                color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.1f),
                offset = DpOffset(20.dp,-20.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 70.dp,
                color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.5f),
                offset = DpOffset(-70.dp,70.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 20.dp,
                color = NeumorphicTheme.colorScheme.darkShadow.copy(alpha = 0.5f),
                offset = DpOffset(-20.dp,20.dp),
            )
        )
        )
    }
}
/**
 * Same ring and face as NeuLight1, but the caller's modifier goes to a plain container. The layers
 * are siblings stacked in declaration order, so a colored glow can be painted between the dark
 * drop shadow and the ring.
 */
@Composable
fun NeuLight2(modifier: Modifier= Modifier, shape: Shape = CircleShape){
    Box(modifier = modifier) {
        // Bottom layer: only the dark lower-left drop shadow and a background, under the full-size
        // area the third sibling later covers.
        Box(modifier = Modifier.fillMaxSize().
        dropShadow(shape= shape,
            Shadow(
                radius = 20.dp,
                color = NeumorphicTheme.colorScheme.darkShadow,
                offset = DpOffset(-20.dp,20.dp)
            )
        ).
        background(themeColors.background,shape).
        clip(shape).
        padding(10.dp)
        )
        // Middle layer: a centered box, full height and half width, with no background, so only
        // its four shadows draw. Red and orange glows sit 40dp above and below, each paired with a
        // white 5dp line. The next sibling paints its background over the full shape afterwards,
        // so the glow left uncovered is what the offsets push past that shape.
        Box(modifier = Modifier.align(Alignment.Center).
        fillMaxHeight().
        fillMaxWidth(0.5f).
        dropShadow(shape= shape,
            Shadow(
                radius = 40.dp,
                color = Color(0xFFFF2100).copy(alpha = 0.5f),
                offset = DpOffset(0.dp,-40.dp)
            )
        ).
        dropShadow(shape= shape,
            Shadow(
                radius = 5.dp,
                color = Color.White,
                offset = DpOffset(0.dp,-5.dp)
            )
        ).
        dropShadow(shape= shape,
            Shadow(
                radius =40.dp,
                color = Color(0xFFFF7B64).copy(alpha = 0.9f),
                offset = DpOffset(0.dp,40.dp)
            )
        ).
        dropShadow(shape= shape,
            Shadow(
                radius = 5.dp,
                color = Color.White,
                offset = DpOffset(0.dp,5.dp),
            )
        )
        )
        // Top layer: NeuLight1's outer ring without drop shadows, since the first sibling supplies
        // them; its 10dp padding insets the face.
        Box(modifier = Modifier.
        fillMaxSize().
        background(themeColors.background,shape).
        clip(shape).
        innerShadow(shape,
            Shadow(
                radius = 40.dp,
                color = NeumorphicTheme.colorScheme.light.copy(alpha = 0.5f),
                offset = DpOffset(40.dp,-40.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 40.dp,
                color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.2f),
                offset = DpOffset(-40.dp,40.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 1.dp,
                color = NeumorphicTheme.colorScheme.light,
                offset = DpOffset(-1.dp,1.dp),
            )
        ).
        innerShadow(shape,
            Shadow(
                radius = 1.dp,
                color = NeumorphicTheme.colorScheme.shadow,
                offset = DpOffset(1.dp,-1.dp),
            )
        ).
        padding(10.dp)
        ) {
            // Inner face matching NeuLight1's, with the same mirrored 1dp rim and 1dp padding
            // before the deep shadows.
            Box(modifier = Modifier.
            fillMaxSize().
            background(themeColors.background,shape).
            clip(shape).
            innerShadow(shape,
                Shadow(
                    radius = 1.dp,
                    color = NeumorphicTheme.colorScheme.light,
                    offset = DpOffset(1.dp,-1.dp),
                )
            ).
            innerShadow(shape,
                Shadow(
                    radius = 1.dp,
                    color = NeumorphicTheme.colorScheme.shadow,
                    offset = DpOffset(-1.dp,1.dp),
                )
            ).
            padding(1.dp).
            innerShadow(shape,
                Shadow(
                    radius = 20.dp,
                    color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.1f),
                    offset = DpOffset(20.dp,-20.dp),
                )
            ).
            innerShadow(shape,
                Shadow(
                    radius = 70.dp,
                    color = NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.5f),
                    offset = DpOffset(-70.dp,70.dp),
                )
            ).
            innerShadow(shape,
                Shadow(
                    radius = 20.dp,
                    color = NeumorphicTheme.colorScheme.darkShadow.copy(alpha = 0.5f),
                    offset = DpOffset(-20.dp,20.dp),
                )
            )
            )
        }
    }
}


/**
 * IDE preview; it only opens NeumorphicTheme and renders neither light.
 */
@Composable
@Preview
private fun NeuLightPreview(){
    NeumorphicTheme {
    }
}
