/*
 * Fills the area with a flat base colour, then scatters 5000 grains of 0.5 radius at 40% alpha of
 * the grain colour, placed by a seeded generator.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.random.Random

/**
 * 高级静谧沙纹
 */
class SandTexture(
    private val color: Color = Color(0xFFEDC9AF),
    private val grainColor: Color = Color(0xFFC2B280),
    private val seed: Int = 333
) : Texture {
    override fun DrawScope.draw() {
        drawRect(color = color)
        // One seed repeats the layout on each draw; positions scale with size, so resizing
        // stretches it.
        val random = Random(seed)
        // 在整个区域随机散布细小的半透明沙粒
        for (i in 0 until 5000) {
            drawCircle(
                color = grainColor.copy(alpha = 0.4f),
                radius = 0.5f,
                center = Offset(random.nextFloat() * size.width, random.nextFloat() * size.height)
            )
        }
    }
}
