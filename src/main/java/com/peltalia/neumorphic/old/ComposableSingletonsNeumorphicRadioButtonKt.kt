/*
 * Holds a composable column body with two NeumorphicRadioButtons bound to one remembered Boolean,
 * so they always show opposite states.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

object ComposableSingletonsNeumorphicRadioButtonKt {
  /**
   * The second button negates its callback value, so checking it (it = true) stores false and
   * turns the first button off.
   */
  internal val oppositeRadioButtons: @Composable ColumnScope.() -> Unit =
      {
        var checked by remember { mutableStateOf(false) }
        NeumorphicRadioButton(
          checked = checked,
          onCheckedChange = { checked = it },
        )
        NeumorphicRadioButton(
          checked = !checked,
          onCheckedChange = { checked = !it },
        )
      }
}
