/*
 * Stacks three NeuTextField instances in a column: the default shape with an empty state, then
 * full-width circle and rectangle shapes that each start with "hello".
 */
package com.peltalia.neumorphic.new_

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape

@Composable
private fun ColumnScope.NeuTextFieldsPreviewContent() {
    NeuTextField(
        modifier = Modifier,
        state = TextFieldState(),
    )


    // The circle and rectangle fields have the same width and starting text, so only their shape
    // differs.
    NeuTextField(
        modifier = Modifier.fillMaxWidth(),
        shape = CircleShape,
        state = TextFieldState("hello"),
    )
    NeuTextField(
        modifier = Modifier.fillMaxWidth(),
        shape = RectangleShape,
        state = TextFieldState("hello"),
    )

}
