package com.peltalia.neumorphic.demo

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.peltalia.neumorphic.NeuRoundButton
import com.peltalia.neumorphic.NeuRoundRectButton
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * Shows the round and rounded-rectangle buttons side by side with the same icon and tint, so only
 * the shape differs.
 */
@Preview
@Composable
private fun IconButtonShowcase() {
    // Gives both buttons the neumorphic background and theme that NeumorphicTheme.colorScheme
    // reads from.
    NeumorphicPreviewColumn {
        NeuRoundButton(
            onClick = {},
            enabled = true,
            children = {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Localized description",
                    tint = NeumorphicTheme.colorScheme.primary
                )
            }
        )
        NeuRoundRectButton(
            onClick = {},
            enabled = true,
            children = {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Localized description",
                    tint = NeumorphicTheme.colorScheme.primary
                )
            }
        )
    }
}
