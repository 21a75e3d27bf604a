/*
 * Shows NeuSwitchDemo in two private composables: on its own, and in a full-width row next to a
 * text label on the theme background. Each one keeps its own remembered checked flag, starting
 * true. It passes a lambda that writes the new value back, so the switch moves only when that
 * state changes.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltalia.modify.themeColors
import com.peltalia.neumorphic.demo.NeuSwitchDemo

@Composable
private fun NeuSwitchPreview() {
    var checked by remember { mutableStateOf(true) }
    NeuSwitchDemo(checked, { checked = it })
}

@Composable
private fun NeuSwitchRowPreview() {
    var checked by remember { mutableStateOf(true) }
    // SpaceBetween puts the label and the switch at opposite ends, and both are centred
    // vertically.
    Row(
        Modifier
            .fillMaxWidth()
            .background(themeColors.background)
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label reads the same checked state as the switch, so both update in the same
        // recomposition.
        Text(text = if (checked) "Checked" else  "Not Checked", modifier = Modifier)
        NeuSwitchDemo(checked, { checked = it })
    }
}
