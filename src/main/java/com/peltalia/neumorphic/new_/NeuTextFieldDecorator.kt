package com.peltalia.neumorphic.new_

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
import androidx.compose.ui.draw.innerShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp

import com.peltalia.modify.If
import com.peltalia.neumorphic.NeumorphicTheme

/**
 * Holds the styling and the field state that Decoration reads; because onFocus is a MutableState
 * read during composition, setting it elsewhere recomposes the decoration so the accent border
 * appears or disappears.
 */
internal class NeuTextFieldDecorator(
    private val shape: Shape,
    private val onFocus: MutableState<Boolean>,
    private val accentColor: Color,
    private val state: TextFieldState,
    private val modifier: Modifier,
    private val textStyle: TextStyle,
    private val textColor: Color,
    private val placeHolder: String,
) : TextFieldDecorator {

    /**
     * The text field calls this with innerTextField, the editable text itself, which by the
     * TextFieldDecorator contract must be invoked exactly once here.
     */
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        // Modifiers apply outside-in: the four inner shadows and the border come before padding,
        // so they cover the whole box and trace its outer edge. The two 40 dp shadows, offset
        // diagonally in opposite directions, give a soft light-and-dark gradient. The two 1 dp
        // shadows give a crisp rim. heightIn keeps the box at least 48 dp tall.
        Box(
            Modifier
                .innerShadow(shape = shape, Shadow(40.dp, NeumorphicTheme.colorScheme.light.copy(alpha = 0.5f), offset = DpOffset(40.dp, (-40).dp)))
                .innerShadow(shape = shape, Shadow(40.dp, NeumorphicTheme.colorScheme.shadow.copy(alpha = 0.2f), offset = DpOffset((-40).dp, 40.dp)))
                .innerShadow(shape = shape, Shadow(1.dp, NeumorphicTheme.colorScheme.light, offset = DpOffset(1.dp, (-1).dp)))
                .innerShadow(shape = shape, Shadow(1.dp, NeumorphicTheme.colorScheme.shadow, offset = DpOffset((-1).dp, 1.dp)))
                .heightIn(min = 48.dp)
                .If(onFocus.value) {
                    // Uses the same shape as the inner shadows so the focus outline follows the
                    // same outline.
                    border(2.dp, accentColor, shape)
                }
                .padding(16.dp, 0.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // The placeholder lies under the inner field while the text is empty, so the cursor
            // still shows. The caller's modifier and the 100 dp minimum width apply only to the
            // placeholder.
            if (state.text.isEmpty()) Text(
                text = placeHolder,
                modifier = modifier.defaultMinSize(minWidth = 100.dp),
                style = textStyle.copy(color = textColor.copy(alpha = 0.5f)),
            )
            // Both children take the CenterStart alignment, so typed text starts exactly where the
            // placeholder text began.
            innerTextField()
        }
    }
}
