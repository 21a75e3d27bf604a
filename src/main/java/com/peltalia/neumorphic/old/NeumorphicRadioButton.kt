/*
 * Draws a round neumorphic toggle: a 32dp sunken circle that, when checked, holds a raised
 * primary-coloured thumb. The thumb's shadow spacing animates with the enabled and checked state.
 * Click handling is attached only when a change callback is given.
 */
package com.peltalia.neumorphic.old

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicPreviewSquare
import com.peltalia.neumorphic.neumorphicDown
import com.peltalia.neumorphic.neumorphicUp

@Composable
fun NeumorphicRadioButton(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null,
    thumbPadding: Dp = 4.dp,
) {
    // A caller's source is used as is; otherwise one is remembered so the toggleable keeps the
    // same source across recompositions.
    val source = interactionSource ?: remember { MutableInteractionSource() }

    // Shadow padding target is 4dp when enabled and checked, 0dp when enabled and unchecked, and
    // 1dp whenever disabled, whatever the checked state; changes animate over 400 ms.
    val animatedPaddingNeu by animateDpAsState(
        if (enabled)
            if (checked)
                4.dp
            else
                0.dp
        else 1.dp, tween(400)
    )

    Box(
        modifier = modifier
            .then(
                if (onCheckedChange != null) {
                    // With a null callback the box only displays state, with no enlarged touch
                    // target and no click handling; indication is null, so pressing shows no
                    // ripple.
                    Modifier
                        .minimumInteractiveComponentSize()
                        .toggleable(
                            value = checked,
                            interactionSource = source,
                            indication = null,
                            enabled = enabled,
                            role = Role.Switch,
                            onValueChange = onCheckedChange,
                        )
                } else Modifier,
            )
            .size(32.dp)
            .neumorphicDown(CircleShape, 4.dp)
            .padding(thumbPadding),
        contentAlignment = Alignment.TopStart
    ) {
        // Thumb size subtracts the padding from both sides, so the default 4dp gives 32 - 8 =
        // 24dp, exactly filling the padded inner area.
        if (checked) Box(
            modifier = Modifier
                .size(32.dp - (thumbPadding * 2))
                .neumorphicUp(CircleShape, shadowPadding = animatedPaddingNeu,
                    MaterialTheme.colorScheme.primary)
            ,
            contentAlignment = Alignment.Center
        ) {

        }
    }
}


@Preview
@Composable
private fun NeumorphicRadioButtonPreview() {
    NeumorphicPreviewSquare {
        // A no-op callback makes the preview include the toggleable modifier.
        NeumorphicRadioButton(checked = true,
            onCheckedChange = {})
    }
}
