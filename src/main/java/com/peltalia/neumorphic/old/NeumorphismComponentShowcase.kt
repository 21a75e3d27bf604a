/*
 * Lays out one instance of each old/ component in a scrolling, horizontally centred column with
 * 24.dp gaps, which MainActivity displays. The switch and the radio button are driven by two
 * remembered booleans that their callbacks write back. The progress indicator reads the slider's
 * SliderState through a lambda, so moving the slider changes the bar. Every button's onClick is
 * empty.
 */
package com.peltalia.neumorphic.old

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicSlider

/**
 * Every old/ component on one scrolling screen, each with its own remembered state; the progress
 * indicator follows the slider.
 */
@Composable
fun NeumorphismComponentShowcase() {
    var checked by remember { mutableStateOf(false) }
    var selected by remember { mutableStateOf(false) }
    // Starts at 50 within 0..100. steps = 9 adds nine stops between the ends, so the value snaps
    // to multiples of 10.
    val sliderState = remember { SliderState(50f, steps = 9, valueRange = 0f..100f) }
    val textState = rememberTextFieldState()
    // verticalScroll comes before padding, so the 24.dp padding scrolls together with the content.
    Column(
        Modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NeumorphicButton(onClick = {}) { NeumorphicButtonText() }
        NeumorphicButton(onClick = {}, enabled = false) { NeumorphicDisabledButtonText() }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            NeumorphicIconButton({}) { FavIcon() }
            NeumorphicIconButton({}) { DeleteIcon() }
            NeumorphicIconButton({}) { CopyIcon() }
            NeumorphicIconButton({}) { HomeIcon() }
        }
        // Each control shows only the value passed in, so a tap becomes visible once its lambda
        // has written the remembered boolean.
        NeumorphicSwitch(checked, { checked = it })
        NeumorphicRadioButton(selected, { selected = it })
        // Dividing by 100 maps the 0..100 slider range onto a 0..1 fraction; for example, a value
        // of 70 gives 0.7.
        NeumorphicLinearProgressIndicator({ sliderState.value / 100f }, Modifier.fillMaxWidth())
        NeumorphicTextField(Modifier.fillMaxWidth(), state = textState)
        NeumorphicSlider(sliderState, Modifier.fillMaxWidth())
        NeumorphicUpHorizontalDivider()
        NeumorphicDownHorizontalDivider()
        // The fixed 48.dp height gives the vertical dividers a definite height to span.
        Row(Modifier.height(48.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            NeumorphicUpVerticalDivider()
            NeumorphicDownVerticalDivider()
        }
    }
}
