package com.peltalia.neumorphic.old

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Keeps [touch] in sync with the pressed state of the first pointer change.
 */
private suspend fun PointerInputScope.awaitTouch(touch: MutableState<Boolean>) {
    awaitPointerEventScope {
        // Never exits on its own; the loop ends only when the pointer input coroutine is
        // cancelled.
        while (true) {
            val event = awaitPointerEvent()
            event
                .changes
                .first()
                .also {
                    // Only the first change is read; with several fingers down, presses and
                    // releases of the other pointers are ignored.
                    touch.value = it.pressed
                }
        }
    }
}
