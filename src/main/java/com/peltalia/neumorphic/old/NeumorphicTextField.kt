/*
 * Wraps Compose's BasicTextField in a neumorphic decoration. The caller's TextFieldState holds the
 * text, and a remembered boolean records focus. NeumorphicTextFieldDecorator receives that flag,
 * the state and the styling values. Focus changes flow from onFocusChanged into the flag, which
 * the decorator reads when it recomposes.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.KeyboardActionHandler
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import com.peltalia.modify.rememberBooleanState
import com.peltalia.neumorphic.NeumorphicPreviewSquare

/**
 * Only state lacks a default, and the same instance feeds both the field and the decorator. Cursor
 * defaults chain: cursorBrush is a solid brush of cursorColor, which defaults to textColor, so
 * changing textColor alone also recolours the cursor. The typed text uses textStyle with its
 * colour replaced by textColor, while the decorator gets the unmodified textStyle plus textColor
 * separately.
 */
@Composable
fun NeumorphicTextField(
    modifier: Modifier = Modifier,
    textColor: Color = MaterialTheme.colorScheme.onBackground,
    accentColor: Color = MaterialTheme.colorScheme.primary,
    shape: Shape = MaterialTheme.shapes.small,
    state: TextFieldState,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    placeHolder: String = "Text here",
    inputTransformation: InputTransformation? = null,
    textStyle: TextStyle = TextStyle.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    onKeyboardAction: KeyboardActionHandler? = null,
    cursorColor: Color = textColor,
    cursorBrush: Brush = SolidColor(cursorColor),
    focusRequester: FocusRequester = FocusRequester(),
){
    // Tracks whether the field currently holds focus; read by the decorator
    val onFocus = rememberBooleanState(false)
    // The same modifier is applied here and also handed to the decorator as its modifier, so
    // anything in it (size, padding, background) may take effect at both levels.
    BasicTextField(
        state = state,
        modifier = modifier
            .focusRequester(focusRequester)
            .onFocusChanged {
                // hasFocus is true when this node or any of its children holds focus, and false
                // once focus leaves the field.
                onFocus.value = it.hasFocus
            },
        enabled = enabled,
        readOnly = readOnly,
        inputTransformation = inputTransformation,
        textStyle = textStyle.copy(textColor),
        keyboardOptions = keyboardOptions,
        onKeyboardAction = onKeyboardAction,
        cursorBrush = cursorBrush,
        decorator = NeumorphicTextFieldDecorator(
            shape = shape,
            onFocus = onFocus,
            accentColor = accentColor,
            state = state,
            textStyle = textStyle,
            textColor = textColor,
            placeHolder = placeHolder,
            modifier = modifier
        )
    )

}

/**
 * Design-time preview only; nothing calls it at runtime.
 */
@Preview
@Composable
private fun NeumorphicTextFieldPreview() =
    NeumorphicPreviewSquare {
        // Every argument except state keeps its default, so the field starts empty with the
        // default placeholder string and theme colours.
        NeumorphicTextField(
            state = rememberTextFieldState(""),
        )
    }
