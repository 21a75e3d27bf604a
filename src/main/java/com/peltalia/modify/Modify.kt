package com.peltalia.modify

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import com.peltalia.neumorphic.R

/**
 * Reports whether any pointer is down on the element, on every pointer event, without consuming
 * it.
 */
fun Modifier.touchIndicator(onTouch: (Boolean) -> Unit): Modifier = pointerInput(onTouch) {
    // Keyed on onTouch, so passing a new lambda restarts this loop. Events are only observed and
    // never consumed, so clickable further down the chain still gets the tap.
    awaitPointerEventScope {
        while (true) {
            // True while at least one pointer in the event is down, so the release event reports
            // false.
            onTouch(awaitPointerEvent().changes.any { it.pressed })
        }
    }
}

/**
 * Applies [block] to this modifier only when [condition] holds.
 */
inline fun Modifier.If(condition: Boolean, block: Modifier.() -> Modifier): Modifier =
    if (condition) block() else this

/**
 * Kept across recomposition only, since it uses remember rather than rememberSaveable.
 */
@Composable
fun rememberBooleanState(initial: Boolean): MutableState<Boolean> = remember { mutableStateOf(initial) }

/**
 * The Material color scheme of the enclosing theme.
 */
val themeColors: ColorScheme
    /**
     * ReadOnlyComposable fits here because the getter only reads a composition local.
     */
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme

/**
 * Drawable ids of the icons.
 */
object HugeIcons {
    val location = R.drawable.location
    val home = R.drawable.home
    val favourite = R.drawable.favourite
    val notification = R.drawable.notification
    val gift = R.drawable.gift
    val bookmark2 = R.drawable.bookmark2
    val delete = R.drawable.delete
    val copy = R.drawable.copy
}
