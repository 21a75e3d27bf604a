/*
 * Wraps a text field in a sunken neumorphic box that gets an accent border while focused and shows
 * a faded placeholder while empty. Both conditions are read from shared state during composition:
 * the caller-owned onFocus flag and the TextFieldState text, so changes to either recompose the
 * decoration.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.peltalia.modify.If
import com.peltalia.neumorphic.neumorphicDown

/**
 * onFocus is only read here, so the caller must set it, for example from focus events, for the
 * border to appear.
 */
internal class NeumorphicTextFieldDecorator(
    private val shape: Shape,
    private val onFocus: MutableState<Boolean>,
    private val accentColor: Color,
    private val state: TextFieldState,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val placeHolder: String,
) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // The border comes before the padding, so it follows the box edge while only the content
        // is inset by 16dp.
        Box(
            modifier = Modifier
                .neumorphicDown(shape, 4.dp)
                .heightIn(min = 48.dp)
                .If(onFocus.value) {
                    border(
                        2.dp,
                        accentColor,
                        shape
                    )
                }
                .padding(horizontal = 16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // While the text is empty, the placeholder is composed under innerTextField, so the
            // cursor still shows over it.
            if (state.text.isEmpty()) {
                // The placeholder uses the caller's modifier rather than the Box's, and the
                // half-alpha colour replaces any colour set in textStyle.
                Text(
                    text = placeHolder,
                    modifier = modifier.defaultMinSize(minWidth = 100.dp),
                    style = textStyle.copy(color = textColor.copy(alpha = 0.5f))
                )
            }
            // innerTextField is composed on every pass, even when the text is empty, so the field
            // stays editable.
            innerTextField()
        }
    }
}
