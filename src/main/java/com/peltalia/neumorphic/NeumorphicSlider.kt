/*
 * Draws a Material 3 Slider in a neumorphic style by supplying its own thumb and track, while
 * leaving value handling to the shared SliderState. The thumb is a raised box that drags the same
 * state horizontally and calls the state's onValueChangeFinished when a drag stops. The track lays
 * out a sunken full-width box and records its measured pixel width. A later composition converts
 * that width to dp, subtracts the padding on both sides, and scales it by the value's fraction of
 * the range, so value 25 in 0..100 on a 200.dp track with 4.dp padding gives 192.dp × 0.25 =
 * 48.dp.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltalia.modify.touchIndicator
import kotlinx.coroutines.CoroutineScope

/**
 * ## 新拟态滑块
 * @param state 滑块状态
 * @param enabled 是否可用
 * @param trackThickness 轨道厚度
 * @param trackShape 轨道形状
 * @param thumbSize 滑块的尺寸
 * @param thumbShape 滑块的形状
 * @param indicatorPadding 与指示条的内间距
 */
@Composable
fun NeumorphicSlider(
    state: SliderState,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trackThickness: Dp = 16.dp,
    trackShape: Shape = CircleShape,
    thumbSize: Dp = 24.dp,
    thumbShape: Shape = CircleShape,
    indicatorPadding: Dp = 4.dp,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) = Slider(
    state, modifier, enabled,
    interactionSource = interactionSource,
    thumb = {
        // 拖动结束时通知滑块状态
        val dragHandler: suspend CoroutineScope.(Float) -> Unit = remember(state) {
            { state.onValueChangeFinished?.invoke() }
        }
        Box(
            Modifier
                .size(thumbSize)
                .touchIndicator { }
                .neumorphicUp(thumbShape, 2.dp, MaterialTheme.colorScheme.primary)
                .draggable(state, Orientation.Horizontal, onDragStopped = dragHandler)
        )
    },
    track = {
        var boxWidth by remember { mutableIntStateOf(0) }
        val density = LocalDensity.current
        val indicatorWidth = density.run { boxWidth.toDp() } - indicatorPadding * 2
        Box(
            Modifier
                .fillMaxWidth()
                .onGloballyPositioned { boxWidth = it.size.width }
                .height(trackThickness)
                .neumorphicDown(trackShape, 2.dp)
        )
        Box(
            Modifier
                .padding(indicatorPadding)
                .height(trackThickness - indicatorPadding * 2)
                .width(indicatorWidth * state.valueRange.run { (state.value - start) / (endInclusive - start) })
                .neumorphicUp(trackShape, 1.dp, MaterialTheme.colorScheme.primary)
        )
    }
)

/**
 * Preview that shows the slider with its default thickness, shapes and padding, so the thumb,
 * sunken track and raised indicator can be checked together.
 */
@Preview
@Composable
private fun NeumorphicSliderPreview() {
    // NeumorphicPreviewSquare wraps the slider, so the preview shows it inside that container
    // rather than on a bare surface.
    NeumorphicPreviewSquare {
        // The state is remembered so that it survives recomposition and drags in the interactive
        // preview keep their value. It starts at 50, the midpoint of 0..100, so the indicator
        // first shows half of its usable width.
        val state = remember { SliderState(50f, valueRange = 0f..100f) }
        // The fixed 200.dp width is the width the track fills and measures through
        // onGloballyPositioned. For example, with the default 4.dp padding the indicator can span
        // at most 192.dp, so the value 50 gives 96.dp.
        NeumorphicSlider(state, Modifier.width(200.dp), true)
    }
}
