/*
 * Paints a wood-like fill: a solid base rectangle, then 40 translucent wavy grain lines across the
 * full width. The wobble comes from a Random built from the seed on every draw, so a given seed
 * redraws the same pattern each time.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.random.Random

class WoodTexture(
    private val color: Color = Color(0xFF8B4513),
    private val grainColor: Color = Color(0xFF5D2906),
    private val seed: Int = 789
) : Texture {
    override fun DrawScope.draw() {
        // 1. 주 목질 색상 칠하기 (배경)
        drawRect(color)

        val random = Random(seed)

        // 2. 나뭇결(곡선) 그리기
        val numLines = 40
        for (i in 0 until numLines) {
            val path = Path()
            // 위아래로 살짝 비틀리는 나뭇결
            val startY = (size.height / numLines * i) + random.nextFloat() * 10f

            path.moveTo(0f, startY)

            var currentX = 0f
            // Each 30 px step adds one curve whose end strays up to 7.5 px from startY and whose
            // control point up to 15 px, so the last segment can end past the right edge.
            while (currentX < size.width) {
                val stepX = 30f
                currentX += stepX
                // 목재 줄무늬 구불구불함 (y축 교란)
                val yOffset = (random.nextFloat() - 0.5f) * 15f
                path.quadraticTo(
                    currentX - stepX / 2, startY + yOffset * 2,
                    currentX, startY + yOffset
                )
            }

            // 결 색상을 투명하게 그려서 자연스럽게 섞음
            drawPath(
                path = path,
                color = grainColor.copy(alpha = 0.25f),
                style = Stroke(width = 2.5f)
            )
        }
    }
}
