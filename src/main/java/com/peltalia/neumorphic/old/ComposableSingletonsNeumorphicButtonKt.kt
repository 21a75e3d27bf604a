package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsNeumorphicButtonKt {
    /**
     * Shows an enabled button with the default shape next to a disabled one using 20 percent
     * rounded corners. Both click handlers do nothing.
     */
    internal val `lambda$1040450473`: @Composable ColumnScope.() -> Unit = {
            NeumorphicButton(
                onClick = {  },
                content = ComposableSingletonsNeumorphicButtonKt.`lambda$-1145530504`
            )
            NeumorphicButton(
                onClick = {  },
                content = ComposableSingletonsNeumorphicButtonKt.`lambda$1492367265`,
                enabled = false,
                shape = RoundedCornerShape(20)
            )

    }

    /**
     * Content lambdas are held as single instances so each recomposition passes the same object.
     */
    internal val `lambda$-1145530504`: @Composable RowScope.() -> Unit = {
        Text("Neumorphic Button")

    }

    internal val `lambda$1492367265`: @Composable RowScope.() -> Unit = {
        Text("Disabled Neumorphic Button")

    }
}
