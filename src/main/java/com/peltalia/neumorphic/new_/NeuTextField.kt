/*
 * Composes a BasicTextField bound to the caller's TextFieldState and hands its drawing to
 * NeuTextFieldDecorator. The decorator gets the shape, the theme's primary color as the accent,
 * the text color and a fixed placeholder. Focus is kept in a remembered boolean state:
 * onFocusChanged writes it and the decorator receives it.
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import com.peltalia.modify.rememberBooleanState

/**
 * Text field that draws its inset box, focus accent and placeholder through NeuTextFieldDecorator.
 */
@Composable
fun NeuTextField(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    state: TextFieldState,
) {
    // This is read once and used for both the typed text and the cursor brush, so both follow the
    // Material onBackground color.
    val textColor = MaterialTheme.colorScheme.onBackground
    // Tracks whether the field currently holds focus; read by the decorator
    val onFocus = rememberBooleanState(false)
    // The decorator gets the MutableState object rather than its current value.
    BasicTextField(
        state = state,
        modifier = modifier.onFocusChanged { onFocus.value = it.hasFocus },
        textStyle = TextStyle.Default.copy(textColor),
        cursorBrush = SolidColor(textColor),
        decorator = NeuTextFieldDecorator(
            shape = shape,
            onFocus = onFocus,
            accentColor = MaterialTheme.colorScheme.primary,
            state = state,
            modifier = modifier,
            textStyle = TextStyle.Default,
            textColor = textColor,
            placeHolder = "Text here",
        )
    )
}
