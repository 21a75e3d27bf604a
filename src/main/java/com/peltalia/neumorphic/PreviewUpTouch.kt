/*
 * Same loop as awaitDownTouch: each event's first pointer change sets the shared pressed flag
 * until cancelled.
 */
package com.peltalia.neumorphic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.awaitUpTouch(touch: MutableState<Boolean>) {
    while (true) {
        val upEvent = awaitPointerEvent()
        val up = upEvent.changes.first()
        touch.value = up.pressed
    }
}
