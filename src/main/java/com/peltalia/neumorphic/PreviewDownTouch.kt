/*
 * Copies the first pointer's pressed flag into shared boolean state on every event, until the
 * coroutine is cancelled.
 */
package com.peltalia.neumorphic

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

internal suspend fun AwaitPointerEventScope.awaitDownTouch(touch: MutableState<Boolean>) {
    while (true) {
        val downEvent = awaitPointerEvent()
        val down = downEvent.changes.first()
        touch.value = down.pressed
    }
}
