package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewSquare
import com.peltalia.neumorphic.neumorphicDown
import com.peltalia.neumorphic.neumorphicUp

/**
 * Neumorphic horizontal divider drawn with [neumorphicUp]
 *
 * @param modifier Apply an [Modifier] to this composable.
 * @param thickness Dp
 * @param shape Shape
 */
@Composable
fun NeumorphicUpHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 4.dp,
    shape: Shape = RectangleShape,
) {
    // Passes thickness / 4 to neumorphicUp, so the default 4.dp divider gets 1.dp and 12.dp gets
    // 3.dp; below 4.dp the value stays at 1.dp instead of shrinking.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
            .neumorphicUp(
                shape,
                if (thickness >= 4.dp) thickness / 4 else 1.dp,
            )
    )
}

/**
 * Neumorphic vertical divider drawn with [neumorphicUp]
 *
 * @param modifier Apply an [Modifier] to this composable.
 * @param thickness Dp
 * @param shape Shape
 */
@Composable
fun NeumorphicUpVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 4.dp,
    shape: Shape = RectangleShape,
) {
    // Same rule as the horizontal divider, with thickness setting the width here, so both
    // orientations of one thickness draw alike.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness)
            .neumorphicUp(
                shape,
                if (thickness >= 4.dp) thickness / 4 else 1.dp,
            )
    )
}

/**
 * Neumorphic horizontal divider drawn with [neumorphicDown]
 *
 * @param modifier Apply an [Modifier] to this composable.
 * @param thickness Dp
 * @param shape Shape
 */
@Composable
fun NeumorphicDownHorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 4.dp,
    shape: Shape = RectangleShape,
) {
    // Uses the same quarter-of-thickness rule as the Up dividers, so an Up and a Down divider of
    // equal thickness pair evenly.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(thickness)
            .neumorphicDown(
                shape,
                if (thickness >= 4.dp) thickness / 4 else 1.dp,
            )
    )
}

/**
 * Neumorphic vertical divider drawn with [neumorphicDown]
 *
 * @param modifier Apply an [Modifier] to this composable.
 * @param thickness Dp
 * @param shape Shape
 */
@Composable
fun NeumorphicDownVerticalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = 4.dp,
    shape: Shape = RectangleShape,
) {
    // The second argument to neumorphicDown is a quarter of the thickness, floored at 1.dp below
    // 4.dp: 8.dp gives 2.dp, 4.dp gives 1.dp, and 2.dp also gives 1.dp rather than 0.5.dp.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .width(thickness)
            .neumorphicDown(
                shape,
                if (thickness >= 4.dp) thickness / 4 else 1.dp,
            )
    )
}

@Preview
@Composable
private fun NeumorphicDividerPreview() {
    // The preview square is drawn with no content.
    NeumorphicPreviewSquare {
    }
}
