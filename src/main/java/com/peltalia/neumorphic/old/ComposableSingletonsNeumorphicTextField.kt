package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Preview content: a default text field and a full-width circular one prefilled with text.
 */
@Composable
private fun ColumnScope.NeumorphicTextFieldsPreviewContent() {
    // Default shape and an empty state show the field's baseline look for comparison with the
    // styled one below.
    NeumorphicTextField(
        modifier = Modifier,
        state = TextFieldState(),
    )
    // CircleShape fully rounds both ends, and fillMaxWidth stretches the field across the parent
    // column.
    NeumorphicTextField(
        modifier = Modifier.fillMaxWidth(),
        shape = CircleShape,
        state = TextFieldState(initialText = "hello"),
    )
}
