/*
 * Draws a framed well around centred content. A raised rounded rim comes first, then 12.dp of
 * padding, then a sunken rounded inset, then 8.dp more padding.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A neumorphic frame: a raised rim with a sunken well inside it, holding the content.
 */
@Composable
fun NeumorphicBorder(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    // Modifier order matters here. Each padding shrinks the area that the next neumorphic modifier
    // draws in, so the inset sits 12.dp inside the rim and the content sits at least 20.dp inside
    // the outer edge.
    Box(
        modifier
            .neumorphicUp(RoundedCornerShape(16.dp), 4.dp)
            .padding(12.dp)
            .neumorphicDown(RoundedCornerShape(8.dp), 4.dp)
            .padding(8.dp),
        contentAlignment = Alignment.Center,
        content = content
    )
}
