/*
 * Calls the slider state's finish callback if one is set, and does nothing when it is null.
 */
package com.peltalia.neumorphic

import androidx.compose.material3.SliderState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.neumorphicSliderValueChangeFinished(
    state: SliderState,
    value: Float
) {
    state.onValueChangeFinished?.invoke()
}
