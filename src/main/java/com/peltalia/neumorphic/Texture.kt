/*
 * Declares a paint routine run as a DrawScope extension, so each implementation sizes its output
 * from the scope's size.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.graphics.drawscope.DrawScope

interface Texture {
    fun DrawScope.draw()
}
