/*
 * Holds a composable column body that stacks three full-width NeumorphicLinearProgressIndicator
 * bars at fixed progress 0, 0.5 and 1, so the empty, half and full states appear together.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsNeumorphicLinearProgressIndicatorKt {
  /**
   * Each progress lambda returns a constant, so none of the bars ever changes.
   */
  internal val emptyHalfAndFullBars: @Composable ColumnScope.() -> Unit =
      {
        NeumorphicLinearProgressIndicator(
          progress = { 0.0f },
          modifier = Modifier.fillMaxWidth(),
        )
        NeumorphicLinearProgressIndicator(
          progress = { 0.5f },
          modifier = Modifier.fillMaxWidth(),
        )
        NeumorphicLinearProgressIndicator(
          progress = { 1.0f },
          modifier = Modifier.fillMaxWidth(),
        )
      }
}
