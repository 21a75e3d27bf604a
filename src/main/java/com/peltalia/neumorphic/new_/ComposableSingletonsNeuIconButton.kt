/*
 * Defines six icon lambdas and one composable block that lays them out as two rows of three
 * NeuIconButtons. Each icon lambda draws a HugeIcons painter at 16 dp with a content description.
 * iconButtonRows passes those lambdas as button content and varies the shape, and in the second
 * row also the container colour. It must run inside a ColumnScope, which stacks the two rows.
 * Every onClick is empty.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.peltalia.modify.HugeIcons
import com.peltalia.neumorphic.demo.SquarcleShape

/**
 * Because these lambdas are vals of an object, each is built once, so the same instance reaches
 * NeuIconButton on every recomposition.
 */
object ComposableSingletonsNeuIconButton {

    internal val locationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.location),
            contentDescription = "Location",
            modifier = Modifier.size(16.dp)
        )
    }

    internal val homeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.home),
            contentDescription = "Home",
            modifier = Modifier.size(16.dp)
        )
    }

    internal val favouriteIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.favourite),
            contentDescription = "Favourite",
            modifier = Modifier.size(16.dp)
        )
    }

    internal val notificationIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.notification),
            contentDescription = "Notification",
            modifier = Modifier.size(16.dp)
        )
    }

    internal val giftIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.gift),
            contentDescription = "Gift",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * This icon draws the bookmark2 resource.
     */
    internal val bookmarkIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = HugeIcons.bookmark2),
            contentDescription = "Bookmark",
            modifier = Modifier.size(16.dp)
        )
    }

    /**
     * The ColumnScope receiver lets this block be called only inside a column. Each Row spaces its
     * buttons 20 dp apart and aligns them to the top.
     */
    internal val iconButtonRows: @Composable ColumnScope.() -> Unit = {
        Row(
            Modifier,
            Arrangement.spacedBy(20.dp),
            Alignment.Top
        ) {
            // The first row leaves containerColor at NeuIconButton's default, so only the shapes
            // differ.
            NeuIconButton(
                onClick = {},
                content = locationIcon,
                shape = SquarcleShape(3f)
            )
            // The Int is a percentage, so 50% corners turn a square button into a circle.
            NeuIconButton(
                onClick = {},
                content = homeIcon,
                shape = RoundedCornerShape(50)
            )
            NeuIconButton(
                onClick = {},
                content = favouriteIcon,
                shape = RoundedCornerShape(50)
            )
        }
        Row(
            Modifier,
            Arrangement.spacedBy(20.dp),
            Alignment.Top
        ) {
            // Saturation 0.2 and lightness 0.5 stay fixed across this row while the hue steps
            // through 120, 240 and 300 degrees: muted green, blue and magenta.
            NeuIconButton(
                onClick = {},
                content = notificationIcon,
                shape = CircleShape,
                containerColor = Color.hsl(120f, 0.2f, 0.5f),
            )
            NeuIconButton(
                onClick = {},
                content = giftIcon,
                shape = SquarcleShape(3f),
                containerColor = Color.hsl(240f, 0.2f, 0.5f),
            )
            // The corners are 20% of the shorter side, so a 50 dp button gets 10 dp corners.
            NeuIconButton(
                onClick = {},
                content = bookmarkIcon,
                shape = RoundedCornerShape(20),
                containerColor = Color.hsl(300f, 0.2f, 0.5f),
            )
        }
    }
}
