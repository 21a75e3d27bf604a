/*
 * Holds a reusable Column-scoped composable showing a full-width NeumorphicSlider driven by a
 * remembered SliderState.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal object ComposableSingletonsNeumorphicSlider {

    val steppedSlider: @Composable ColumnScope.() -> Unit = {
        val state = remember {
            // Twenty interior steps over 0..100 give 22 snap points, about 4.76 apart.
            SliderState(steps = 20, onValueChangeFinished = {}, valueRange = 0f..100f)
        }
        NeumorphicSlider(state = state, modifier = Modifier.fillMaxWidth())
    }
}
