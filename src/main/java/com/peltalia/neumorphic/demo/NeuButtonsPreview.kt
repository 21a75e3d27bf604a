/*
 * Previews two families of buttons. A column alternates Up and Down buttons holding icons or text.
 * Private helpers assemble rows of icon buttons and full-width text buttons. Each small icon
 * helper wraps one HugeIcons Icon at 16 dp, so the size is set in one place and the button calls
 * stay short. The label helpers wrap one Text each. NeumorphicPreviewColumnContent only adds
 * children to a column the caller provides and sets no spacing of its own.
 */
package com.peltalia.neumorphic.demo

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.Down
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.R
import com.peltalia.neumorphic.Up

import com.peltalia.modify.HugeIcons
import com.peltalia.neumorphic.new_.NeuButton
import com.peltalia.neumorphic.new_.NeuIconButton

/**
 * Every child centres itself with align(CenterHorizontally), which relies on the content lambda's
 * receiver offering ColumnScope alignment.
 */
@Preview
@Composable
private fun UpDownButtonsPreview() {
    NeumorphicPreviewColumn {
        Up(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            // A null content description marks the icon as decorative for accessibility.
            Icon(painterResource(R.drawable.referee), null)
        }
        Down(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Icon(painterResource(R.drawable.referee), null)
        }
        Up(
            modifier = Modifier.align(Alignment.CenterHorizontally)
        ) {
            Text("Test button")
        }
        // Only these two calls set a shape; the others use the default.
        Down(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = CircleShape
        ) {
            Text("stadium")
        }
        Up(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            shape = RectangleShape
        ) {
            Text("edge")
        }
    }
}

/**
 * Each icon helper draws one resource at 16 dp with a description that names it, the same size the
 * showcase rows use inline.
 */
@Composable
private fun LocationIcon() {
    Icon(
        painter = painterResource(HugeIcons.location),
        contentDescription = "Location",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun HomeIcon() {
    Icon(
        painter = painterResource(HugeIcons.home),
        contentDescription = "Home",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun FavouriteIcon() {
    Icon(
        painter = painterResource(HugeIcons.favourite),
        contentDescription = "Favourite",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun NotificationIcon() {
    Icon(
        painter = painterResource(HugeIcons.notification),
        contentDescription = "Notification",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun GiftIcon() {
    Icon(
        painter = painterResource(HugeIcons.gift),
        contentDescription = "Gift",
        modifier = Modifier.size(16.dp)
    )
}

@Composable
private fun BookmarkIcon() {
    Icon(
        painter = painterResource(HugeIcons.bookmark2),
        contentDescription = "Bookmark",
        modifier = Modifier.size(16.dp)
    )
}

/**
 * The RowScope receiver matches NeuButton's content lambda, so these labels can only be called
 * inside that content or another RowScope.
 */
@Composable
private fun RowScope.RoundedCornerButtonLabel() {
    Text("RoundedCorner Button")
}

@Composable
private fun RowScope.CircleShapeButtonLabel() {
    Text("CircleShape button")
}

/**
 * Builds two icon rows spaced 20 dp apart, then two buttons that fill the width at 56 dp tall.
 */
@Composable
private fun ColumnScope.NeumorphicPreviewColumnContent() {
    // Icon Buttons
    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // remember { {} } keeps one empty lambda instance across recompositions, so onClick
        // compares equal on each pass.
        NeuIconButton(onClick = remember { {} }, shape = SquarcleShape(3F)) {
            LocationIcon()
        }

        // RoundedCornerShape(50) rounds each corner by half the shorter side. Home and Favourite
        // differ only in their icon.
        NeuIconButton(onClick = remember { {} }, shape = RoundedCornerShape(50)) {
            HomeIcon()
        }

        NeuIconButton(onClick = remember { {} }, shape = RoundedCornerShape(50)) {
            FavouriteIcon()
        }
    }

    Row(
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.Top
    ) {
        // Hues 120, 240 and 300 at the same saturation and lightness give green, blue and magenta
        // containers. Only the hue and the shape change between the three.
        NeuIconButton(
            onClick = remember { {} },
            shape = CircleShape,
            containerColor = Color.hsl(120F, 0.2F, 0.5F)
        ) {
            NotificationIcon()
        }

        NeuIconButton(
            onClick = remember { {} },
            shape = SquarcleShape(3F),
            containerColor = Color.hsl(240F, 0.2F, 0.5F)
        ) {
            GiftIcon()
        }

        // RoundedCornerShape(20) rounds each corner by 20 percent of the shorter side, less than
        // the 50 percent used in the first row.
        NeuIconButton(
            onClick = remember { {} },
            shape = RoundedCornerShape(20),
            containerColor = Color.hsl(300F, 0.2F, 0.5F)
        ) {
            BookmarkIcon()
        }
    }

    // 标准按钮：RoundedCornerShape
    NeuButton(
        onClick = remember { {} },
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = RoundedCornerShape(16.dp)
    ) {
        // A fixed 16 dp radius keeps the same corners however wide fillMaxWidth makes the button.
        RoundedCornerButtonLabel()
    }

    // 标准按钮：stadium / CircleShape
    NeuButton(
        onClick = remember { {} },
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        shape = CircleShape
    ) {
        // On a 56 dp tall full-width button, CircleShape gives corners of half the shorter side,
        // 28 dp. Both ends become half-circles.
        CircleShapeButtonLabel()
    }
}
