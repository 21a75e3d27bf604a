/*
 * Shows neumorphic icon buttons in two ways. A private preview draws two Add buttons, one circular
 * and one with 8 dp corners, inside NeumorphicPreviewColumn. A ColumnScope extension lays out
 * three rows of two buttons for a column the caller owns. The rows move from the older
 * NeumorphicIconButton at a fixed 32 dp size, to NeuIconButton with only the shape varied, to
 * NeuIconButton on tinted containers. Every onClick is an empty lambda, so the buttons only show
 * how they look.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.peltalia.modify.HugeIcons
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.new_.NeuIconButton
import com.peltalia.neumorphic.old.NeumorphicIconButton

/**
 * Shares its name with the public extension below, but it takes no receiver, so the two don't
 * clash. Its icons use the theme's primary tint, while the rows below keep Icon's default tint.
 */
@Preview
@Composable
private fun IconButtonShowcase() {
    NeumorphicPreviewColumn {
        NeuIconButton(
            onClick = {},
            shape = CircleShape,
            enabled = true,
            content = {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Localized description",
                    tint = NeumorphicTheme.colorScheme.primary
                )
            }
        )
        NeuIconButton(
            onClick = {},
            shape = RoundedCornerShape(8.dp),
            enabled = true,
            content = {
                Icon(
                    imageVector = Icons.Filled.Add,
                    contentDescription = "Localized description",
                    tint = NeumorphicTheme.colorScheme.primary
                )
            }
        )
    }
}

/**
 * Emits Rows straight into the caller's column, so the vertical spacing between rows comes from
 * that column's arrangement.
 */
@Composable
fun ColumnScope.IconButtonShowcase() {
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.Top) {
        // The older button takes its size explicitly. The second call adds SquarcleShape(), while
        // this one keeps the button's default shape.
        NeumorphicIconButton({}, size = 32.dp) {
            Icon(
                painterResource(id = HugeIcons.home),
                "Home",
                Modifier.size(16.dp)
            )
        }
        NeumorphicIconButton({}, size = 32.dp, shape = SquarcleShape()) {
            Icon(
                painterResource(id = HugeIcons.bookmark2),
                "Bookmark",
                Modifier.size(16.dp)
            )
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.Top) {
        // No size is passed here, so NeuIconButton's own default applies. RoundedCornerShape(50)
        // below means 50 percent per corner, which gives a circle when the button is square.
        NeuIconButton({}, shape = SquarcleShape(3f)) {
            Icon(
                painterResource(id = HugeIcons.location),
                "Location",
                Modifier.size(16.dp)
            )
        }
        NeuIconButton({}, shape = RoundedCornerShape(50)) {
            Icon(
                painterResource(id = HugeIcons.favourite),
                "Favourite",
                Modifier.size(16.dp)
            )
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(20.dp), verticalAlignment = Alignment.Top) {
        // Color.hsl with hue 120, then 240, at saturation 0.2 and lightness 0.5 gives muted green
        // and blue containers. This is the only row that overrides the container color.
        NeuIconButton(
            {},
            shape = CircleShape,
            containerColor = Color.hsl(120f, 0.2f, 0.5f)
        ) {
            Icon(
                painterResource(id = HugeIcons.notification),
                "Notification",
                Modifier.size(16.dp)
            )
        }
        NeuIconButton(
            {},
            shape = SquarcleShape(3f),
            containerColor = Color.hsl(240f, 0.2f, 0.5f)
        ) {
            Icon(
                painterResource(id = HugeIcons.gift),
                "Gift",
                Modifier.size(16.dp)
            )
        }
    }
}
