/*
 * Draws a neumorphic radio-style toggle: a sunken circular well that shows a raised inner disc
 * only while checked. It also includes a preview that wires several of these toggles to shared
 * state. The preview keeps one list of flags and a separate local flag per column. Tapping a radio
 * writes true into its slot, and an icon button flips the local flag between a pressed tile and a
 * raised tile. NeuRadioButton takes its checked state from the caller and reports taps through
 * onCheckedChange, so the caller must feed the new value back for the disc to appear or vanish.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.peltalia.neumorphic.NeumorphicPreviewSquare
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.demo.neuBackground
import com.peltalia.neumorphic.demo.neuEdgeDown
import com.peltalia.neumorphic.demo.neuEdgeUp
import com.peltalia.neumorphic.demo.neuSurface

@Preview
@Composable
private fun NeuRadioButtonPreview() {
    NeumorphicPreviewSquare {
        Column {
            // The list survives recomposition, and its first entry starts true, so the first radio
            // is drawn checked on the first frame.
            val flagsState = remember {
                mutableStateListOf(true, false, false, false)
            }

            // Labels run 1 to 3 while index runs 0 to 2, so the fourth entry of flagsState is never
            // reached by the loop.
            IntArray(3) { it + 1 }.forEachIndexed { index, label ->
                Column(Modifier.padding(8.dp)) {

                    // Each loop pass remembers its own flag at its own call position, so the three
                    // columns toggle independently of each other and of flagsState.
                    remember { mutableStateOf(false) }.let { state ->
                        NeuRadioButton(flagsState[index], { flagsState[index] = true })
                        // While the local flag is true, the tile is drawn pressed in and its
                        // button shows the label number; tapping it sets the flag back to false.
                        if (state.value) {
                            Box(
                                contentAlignment = Alignment.Center, modifier = Modifier
                                    .size(70.dp)
                                    .neuEdgeDown()
                                    .neuSurface(50.dp, NeumorphicTheme.colorScheme.secondary)
                            ) {
                                NeuIconButton({ state.value = false }) {
                                    Text(label.toString())
                                }
                            }
                        } else {
                            // Otherwise the tile is raised and shows an add icon, and tapping it
                            // switches to the pressed branch above.
                            Box(
                                contentAlignment = Alignment.Center, modifier = Modifier
                                    .size(70.dp)
                                    .neuEdgeUp()
                                    .neuSurface(50.dp, NeumorphicTheme.colorScheme.secondary)
                            ) {
                                NeuIconButton({ state.value = true }) { Icon(Icons.Default.Add, null) }
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * neumorphic switch
 *
 * @param checked 打开/关闭
 * @param onCheckedChange 监听发生改变
 * @param interactionSource 交互源
 * @param thumbPadding 滑块空隙
 */
@Composable
fun NeuRadioButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    thumbPadding: Dp = 4.dp
) {
    // A fallback source is remembered so the same instance is reused across recompositions when
    // the caller passes none.
    val mutableInteractionSource = interactionSource ?: remember { MutableInteractionSource() }

    // The target is 4.dp when enabled and checked, 0.dp when enabled and unchecked, and 1.dp when
    // disabled; each change animates over 400 ms.
    val shadowPadding by animateDpAsState(
        targetValue = if (enabled) {
            if (checked) 4.dp else 0.dp
        } else 1.dp,
        animationSpec = tween(
            durationMillis = 400,
        ),
    )

    // With a null callback, the box gets no click handling and no minimum touch size, so it only
    // displays the state.
    val toggleableModifier =
        if (onCheckedChange != null) {
            // The touch target may grow beyond the drawn 32.dp. A null indication means no ripple
            // is drawn, and Role.Switch is what accessibility services report.
            Modifier
                .minimumInteractiveComponentSize()
                .toggleable(
                    value = checked,
                    interactionSource = mutableInteractionSource,
                    indication = null,
                    enabled = enabled,
                    role = Role.Switch,
                    onValueChange = onCheckedChange
                )
        } else {
            Modifier
        }

    // The toggle area is applied before size. The tinted background and lowered edge then cover
    // the whole 32.dp circle, and the final padding insets the content by thumbPadding.
    Box(
        modifier = modifier
            .then(toggleableModifier)
            .size(32.dp)
            .background(
                NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.1f),
                CircleShape
            )
            .neuEdgeDown(CircleShape)
            .padding(thumbPadding)
    ) {
        // When unchecked, nothing is drawn inside the well.
        if (checked) {
            // The disc fills the padded interior: with the default 4.dp padding it is 32 − 2×4 =
            // 24.dp. Its raised edge makes it look like it sits inside the sunken well.
            Box(
                modifier = Modifier
                    .size(32.dp - thumbPadding * 2)
                    .neuBackground(CircleShape)
                    .neuEdgeUp(CircleShape),
                contentAlignment = Alignment.Center
            ) {
            }
        }
    }
}
