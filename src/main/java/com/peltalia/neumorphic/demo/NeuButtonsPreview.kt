package com.peltalia.neumorphic.demo

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.peltalia.neumorphic.NeuIconButton
import com.peltalia.neumorphic.NeuTextButton
import com.peltalia.neumorphic.NeumorphicFormType
import com.peltalia.neumorphic.NeumorphicPreviewColumn
import com.peltalia.neumorphic.R

/**
 * Renders each button type in its released and pressed states, plus the stadium and edge forms,
 * for visual comparison.
 */
@Preview
@Composable
private fun NeuIconButtonPreview() {
    NeumorphicPreviewColumn {
        // Alignment works here because the preview column's content scope provides align for each
        // child.
        NeuIconButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            imageId = R.drawable.referee,
            pressed = false
        )
        NeuIconButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            imageId = R.drawable.referee,
            pressed = true
        )
        NeuTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            title = "Test button",
            pressed = false
        )
        // Only these two calls set formType; the others use the default.
        NeuTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            title = "stadium",
            pressed = true, formType = NeumorphicFormType.STADIUM
        )
        NeuTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            title = "edge",
            pressed = false, formType = NeumorphicFormType.EDGE
        )
    }
}
