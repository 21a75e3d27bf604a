/*
 * Keeps a switch's checked state in remembered state, starting unchecked, and passes it to
 * NeuSwitchDemo, storing each reported change back so the switch redraws.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsNeuSwitchDemo {
    /**
     * Without remember, each recomposition would reset checked to false.
     */
    internal val statefulSwitch: @Composable () -> Unit = {
        var checked by remember { mutableStateOf(false) }
        NeuSwitchDemo(
            checked = checked,
            onCheckedChange = { checked = it }
        )
    }
}
