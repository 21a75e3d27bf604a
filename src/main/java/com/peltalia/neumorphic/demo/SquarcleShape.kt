/*
 * Builds a superellipse outline by sampling one point per degree, 360 in all. The points are
 * joined with straight lines into a closed path that is scaled to the bounds.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sign
import kotlin.math.sin

/**
 * A superellipse |x|^n + |y|^n = 1 filling the bounds: [exponent] 2 gives an ellipse, and larger
 * ones a square with ever tighter rounded corners.
 */
class SquarcleShape(private val exponent: Float = 4f) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        // Scaling by the half-sizes and offsetting by them maps the unit curve's -1..1 range onto
        // 0..width and 0..height.
        val rx = size.width / 2
        val ry = size.height / 2
        val path = Path()
        for (i in 0 until 360) {
            val t = i * PI / 180
            // With exponent 4 at 45°, cos is about 0.707, and 0.707^0.5 is about 0.84, which
            // pushes the point toward the corner.
            val x = rx + rx * superellipse(cos(t))
            val y = ry + ry * superellipse(sin(t))
            if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        path.close()
        return Outline.Generic(path)
    }

    /**
     * Taking the sign apart and raising only abs(value) avoids pow on a negative base with a
     * fractional exponent, which gives NaN.
     */
    private fun superellipse(value: Double) = (sign(value) * abs(value).pow(2.0 / exponent)).toFloat()
}
