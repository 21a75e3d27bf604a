/*
 * Named colors that the light and dark neumorphic schemes build on.
 */
package com.peltalia.neumorphic

import androidx.compose.ui.graphics.Color

val Green = Color(0xFF43A047)
val DarkGreen = Color(0xFF2E7D32)
val LightBackground = Color(0xFFE0E5EC)
val DarkBackground = Color(0xFF2D3038)
