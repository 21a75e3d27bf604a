/*
 * Holds a composable column body with two NeumorphicSwitches sharing one remembered Boolean, the
 * second always showing its inverse, while a LaunchedEffect toggles that Boolean on a timer.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import kotlinx.coroutines.delay

object ComposableSingletonsNeumorphicSwitchKt {
  internal val togglingOppositeSwitches: @Composable ColumnScope.() -> Unit =
      {
        var checked by remember { mutableStateOf(false) }
        // Flips the state every two seconds for as long as the preview is shown.
        LaunchedEffect(Unit) {
          // The loop ends only when the effect's coroutine is cancelled as this content leaves
          // composition; the Unit key keeps it from restarting on recomposition.
          while (true) {
            delay(2000L)
            // This state write recomposes both switches at once.
            checked = !checked
          }
        }
        NeumorphicSwitch(
          checked = checked,
          onCheckedChange = { checked = it },
        )
        NeumorphicSwitch(
          checked = !checked,
          onCheckedChange = { checked = !it },
        )
      }
}
