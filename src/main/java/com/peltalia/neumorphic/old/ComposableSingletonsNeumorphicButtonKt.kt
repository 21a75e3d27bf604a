/*
 * Stores composable lambdas as object properties so each is built once and reused. The column
 * block shows one enabled and one disabled NeumorphicButton, and the two row blocks supply their
 * text labels.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsNeumorphicButtonKt {
    /**
     * Both onClick handlers do nothing. The second button passes enabled = false and
     * RoundedCornerShape(20), meaning corners of 20 percent, so it differs from the first in shape
     * as well as in state.
     */
    internal val enabledAndDisabledButtons: @Composable ColumnScope.() -> Unit = {
            NeumorphicButton(
                onClick = {  },
                content = ComposableSingletonsNeumorphicButtonKt.buttonLabel
            )
            NeumorphicButton(
                onClick = {  },
                content = ComposableSingletonsNeumorphicButtonKt.disabledButtonLabel,
                enabled = false,
                shape = RoundedCornerShape(20)
            )

    }

    internal val buttonLabel: @Composable RowScope.() -> Unit = {
        Text("Neumorphic Button")

    }

    internal val disabledButtonLabel: @Composable RowScope.() -> Unit = {
        Text("Disabled Neumorphic Button")

    }
}
