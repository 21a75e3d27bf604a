package com.peltalia.neumorphic.new_

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicButtonDefaults
import com.peltalia.neumorphic.NeumorphicPreviewBox
import com.peltalia.neumorphic.demo.light
import com.peltalia.neumorphic.demo.neuBackground
import com.peltalia.neumorphic.demo.neuEdgeDown
import com.peltalia.neumorphic.demo.neuEdgeUp
import com.peltalia.neumorphic.demo.shadow

/**
 * Button drawn in a neumorphic style, whose edge and container colors animate while it is touched.
 *
 * @param onClick called when this button is clicked
 * @param modifier the [Modifier] to be applied to this button
 * @param enabled controls the enabled state of this button. When `false`, this button will not
 * be clickable and will appear disabled to accessibility services
 * @param shape defines the shape of this button's container and edges
 * @param colors [ButtonColors] that will be used to resolve the background and content color for
 * this button in different states
 * @param contentPadding the spacing values to apply internally between the container and the content
 * @param content the content of this button
 */
@Composable
fun NeuButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = NeumorphicButtonDefaults.shape,
    colors: ButtonColors = NeumorphicButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = NeumorphicButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Pressed state is kept here, apart from the clickable's interaction source, so it drives the
    // color animations below.
    val isTouched = remember { mutableStateOf(false) }
    val containerColor = if (enabled) colors.containerColor else colors.disabledContainerColor

    // While touched, the upper edge, lower edge and container all move toward the same shade
    // (shadow(0.1f)), so the raised edges fade out and the button looks pressed flat. When
    // disabled, the colors keep their untouched values.
    val animatedUpColor = animateColorAsState(
        targetValue = if (enabled)
            if (!isTouched.value) containerColor.light() else containerColor.shadow(0.1f)
        else containerColor.light(),
        animationSpec = tween(400)
    )
    // The lower edge uses shadow() at rest and the same shade as the other two colors while
    // touched.
    val animatedDownColor = animateColorAsState(
        targetValue = if (enabled)
            if (!isTouched.value) containerColor.shadow() else containerColor.shadow(0.1f)
        else containerColor.shadow(),
        animationSpec = tween(400)
    )
    // All three animations share tween(400), so the edges and the container change color together.
    val animatedContainerColor = animateColorAsState(
        targetValue = if (enabled) if (!isTouched.value) containerColor else containerColor.shadow(0.1f) else containerColor,
        animationSpec = tween(400)
    )

    val contentColor = if (enabled) colors.contentColor else colors.disabledContentColor
    // labelLarge is merged over the inherited style, and its set fields take precedence.
    val mergedTextStyle = LocalTextStyle.current.merge(MaterialTheme.typography.labelLarge)

    CompositionLocalProvider(
        LocalContentColor provides contentColor,
        LocalTextStyle provides mergedTextStyle,
    ) {
        // The outer layers form a fixed frame: a sunken edge, 3dp of padding, a dark gray ring and
        // 2dp more of padding. Only the inner Row reacts to touch.
        Box(
            modifier = modifier
                .semantics { role = Role.Button }
                .defaultMinSize(
                    minWidth = NeumorphicButtonDefaults.MinWidth,
                    minHeight = NeumorphicButtonDefaults.MinHeight,
                )
                .neuBackground(shape)
                .neuEdgeDown(shape, 3.dp, 3.dp)
                .padding(3.dp)
                .background(Color.DarkGray, shape)
                .padding(2.dp),
        ) {
            // The container color is drawn both below and above neuEdgeUp, so the 2dp padding
            // leaves a smooth face inside the edges.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .background(animatedContainerColor.value, shape)
                    .neuEdgeUp(shape, 1.dp, 3.dp, animatedUpColor.value, animatedDownColor.value)
                    .padding(2.dp)
                    .background(animatedContainerColor.value, shape)
                    .pointerInput(Unit) {
                        // Track the pressed state so the colors can animate
                        detectTapGestures(
                            onPress = {
                                isTouched.value = true
                                tryAwaitRelease()
                                isTouched.value = false
                            }
                        )
                    }
                    .clip(shape)
                    .clickable(enabled = enabled, onClick = onClick)
                    .padding(contentPadding),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
                content = content
            )
        }
    }

}

@Preview
@Composable
private fun NeuButtonPreview() {
    NeumorphicPreviewBox {
        NeuButton(
            onClick = { },
            modifier = Modifier.width(100.dp).height(50.dp)
        ) {
            Text(text = "Button")
        }
    }
}
