/*
 * Holds a ready-made composable that draws an NeuProgressIndicatorBar with fully rounded ends, set
 * in from its parent box by 20dp on every side.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsNeuProgressIndicatorBar {
    
    /**
     * Padding comes before fillMaxWidth, so the bar is 40dp narrower than its parent: a 360dp-wide
     * box gives a 320dp bar, 12dp tall.
     */
    internal val fullWidthBar: (@Composable BoxScope.() -> Unit) = {
        NeuProgressIndicatorBar(
            modifier = Modifier
                .padding(20.dp)
                .fillMaxWidth()
                .height(12.dp),
            shape = CircleShape
        )
    }
}
