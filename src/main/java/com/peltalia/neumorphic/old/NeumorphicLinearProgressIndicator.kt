/*
 * Draws a progress bar as a sunken rounded track holding a raised bar in the theme's primary
 * color. After layout, the track's measured pixel width is converted to dp and reduced by the
 * padding on both sides. The inner bar's width is that space scaled by an animated, clamped
 * progress value. The width starts at zero and is filled in only once layout reports it.
 */
package com.peltalia.neumorphic.old

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.neumorphicDown
import com.peltalia.neumorphic.neumorphicUp

/**
 * A neumorphic linear progress indicator with an inverse (inward-pressed) background
 * and a raised (outward-pressed) indicator.
 *
 * @param progress lambda returning the progress; clamped to `0f..1f`
 * @param modifier modifier applied to the track box
 * @param trackThickness height of the track
 * @param cornerRadiusDp corner radius for the track
 * @param indicatorPadding padding between the track edge and the progress indicator
 */
@Composable
fun NeumorphicLinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    trackThickness: Dp = 10.dp,
    cornerRadiusDp: Dp = 4.dp,
    indicatorPadding: Dp = 0.dp,
) {
    // The clamping lambda is rebuilt only when a different progress lambda is passed, and it is
    // called during composition, so a value of 1.3f becomes 1f and -0.2f becomes 0f.
    val progressValue = remember(progress) { {
        progress().coerceIn(0f, 1f)
    } }

    // Holds the track's width in pixels, measured including its padding.
    var boxWidth by remember { mutableIntStateOf(0) }

    // Example: a 12dp track with 2dp padding leaves an 8dp tall bar, which exactly fills the
    // padded height.
    val indicatorHeight = trackThickness - indicatorPadding * 2

    val density = LocalDensity.current
    val boxWidthFull = with(density) { boxWidth.toDp() }
    // Example: a 300dp track with 2dp padding leaves 296dp, so a progress of 0.75 draws a 222dp
    // bar.
    val indicatorWidth = boxWidthFull - indicatorPadding * 2

    val animated by animateFloatAsState(progressValue())

    Box(
        modifier = modifier
            .onGloballyPositioned { boxWidth = it.size.width }
            .height(trackThickness)
            .neumorphicDown(
                RoundedCornerShape(cornerRadiusDp),
                2.dp,
            )
            .padding(indicatorPadding),
    ) {
        Box(
            modifier = Modifier
                .width(indicatorWidth * animated)
                .height(indicatorHeight)
                .neumorphicUp(
                    RoundedCornerShape(cornerRadiusDp - indicatorPadding),
                    2.dp,
                    MaterialTheme.colorScheme.primary,
                ),
        )
    }
}

// ============================================================================
// Preview
// ============================================================================

@Preview
@Composable
private fun NeumorphicLinearProgressIndicatorPreview() {
    // Shows the default thickness without padding, then a thicker track with a 2dp inset.
    NeumorphicPreviewColumn {
        NeumorphicLinearProgressIndicator(
            progress = { 0.25f },
            modifier = Modifier.fillMaxWidth(),
        )
        NeumorphicLinearProgressIndicator(
            progress = { 0.75f },
            modifier = Modifier.fillMaxWidth(),
            trackThickness = 12.dp,
            indicatorPadding = 2.dp,
        )
    }
}
