/*
 * Wraps preview content in NeumorphicTheme and a container painted with that theme's background,
 * in three layouts: a fixed 300.dp square, a box padded to fit its content, and a spaced column.
 * Each body is the NeumorphicTheme call itself, so the container reads the color scheme that the
 * theme provides.
 */
package com.peltalia.neumorphic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Hosts of the @Preview functions: each puts its content in NeumorphicTheme on the theme's
 * background.
 */
@Composable
internal fun NeumorphicPreviewSquare(content: @Composable BoxScope.() -> Unit) = NeumorphicTheme {
    // The fixed 300.dp size centres small content in a square of the same size every time.
    Box(
        Modifier.size(300.dp).background(NeumorphicTheme.colorScheme.background),
        contentAlignment = Alignment.Center,
        content = content
    )
}

/**
 * Sizes itself to its content plus 16.dp of padding on every side.
 */
@Composable
internal fun NeumorphicPreviewBox(content: @Composable BoxScope.() -> Unit) = NeumorphicTheme {
    Box(
        Modifier.background(NeumorphicTheme.colorScheme.background).padding(16.dp),
        contentAlignment = Alignment.Center,
        content = content
    )
}

@Composable
internal fun NeumorphicPreviewColumn(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) = NeumorphicTheme {
    // The caller's modifier comes before the background, so padding set by the caller falls
    // outside the painted area. The children are spaced 16.dp apart.
    Column(
        modifier.background(NeumorphicTheme.colorScheme.background).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        content = content
    )
}
