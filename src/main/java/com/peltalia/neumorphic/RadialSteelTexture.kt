/*
 * Paints a brushed-metal disc: a sweep gradient alternating highlight and shadow, then 100 thin
 * concentric rings and 600 short radial streaks drawn from one fixed-seed generator, so every
 * redraw yields the same pattern.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

/**
 * 金属拉丝纹理 (同心环与放射细丝)
 */
class RadialSteelTexture(
    private val color: Color = Color(0xFFBDBDBD),
    private val highlightColor: Color = Color(0xFFFFFFFF),
    private val shadowColor: Color = Color(0xFF757575)
) : Texture {
    override fun DrawScope.draw() {
        val center = Offset(size.width / 2, size.height / 2)
        // The larger side always exceeds the half-diagonal (100×100 gives 70.7), so the disc
        // reaches every corner.
        val radius = maxOf(size.width, size.height)

        // Quarter-turn stops give two light and two dark lobes; matching first and last stops
        // leave no seam at 0°.
        val sweepGradient = Brush.sweepGradient(
            0.00f to highlightColor,
            0.25f to shadowColor,
            0.50f to highlightColor,
            0.75f to shadowColor,
            1.00f to highlightColor,
            center = center
        )
        drawCircle(sweepGradient, radius, center)

        // Streaks read this generator after the rings, so changing ring count or draws per ring
        // shifts every streak.
        val random = Random(1234)
        // 随着半径扩散的柔和光影同心拉丝纹理环，产生环形的物理机械感
        for (i in 0 until 100) {
            val rLen = random.nextFloat() * radius
            // Black rings use half this alpha, so at most 0.06 against 0.12 for white.
            val alpha = random.nextFloat() * 0.12f
            drawCircle(
                color = if (random.nextBoolean()) Color.White.copy(alpha = alpha) else Color.Black.copy(alpha = alpha * 0.5f),
                radius = rLen,
                center = center,
                style = Stroke(width = 0.5f)
            )
        }
        
        // 沿向外辐射的细微金属放射丝光感
        for (i in 0 until 600) {
            val angle = random.nextFloat() * 360f
            val angleRad = Math.toRadians(angle.toDouble())
            val dirX = cos(angleRad).toFloat()
            val dirY = sin(angleRad).toFloat()
            
            val start = random.nextFloat() * radius
            val length = random.nextFloat() * 40f
            drawLine(
                color = Color.White.copy(alpha = 0.05f),
                start = center + Offset(dirX * start, dirY * start),
                end = center + Offset(dirX * (start + length), dirY * (start + length)),
                strokeWidth = 0.5f
            )
        }
    }
}
