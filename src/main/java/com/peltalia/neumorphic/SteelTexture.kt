/*
 * Paints a brushed-steel look: a flat base, then four equal vertical bands. Each band gets a faint
 * highlight strip and a thinner shadow strip at fixed fractions of its width, all running the full
 * height.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

class SteelTexture(
    private val color: Color = Color(0xFF9E9E9E),
    private val highlight: Color = Color(0xFFEEEEEE),
    private val shadow: Color = Color(0xFF424242)
) : Texture {
    override fun DrawScope.draw() {
        drawRect(color = color)

        val reflectionCount = 4
        // With a width of 400, each band is 100 wide. Band 1 (x = 100) gets its highlight at x
        // 110–130 and its shadow at 170–180.
        val reflectionWidth = size.width / reflectionCount

        for (i in 0 until reflectionCount) {
            val x = i * reflectionWidth

            // The highlight starts 10% into the band and covers 20% of its width, at 0.3 alpha.
            drawRect(
                color = highlight.copy(alpha = 0.3f),
                topLeft = Offset(x + reflectionWidth * 0.1f, 0f),
                size = Size(reflectionWidth * 0.2f, size.height)
            )

            // The shadow starts 70% into the band and covers 10% of its width, at 0.2 alpha.
            drawRect(
                color = shadow.copy(alpha = 0.2f),
                topLeft = Offset(x + reflectionWidth * 0.7f, 0f),
                size = Size(reflectionWidth * 0.1f, size.height)
            )
        }
    }
}
