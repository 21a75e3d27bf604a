/*
 * Holds one reusable composable lambda, for use inside a Column, that draws a 300 dp square
 * NeumorphicBorder with nothing inside it.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNeumorphicBorder {

    val emptyBorder: @Composable (ColumnScope.() -> Unit) = {
        NeumorphicBorder(Modifier.size(300.dp)) {

        }
    }
}
