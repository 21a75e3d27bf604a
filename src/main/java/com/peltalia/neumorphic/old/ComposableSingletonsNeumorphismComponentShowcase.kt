/*
 * Supplies fixed pieces of composable content: button labels as RowScope extensions, four icons
 * painted from HugeIcons resources with fixed accessibility descriptions, and two BoxScope
 * previews that each render NeumorphismComponentShowcase.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.peltalia.modify.HugeIcons

/**
 * The RowScope receiver means these labels can only be called from inside a row-scoped content
 * block.
 */
@Composable
internal fun RowScope.NeumorphicButtonText() {
    Text(
        text = "Button"
    )
}

@Composable
internal fun RowScope.NeumorphicDisabledButtonText() {
    Text(
        text = "Disabled Button"
    )
}

/**
 * Each icon loads its painter from a HugeIcons resource during composition and is announced by its
 * contentDescription.
 */
@Composable
internal fun FavIcon() {
    Icon(
        painter = painterResource(
            HugeIcons.favourite
        ),
        contentDescription = "Fav",
    )
}

@Composable
internal fun DeleteIcon() {
    Icon(
        painter = painterResource(
            HugeIcons.delete
        ),
        contentDescription = "Delete",
    )
}

@Composable
internal fun CopyIcon() {
    Icon(
        painter = painterResource(
            HugeIcons.copy
        ),
        contentDescription = "Copy",
    )
}

@Composable
internal fun HomeIcon() {
    Icon(
        painter = painterResource(
            HugeIcons.home
        ),
        contentDescription = "Home",
    )
}

/**
 * Both previews render the same showcase, and the BoxScope receiver limits them to box content.
 */
@Composable
private fun BoxScope.NeumorphicPreviewScreenOne() {
    NeumorphismComponentShowcase()
}

@Composable
private fun BoxScope.NeumorphicPreviewScreenTwo() {
    NeumorphismComponentShowcase()
}
