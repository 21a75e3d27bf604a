/*
 * Tests the newer Neu components with Robolectric native graphics. Button, icon button, radio
 * button and text field go through shared helpers that call a small factory lambda, so each lambda
 * must pass every argument it receives on to the component. The icon button's content colour and
 * the progress bar's drawing are checked here directly, the first through composition locals and
 * the second through sampled pixels.
 */
package com.peltalia.neumorphic.new_

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.unit.dp
import com.peltalia.neumorphic.NeumorphicTheme
import com.peltalia.neumorphic.at
import com.peltalia.neumorphic.brightness
import com.peltalia.neumorphic.capture
import com.peltalia.neumorphic.checkButton
import com.peltalia.neumorphic.checkRadioButton
import com.peltalia.neumorphic.checkTextField
import com.peltalia.neumorphic.isGreen
import com.peltalia.neumorphic.lightNeumorphicColorScheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class NewComponentsTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun buttonClicksOnlyWhenEnabled() = rule.checkButton { onClick, enabled, label ->
        NeuButton(onClick, enabled = enabled) { Text(label) }
    }

    @Test
    fun iconButtonClicksOnlyWhenEnabled() = rule.checkButton { onClick, enabled, label ->
        NeuIconButton(onClick, enabled = enabled) { Text(label) }
    }

    @Test
    fun iconButtonPicksItsContentColorByLuminance() {
        // Filled during composition: each button's content records the LocalContentColor it
        // receives, and the theme's two candidate colours are recorded beside them.
        val colors = mutableMapOf<String, Color>()
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                // White is light, so its content should use onSurface; the black one below should
                // use onPrimary.
                NeuIconButton({}, containerColor = Color.White) { colors["light"] = LocalContentColor.current }
                NeuIconButton({}, containerColor = Color.Black) { colors["dark"] = LocalContentColor.current }
                colors["onSurface"] = MaterialTheme.colorScheme.onSurface
                colors["onPrimary"] = MaterialTheme.colorScheme.onPrimary
            }
        }
        // Composition must have run before the map is read, or the lookups would be null.
        rule.waitForIdle()
        assertEquals(colors["onSurface"], colors["light"])
        assertEquals(colors["onPrimary"], colors["dark"])
    }

    @Test
    fun progressBarDrawsASunkenTrackAndAGreenFill() {
        rule.setContent {
            NeumorphicTheme(darkTheme = false) {
                // At 200 by 16 dp, x 0.1 is 20 dp in, inside the 50 dp fill; x 0.6 is 120 dp in,
                // past it; y 0.1 is 1.6 dp below the top, on the rim.
                NeuProgressIndicatorBar(Modifier.width(200.dp).height(16.dp).testTag("bar"), RoundedCornerShape(4.dp))
            }
        }
        val bar = rule.capture("bar")
        val background = lightNeumorphicColorScheme().background
        // The fill is 50 dp of the 200 dp track; the track's top rim is shaded darker than the fill.
        assertTrue(bar.at(0.1f, 0.5f).isGreen())
        assertFalse(bar.at(0.6f, 0.5f).isGreen())
        assertTrue(bar.at(0.6f, 0.1f).brightness() < background.brightness() - 0.1f)
    }

    @Test
    fun radioButtonReportsTapsAndShowsItsThumbWhenChecked() =
        rule.checkRadioButton { checked, onCheckedChange, modifier ->
            NeuRadioButton(checked, onCheckedChange, modifier)
        }

    @Test
    fun textFieldTakesTextAndShowsItsPlaceholderWhileEmpty() =
        rule.checkTextField { NeuTextField(state = it) }
}
