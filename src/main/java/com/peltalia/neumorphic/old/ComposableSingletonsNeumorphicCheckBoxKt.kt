/*
 * Holds one composable lambda that shows two NeumorphicRadioButton controls sharing a single
 * remembered boolean, so they show opposite states.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsNeumorphicCheckBoxKt {
    /**
     * The second button stores the inverse of its new value. For example, when it reports true,
     * checked becomes false and the first button unchecks.
     */
    internal val oppositeCheckBoxes: @Composable ColumnScope.() -> Unit = {
        var checked by remember { mutableStateOf(false) }

        NeumorphicRadioButton(checked = checked, onCheckedChange = { checked = it })
        NeumorphicRadioButton(
            checked = !checked,
            onCheckedChange = { checked = !it }
        )

    }
}
