/*
 * Holds a ready-made column composable that shows two NeuRadioButtons sharing one remembered
 * boolean, so they always show opposite states.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

internal object ComposableSingletonsNeuRadioButton {
    
    /**
     * The state starts false, so the second button starts checked. Its callback inverts the new
     * value: checking it (true) stores false, which unchecks the first button.
     */
    internal val oppositeRadioButtons: (@Composable ColumnScope.() -> Unit) = {
        var isChecked by remember { mutableStateOf(false) }
        NeuRadioButton(checked = isChecked, onCheckedChange = { isChecked = it })
        // Second button always shows the opposite state of the first
        NeuRadioButton(checked = !isChecked, onCheckedChange = { isChecked = !it })
    }
}
