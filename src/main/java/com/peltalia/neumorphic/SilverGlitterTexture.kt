/*
 * Paints a silver glitter fill: a flat base colour, then many small tinted dots, then a few white
 * cross-shaped sparkles on top. Every position, size, alpha and tint comes from one Random built
 * from seed, so both passes read one shared sequence in a fixed order.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.random.Random

class SilverGlitterTexture(
    private val color: Color = Color(0xFF9E9E9E),
    private val seed: Int = 777
) : Texture {
    override fun DrawScope.draw() {
        // The base fill covers the whole scope and must come first, because the dots and sparkles
        // are drawn over it.
        drawRect(color = color)

        // 固定种子，保证每次绘制的颗粒分布一致
        val random = Random(seed)

        // Changing either count or the order of the random calls shifts every later value, so the
        // whole pattern changes even with the same seed.
        val glitterCount = 5000
        val glitterColors = listOf(
            Color(0xFFFFFFFF),
            Color(0xFFEEEEEE),
            Color(0xFFBDBDBD),
            Color(0xFF757575),
            Color(0xFFE0E0E0)
        )

        for (i in 0 until glitterCount) {
            val x = random.nextFloat() * size.width
            val y = random.nextFloat() * size.height

            // nextFloat is in [0, 1), so the radius spans 0.5 to 2.0; for example, 0.5 gives 0.75
            // + 0.5 = 1.25.
            val radius = random.nextFloat() * 1.5f + 0.5f

            // The alpha stays in [0.2, 1.0), so no dot is fully transparent.
            val alpha = random.nextFloat() * 0.8f + 0.2f
            val colorIndex = random.nextInt(glitterColors.size)
            val glitterColor = glitterColors[colorIndex].copy(alpha = alpha)

            drawCircle(
                color = glitterColor,
                radius = radius,
                center = Offset(x, y)
            )
        }

        val sparkleCount = 60
        for (i in 0 until sparkleCount) {
            val x = random.nextFloat() * size.width
            val y = random.nextFloat() * size.height
            // Each arm runs 2 to 7 from the centre, so each sparkle is two 1-wide lines, each
            // 2·sparkleSize long, crossing at (x, y).
            val sparkleSize = random.nextFloat() * 5.0f + 2.0f

            drawLine(
                color = Color.White.copy(alpha = 0.7f),
                start = Offset(x - sparkleSize, y),
                end = Offset(x + sparkleSize, y),
                strokeWidth = 1.0f
            )
            drawLine(
                color = Color.White.copy(alpha = 0.7f),
                start = Offset(x, y - sparkleSize),
                end = Offset(x, y + sparkleSize),
                strokeWidth = 1.0f
            )
        }
    }
}
